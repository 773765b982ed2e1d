// Adapter: media3's Timeline (ExoPlayer's, served as ExoPlayer 2) under an obfuscated name.
package j1;

public abstract class v0_2 extends com.google.android.exoplayer2.Timeline {
}
