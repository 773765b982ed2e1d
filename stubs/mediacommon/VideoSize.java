// Adapter: ExoPlayer's VideoSize (a final class) under the name the sources use; size is the ExoPlayer value.
package mediacommon;

public final class VideoSize {
    public final com.google.android.exoplayer2.video.VideoSize size;

    public VideoSize(com.google.android.exoplayer2.video.VideoSize size) {
        this.size = size;
    }
}
