// Adapter: media3's PlayerId (ExoPlayer's, a final class) under an obfuscated name: it holds the id it stands for.
package app.core;

import com.google.android.exoplayer2.analytics.PlayerId;

public final class w0_2 {
    public final PlayerId playerId;

    public w0_2(PlayerId playerId) {
        this.playerId = playerId;
    }
}
