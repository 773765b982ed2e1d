/*
 * Ignores both constructor arguments; invoke only casts the listener, so a null or wrongly typed
 * one throws.
 */
package app.core;

public final class NoOpCallback implements util.ListenerSet.ListenerAction {
    public NoOpCallback(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime, int i) {
    }

    @Override
    public final void invoke(Object o) {
        PlayerListener playerListener = (PlayerListener) o;
        playerListener.getClass();
    }
}
