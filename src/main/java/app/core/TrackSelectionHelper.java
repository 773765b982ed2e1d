/*
 * Builds the video track candidates for one renderer, marking each as within a pixel limit derived
 * from the params' maximum width and height. A first pass finds the smallest pixel count among
 * formats that nearly fill the viewport; a second pass flags each track whose pixel count is at
 * most that limit. invoke instead treats the second field as a PlaybackException and reports it to
 * a listener.
 */
package app.core;

import android.graphics.Point;

import java.io.Serializable;

import com.google.android.exoplayer2.source.TrackGroup;
import trackselection.TrackSelectionUtil;
import util.Util;

public final class TrackSelectionHelper implements util.ListenerSet.ListenerAction, TrackSelectionUtil.TrackInfo.TrackFactory {
    public final Object owner;
    public final Serializable sizes;

    public TrackSelectionHelper(Object owner, Serializable sizes) {
        this.owner = owner;
        this.sizes = sizes;
    }

    @Override
    public final com.google.common.collect.g0_2 createTracks(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        TrackSelectionUtil.Params params = (TrackSelectionUtil.Params) this.owner;
        int[] rendererSupports = (int[]) this.sizes;
        com.google.common.collect.f0_2<Integer> order = TrackSelectionUtil.ORDER;
        // sizes must hold one support value per renderer, indexed by rendererIndex.
        int rendererSupport = rendererSupports[rendererIndex];
        int maxVideoWidth = params.maxWidth;
        int maxVideoHeight = params.maxHeight;
        int lowestDimensionSquare_MIN = Integer.MAX_VALUE;
        if (maxVideoWidth != Integer.MAX_VALUE && maxVideoHeight != Integer.MAX_VALUE) {
            int lowestDimensionSquare_MAX = Integer.MAX_VALUE;
            for (int lowestDimensionSquare_AVG = 0; lowestDimensionSquare_AVG < trackGroup.length; lowestDimensionSquare_AVG++) {
                com.google.android.exoplayer2.Format format = trackGroup.getFormat(lowestDimensionSquare_AVG);
                int width = format.width;
                if (width > 0) {
                    int height = format.height;
                    if (height > 0) {
                        int viewportWidth = maxVideoWidth;
                        int viewportHeight = maxVideoHeight;
                        // When orientation may change and the format's orientation differs from
                        // the viewport's, the viewport is turned, so a 1080x1920 format against
                        // 1920x1080 limits uses 1080x1920.
                        if (params.orientationMayChange && (width > height) != (maxVideoWidth > maxVideoHeight)) {
                            viewportWidth = maxVideoHeight;
                            viewportHeight = maxVideoWidth;
                        }
                        // Largest size with the format's aspect ratio that fits the viewport, rounded up
                        Point point;
                        if (width * viewportHeight >= height * viewportWidth) {
                            int unset = Util.UNSET;
                            point = new Point(viewportWidth, (height * viewportWidth + width - 1) / width);
                        } else {
                            int unset = Util.UNSET;
                            point = new Point((width * viewportHeight + height - 1) / height, viewportHeight);
                        }
                        int lowestDimensionSquare_AVG2 = format.width * height;
                        // A format counts when each side reaches 98% of the fitted size. For
                        // example, a 1920x1080 viewport fits 1280x720 up to 1920x1080, and 1280 is
                        // below 1881, so only a format such as 1920x1080 qualifies, setting the
                        // limit to 2073600.
                        if (format.width >= (int) (point.x * 0.98f) && height >= (int) (point.y * 0.98f) && lowestDimensionSquare_AVG2 < lowestDimensionSquare_MAX) {
                            lowestDimensionSquare_MAX = lowestDimensionSquare_AVG2;
                        }
                    }
                }
            }
            // If no format qualifies, or there is no width or height limit, the limit stays
            // Integer.MAX_VALUE and every track is flagged.
            lowestDimensionSquare_MIN = lowestDimensionSquare_MAX;
        }
        com.google.common.collect.s_2.b_2 empty = com.google.common.collect.s_2.d;
        com.google.common.collect.s_2.a_2 builder = new com.google.common.collect.s_2.a_2<>();
        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
            com.google.android.exoplayer2.Format format2 = trackGroup.getFormat(trackIndex);
            int lowestDimensionSquare_AVG3 = -1;
            int width = format2.width;
            int height;
            // A missing width or height leaves the pixel count at -1, which is flagged only when
            // there is no limit. With a limit of 2073600, a 1280x720 track is flagged and a
            // 3840x2160 one is not.
            if (!(width == -1 || (height = format2.height) == -1)) {
                lowestDimensionSquare_AVG3 = width * height;
            }
            builder.c(new TrackSelectionUtil.VideoTrackCandidate(rendererIndex, trackGroup, trackIndex, params, formatSupport[trackIndex], rendererSupport, lowestDimensionSquare_MIN == Integer.MAX_VALUE || (lowestDimensionSquare_AVG3 != -1 && lowestDimensionSquare_AVG3 <= lowestDimensionSquare_MIN)));
        }
        return builder.e();
    }

    @Override
    public final void invoke(Object obj) {
        // Here the sizes field holds the error, so this instance must have been built with a
        // PlaybackException as its second argument.
        com.google.android.exoplayer2.PlaybackException playbackException = (com.google.android.exoplayer2.PlaybackException) this.sizes;
        ((PlayerListener) obj).onPlayerErrorChanged(playbackException);
    }
}
