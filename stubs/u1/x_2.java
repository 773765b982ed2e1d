// media3 stand-in (androidx.media3 is not served): the task the media source event dispatcher (a0_2.a_2) posts to one listener's handler; it reports a load error (A).
package u1;

public final class x_2 implements Runnable {
    private final a0_2.a_2 dispatcher;
    private final a0_2 listener;
    private final p loadEventInfo;
    private final s_2 mediaLoadData;
    private final java.io.IOException error;
    private final boolean wasCanceled;

    public x_2(a0_2.a_2 dispatcher, a0_2 listener, p loadEventInfo, s_2 mediaLoadData, java.io.IOException error, boolean wasCanceled, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void run() {
        listener.A(dispatcher.a, dispatcher.b, loadEventInfo, mediaLoadData, error, wasCanceled);
    }
}
