/*
 * Singleton zero-argument function object whose k() ignores all state and always returns the
 * constant l_2.a, so callers can share INSTANCE.
 */
package ixvelio.app.remove.screen.premium;

import ii.l_2;

import vi.k_2;

public final class PremiumDefaultSupplier extends k_2 implements ui.a_2 {

    public static final PremiumDefaultSupplier INSTANCE = new PremiumDefaultSupplier();

    public PremiumDefaultSupplier() {
        super(0);
    }

    @Override
    public final Object k() {
        return l_2.a;
    }
}
