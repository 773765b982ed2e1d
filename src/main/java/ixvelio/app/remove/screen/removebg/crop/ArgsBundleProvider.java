/*
 * Supplies a fragment's argument bundle on demand: k() returns the fragment's h bundle, and throws
 * IllegalStateException naming the fragment when it is null, so a screen opened without arguments
 * fails on its first argument read.
 */
package ixvelio.app.remove.screen.removebg.crop;

import android.os.Bundle;

import androidx.fragment.app.o_2;

public final class ArgsBundleProvider extends vi.k_2 implements functions.a_2 {

    public final o_2 fragment;

    public ArgsBundleProvider(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object k() {
        Bundle h = this.fragment.h;
        if (h != null) {
            return h;
        }
        throw new IllegalStateException(androidx.fragment.app.n.a("Fragment ", this.fragment, " has null arguments"));
    }
}
