// media3 stand-in (androidx.media3 is not served): the task the media source event dispatcher (a0_2.a_2) posts to one listener's handler; it reports a media load data alone (w).
package u1;

public final class v_2 implements Runnable {
    private final a0_2.a_2 dispatcher;
    private final a0_2 listener;
    private final s_2 mediaLoadData;

    public v_2(a0_2.a_2 dispatcher, a0_2 listener, s_2 mediaLoadData, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public void run() {
        listener.w(dispatcher.a, dispatcher.b, mediaLoadData);
    }
}
