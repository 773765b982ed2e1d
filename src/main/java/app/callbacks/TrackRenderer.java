package app.callbacks;

import java.io.IOException;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.util.MediaClock;

/**
 * Renders media read from a {@link SampleStream}.
 */
public interface TrackRenderer extends PlayerMessage.Target {

    /**
     * Listener for renderer callbacks.
     */
    public interface TrackRendererListener {
        /**
         * Both callbacks take no arguments, so a listener shared by several renderers cannot tell
         * from the call which one became ready.
         */
        void onReady();


        /**
         * Carries no position or stream, so a receiver that needs either must query the renderer
         * itself.
         */
        void onEnded();
    }

    /**
     * Returns the track type that the renderer handles.
     */
    int getTrackType();

    /** Returns the capabilities of the renderer. */
    RendererCapabilities getCapabilities();

    /**
     * Returns a name for this renderer.
     */
    String getName();

    /**
     * Returns the {@link MediaClock} associated with this renderer.
     */
    MediaClock getMediaClock();

    /**
     * Assigns the renderer's index and the identity of the player that uses it.
     *
     * @param index The index of the renderer.
     * @param playerIdentity The identity of the player.
     */
    void init(int index, PlayerId playerIdentity);

    /**
     * Returns the current state of the renderer.
     */
    int getState();

    /**
     * Enables the renderer to consume from the specified {@link SampleStream}.
     *
     * @param configuration The renderer configuration.
     * @param formats The enabled formats.
     * @param stream The {@link SampleStream} from which the renderer should consume.
     * @param positionUs The player's current position in microseconds.
     * @param joining Whether this renderer is being enabled to join an ongoing playback.
     * @param mayRenderStartOfStream Whether this renderer is allowed to render the start of the stream.
     * @param startPositionUs The start position in microseconds.
     * @param offsetUs The offset to be added to timestamps of buffers read from {@code stream}.
     * @throws ExoPlaybackException If an error occurs.
     */
    void enable(
            RendererConfiguration configuration,
            Format[] formats,
            SampleStream stream,
            long positionUs,
            boolean joining,
            boolean mayRenderStartOfStream,
            long startPositionUs,
            long offsetUs)
            throws ExoPlaybackException;

    /**
     * Starts the renderer.
     *
     * @throws ExoPlaybackException If an error occurs.
     */
    void start() throws ExoPlaybackException;

    /**
     * Sets the playback speed. Does nothing by default.
     *
     * @param currentPlaybackSpeed The current playback speed.
     * @param targetPlaybackSpeed The target playback speed.
     * @throws ExoPlaybackException If an error occurs.
     */
    default void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed)
            throws ExoPlaybackException {}

    /**
     * Incrementally renders the {@link SampleStream}.
     *
     * @param positionUs The player's current position, in microseconds.
     * @param elapsedRealtimeUs The elapsed realtime, in microseconds.
     * @throws ExoPlaybackException If an error occurs.
     */
    void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException;

    /**
     * Returns whether the renderer is ready.
     */
    boolean isReady();

    /** Returns whether the renderer has fully ended. */
    boolean isEnded();

    /**
     * Stops the renderer.
     */
    void stop();

    /**
     * Disables the renderer.
     */
    void disable();

    /**
     * Returns the {@link SampleStream} being consumed. The caller must not modify the returned
     * stream.
     */
    SampleStream getStream();

    /** Returns whether the current {@link SampleStream} has been read until its end. */
    boolean hasReadStreamToEnd();

    /** Returns the renderer's reading position in microseconds. */
    long getReadingPositionUs();

    /**
     * Signals to the renderer that the current {@link SampleStream} will be the final one supplied
     * before it is next disabled or reset.
     */
    public void setCurrentStreamFinal();

    /** Returns whether the current {@link SampleStream} is the final one. */
    public boolean isCurrentStreamFinal();

    /**
     * Replaces the stream corresponding to the current position. The <code>offsetUs</code> argument
     * adjusts the timestamps of all samples from the new stream.
     */
    public void replaceStream(
            Format[] formats, SampleStream stream, long startPositionUs, long offsetUs)
            throws ExoPlaybackException;

    /**
     * Seeks to the specified position in microseconds.
     *
     * @param positionUs The current player position, in microseconds.
     * @throws ExoPlaybackException If an error occurs handling the seek.
     */
    public void seekToUs(long positionUs) throws ExoPlaybackException;

    /**
     * Resets the renderer.
     */
    public void reset();

    /**
     * Throws an error that's preventing the renderer from reading from the current {@link
     * SampleStream}, if there is one.
     */
    void maybeThrowError() throws IOException;

}
