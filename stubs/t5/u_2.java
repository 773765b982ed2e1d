// Play Billing stand-in: answers a SkuDetails query that timed out.
package t5;

public final class u_2 implements Runnable {
    private final g_2 listener;

    public u_2(g_2 listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(f0_2.m, null);
    }
}
