// Adapter: media3's Format (ExoPlayer's, a final class) under an obfuscated name: it holds the format it stands for.
package j1;

import com.google.android.exoplayer2.Format;

public final class v_2 {
    public final Format format;

    public v_2(Format format) {
        this.format = format;
    }
}
