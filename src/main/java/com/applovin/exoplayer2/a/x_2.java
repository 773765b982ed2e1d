/*
 * Holds a kind and two objects; invoke sends an event record with an Exception to a_2.o when kind
 * is 0, or with a String to a_2.E otherwise, and c serves as an Epoxy click listener.
 */
package com.applovin.exoplayer2.a;

import android.view.View;

import com.airbnb.epoxy.k0_2;
import com.airbnb.epoxy.t_2;
import com.applovin.exoplayer2.l.p;

import ixvelio.app.remove.screen.photoeditor.filter.FilterItem;
import ixvelio.app.remove.screen.photoeditor.filter.FilterMenuEpoxyController;

public final class x_2 implements p.a_2, k0_2 {

    public final int c;
    public final Object d;
    public final Object e;

    public x_2(Object first, int kind, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.c;
        if (kind == 0) {
            a_2.o((b_2.a_2) this.d, (Exception) this.e, (b_2) listener);
        } else {
            a_2.E((b_2.a_2) this.d, (String) this.e, (b_2) listener);
        }
    }

    /**
     * The click ignores the model, holder, view and position and passes only the stored FilterItem
     * to the controller.
     */
    @Override
    public final void c(t_2 model, Object holder, View view, int position) {
        ((FilterMenuEpoxyController) this.d).onItemClick((FilterItem) this.e);
    }
}
