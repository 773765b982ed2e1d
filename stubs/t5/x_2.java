// Play Billing stand-in: answers a purchases query that timed out.
package t5;

public final class x_2 implements Runnable {
    private final f_2 listener;

    public x_2(f_2 listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(f0_2.m, bb.b_2.g);
    }
}
