// Play Billing stand-in: answers a product-details query that timed out.
package t5;

import java.util.ArrayList;

public final class m0_2 implements Runnable {
    private final e_2 listener;

    public m0_2(e_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(f0_2.m, new ArrayList<>());
    }
}
