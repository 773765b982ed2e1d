/*
 * Delegate for RatioEpoxyController's ratios list. It starts from ji.p.c, and its c hook calls
 * requestModelBuild on the owning controller, so each list change rebuilds the items.
 */
package ixvelio.app.remove.screen.removebg.crop;

import com.google.android.gms.internal.ads.ze_2;

import ji.p;

import kotlin.reflect.KProperty;

public final class RatiosProperty extends ze_2 {

    public final RatioEpoxyController this$0;

    public RatiosProperty(RatioEpoxyController controller) {
        super(p.c);
        this$0 = controller;
    }

    @Override
    public final void c(KProperty property) {
        vi.j_2.f(property, "property");
        this$0.requestModelBuild();
    }
}
