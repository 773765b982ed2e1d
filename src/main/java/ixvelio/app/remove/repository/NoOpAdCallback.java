/*
 * Callback that casts its argument to c_2, passes it to j_2.f and returns ii.l_2.a; showRewardedAd
 * gives it to loadRewardedAd, which calls it once a load succeeds.
 */
package ixvelio.app.remove.repository;

import fa.c_2;

import functions.l_2;

import vi.j_2;
import vi.k_2;

public final class NoOpAdCallback extends k_2 implements l_2 {
    public static final NoOpAdCallback INSTANCE = new NoOpAdCallback();

    public NoOpAdCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        c_2 it = (c_2) obj;
        j_2.f(it, "it");

        return ii.l_2.a;
    }
}
