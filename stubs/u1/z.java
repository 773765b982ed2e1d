// media3 stand-in (androidx.media3 is not served): the task the media source event dispatcher (a0_2.a_2) posts to one listener's handler; it reports a load with its data (u).
package u1;

public final class z implements Runnable {
    private final a0_2.a_2 dispatcher;
    private final a0_2 listener;
    private final p loadEventInfo;
    private final s_2 mediaLoadData;

    public z(a0_2.a_2 dispatcher, a0_2 listener, p loadEventInfo, s_2 mediaLoadData, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public void run() {
        listener.u(dispatcher.a, dispatcher.b, loadEventInfo, mediaLoadData);
    }
}
