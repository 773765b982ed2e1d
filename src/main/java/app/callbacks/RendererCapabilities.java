package app.callbacks;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;

/**
 * Both capability queries may throw ExoPlaybackException, so callers must handle a failed query as
 * well as a result.
 */
public interface RendererCapabilities {


    /** Combines the given support flags, always adding the 0x80 flag. */
    static int combineSupport(int mask, int trackSupport, int adaptiveSupport) {
        // OR-ing never clears a bit set in any argument, and 0x80 is set even when all three are
        // zero; the literal 0 changes nothing.
        return mask | trackSupport | adaptiveSupport | 0 | 0x80;
    }



    /**
     * Returns the extent to which the renderer supports a given format.
     *
     * @param format The format.
     * @return The extent to which the renderer supports the format.
     * @throws ExoPlaybackException If an error occurs.
     */
    int supportsFormat(Format format) throws ExoPlaybackException;

    /**
     * Returns the track support flags of the renderer.
     *
     * @return The track support flags.
     */
    int getTrackSupport() throws ExoPlaybackException;

    /** Returns a name for this renderer. */
    String getName();
}
