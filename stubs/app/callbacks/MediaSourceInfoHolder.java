// Stand-in for ExoPlayer's MediaSourceInfoHolder: one playlist entry's timeline and uid, as ConcatenatedTimeline reads them.
package app.callbacks;

import com.google.android.exoplayer2.Timeline;

public interface MediaSourceInfoHolder {
    Timeline getTimeline();

    Object getUid();
}
