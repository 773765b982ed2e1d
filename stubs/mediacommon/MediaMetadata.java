// Adapter: ExoPlayer's MediaMetadata (a final class) under the name the sources use; metadata is the ExoPlayer value.
package mediacommon;

public final class MediaMetadata {
    public final com.google.android.exoplayer2.MediaMetadata metadata;

    public MediaMetadata(com.google.android.exoplayer2.MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
