/*
 * Carries a message from a sender to the player's internal playback thread and lets another thread
 * wait until it is handled. send posts it once to the sender's handler, and markHandled sets the
 * flags and wakes any thread blocked in blockUntilHandled. Waiting and the flag updates share this
 * object's monitor.
 */
package app.callbacks;

import android.os.Looper;

import java.util.concurrent.TimeoutException;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Clock;
import mediautil.Log;

public final class PlayerMessage {
    public int type;
    public Object payload;
    public boolean isSent;
    public boolean isDelivered;
    public boolean isProcessed;
    public final Sender sender;
    public final Target target;
    public final Looper looper;
    public final Clock clock;

    public PlayerMessage(ExoPlayerImplInternal sender, Target target, Timeline timeline, int defaultWindowIndex, Clock clock, Looper looper) {
        this.sender = sender;
        this.target = target;
        this.looper = looper;
        this.clock = clock;
    }

    public final synchronized void blockUntilHandled(long timeoutMs) throws InterruptedException, TimeoutException {
        // Must be called after send and off the looper's thread, since that thread could not
        // process the message while blocked here.
        Assertions.checkState(this.isSent);
        Assertions.checkState(this.looper.getThread() != Thread.currentThread());
        long deadlineMs = this.clock.elapsedRealtime() + timeoutMs;

        // Remaining time is recomputed from a fixed deadline after each wake: a timeout of 500 at
        // clock 1000 sets the deadline to 1500, and a wake at 1200 waits 300 more. A timeout of 0
        // or less throws at once unless the message is already processed.
        for (long remainingMs = timeoutMs; !this.isProcessed && remainingMs > 0L; remainingMs = deadlineMs - this.clock.elapsedRealtime()) {
            this.clock.onThreadBlocked();
            this.wait(remainingMs);
        }

        if (!this.isProcessed) {
            throw new TimeoutException("Message delivery timed out.");
        }
    }

    public final synchronized void markHandled(boolean isDelivered) {
        // OR-ing keeps a true delivery result once it is set.
        this.isDelivered |= isDelivered;
        this.isProcessed = true;
        this.notifyAll();
    }

    public interface Sender {
    }

    public interface Target {
        void handleMessage(int messageType, Object payload) throws ExoPlaybackException;
    }

    public final void send() {
        Assertions.checkState(!this.isSent);
        this.isSent = true;
        ExoPlayerImplInternal internal = (ExoPlayerImplInternal) this.sender;
        synchronized (internal) {
            if (!internal.released && internal.playbackThread.isAlive()) {
                internal.handler.obtainMessage(14, this).sendToTarget();
            } else {
                // the playback thread is gone, so the message can never be delivered
                Log.warn();
                // Marking the message handled as undelivered releases any thread in
                // blockUntilHandled instead of leaving it to time out.
                this.markHandled(false);
            }
        }
    }
}
