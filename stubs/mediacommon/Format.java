// Adapter: ExoPlayer's Format (a final class) under the name the sources use; format is the ExoPlayer value.
package mediacommon;

public final class Format {
    public final com.google.android.exoplayer2.Format format;

    public Format(com.google.android.exoplayer2.Format format) {
        this.format = format;
    }
}
