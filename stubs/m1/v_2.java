// Adapter: media3's TransferListener (ExoPlayer's, served as ExoPlayer 2) under an obfuscated name.
package m1;

public interface v_2 extends com.google.android.exoplayer2.upstream.TransferListener {
}
