/*
 * Checks which video candidates TrackSelectionHelper.createTracks marks as within its max
 * constraints for a 720x1280 viewport. Each of the four formats in the group yields one
 * VideoTrackCandidate, in group order, and every candidate reports rendererSupport 5.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.g0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import trackselection.TrackSelectionUtil;

@RunWith(RobolectricTestRunner.class)
public class TrackSelectionHelperTest {

    private static Format video(int width, int height) {
        return new Format.Builder().setWidth(width).setHeight(height).build();
    }

    @Test
    public void marksTracksUpToTheSmallestOneThatFillsTheViewport() {
        // The last format has width and height -1, so its size is unknown, and the test expects it
        // to fall outside the constraints.
        TrackGroup group = new TrackGroup(video(1920, 1080), video(1280, 720), video(640, 360), video(-1, -1));
        TrackSelectionUtil.Params viewport = new TrackSelectionUtil.Params(720, 1280, true);
        TrackSelectionHelper helper = new TrackSelectionHelper(viewport, new int[] {0, 5});
        g0_2 tracks = helper.createTracks(1, group, new int[] {4, 4, 4, 4});
        assertEquals(4, tracks.size());
        boolean[] within = new boolean[4];
        for (int i = 0; i < 4; i++) {
            TrackSelectionUtil.VideoTrackCandidate candidate = (TrackSelectionUtil.VideoTrackCandidate) tracks.get(i);
            within[i] = candidate.isWithinMaxConstraints;
            assertEquals(5, candidate.rendererSupport);
        }
        // The portrait viewport is turned to 1280x720 for landscape formats; 1280x720 is the smallest that fills it.
        assertEquals(false, within[0]);
        // With the viewport turned to 1280x720, 1280x720 is the smallest format that covers it, so
        // it and the smaller 640x360 are within, while 1920x1080 above it is not.
        assertEquals(true, within[1]);
        assertEquals(true, within[2]);
        assertEquals(false, within[3]);
    }
}
