package app.core;

public final class NoOpCallback implements util.ListenerSet.ListenerAction {
    /**
     * Both constructor arguments are discarded and invoke uses neither.
     */
    public NoOpCallback(PlayerListener.EventTime eventTime, int i) {
    }

    @Override
    public final void invoke(Object o) {
        PlayerListener playerListener = (PlayerListener) o;
        playerListener.getClass();
    }
}
