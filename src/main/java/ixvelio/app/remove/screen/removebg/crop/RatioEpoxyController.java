/*
 * Epoxy controller that renders one CropRatioItemModel per ratio and tracks the selected ratio.
 * The ratios, selectedRatio and callbacks properties are backed by ze_2 delegates whose c hook
 * calls requestModelBuild, so setting any of them rebuilds the list. Item clicks go through
 * handleRatioClick, which reports the ratio to the callbacks first and then marks it selected, so
 * the next build flags that item.
 */
package ixvelio.app.remove.screen.removebg.crop;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.google.android.gms.internal.ads.ze_2;

import java.util.List;

import kotlin.reflect.KProperty;

import ixvelio.app.remove.screen.anime.effects.AnimeEffectClickListener;

public final class RatioEpoxyController extends EpoxyController {

    public interface Callbacks {
        void onRatioSelected(Ratio cropRatio);
    }

    /**
     * Descriptors are indexed 0 for ratios, 1 for selectedRatio and 2 for callbacks; each accessor
     * passes its matching entry to its delegate, so this order must stay in step with the getters
     * and setters.
     */
    static final KProperty<Object>[] $$delegatedProperties;

    /**
     * Starts from the initial value set in RatiosProperty, whose hook also rebuilds the models.
     */
    private final ze_2 ratiosDelegate = new RatiosProperty(this);

    /**
     * Starts null, so no item is flagged selected until setSelectedRatio is called.
     */
    private final ze_2 selectedRatioDelegate = new ze_2(null) {
        @Override
        public final void c(KProperty property) {
            vi.j_2.f(property, "property");
            RatioEpoxyController.this.requestModelBuild();
        }
    };

    /**
     * Starts null; until callbacks are set, clicks only change the selection.
     */
    private final ze_2 callbacksDelegate = new ze_2(null) {
        @Override
        public final void c(KProperty property) {
            vi.j_2.f(property, "property");
            RatioEpoxyController.this.requestModelBuild();
        }
    };

    static {
        KProperty[] m = new KProperty[3];
        vi.m_2 m10 = new vi.m_2(RatioEpoxyController.class, "ratios", "getRatios()Ljava/util/List;");
        m[0] = m10;
        m[1] = new vi.m_2(RatioEpoxyController.class, "selectedRatio",
                "getSelectedRatio()Lsnapedit/app/remove/screen/removebg/crop/Ratio;");
        m[2] = new vi.m_2(RatioEpoxyController.class, "callbacks",
                "getCallbacks()Lsnapedit/app/remove/screen/removebg/crop/RatioEpoxyController$Callbacks;");
        $$delegatedProperties = m;
    }

    /**
     * Click entry point used by item listeners; it forwards to the private handler.
     */
    public static void handleRatioClick(RatioEpoxyController controller, Ratio cropRatio, View view) {
        buildModels$lambda$4$lambda$3$lambda$2(controller, cropRatio, view);
    }

    private static final void buildModels$lambda$4$lambda$3$lambda$2(RatioEpoxyController this$0, Ratio $ratio, View it) {
        vi.j_2.f(this$0, "this$0");
        vi.j_2.f($ratio, "$ratio");
        RatioEpoxyController.Callbacks callbacks = this$0.getCallbacks();
        // With no callbacks set, the crop view is not updated, but the selection below still
        // changes and triggers a rebuild.
        if (callbacks != null) {
            callbacks.onRatioSelected($ratio);
        }
        this$0.setSelectedRatio($ratio);
    }

    @Override
    public void buildModels() {
        // Each Ratio becomes one item, with a string passed to m from its kind: free, original, or
        // width-height such as 16-9 for FixedRatio(16, 9), so two FixedRatios with equal sides get
        // the same string.
        for (Ratio cropRatio : getRatios()) {
            String s;
            if (vi.j_2.a(cropRatio, Ratio.FreeRatio.INSTANCE)) {
                s = "free";
            } else if (vi.j_2.a(cropRatio, Ratio.OriginalRatio.INSTANCE)) {
                s = "original";
            } else if (cropRatio instanceof Ratio.FixedRatio) {
                s = ((Ratio.FixedRatio) cropRatio).width + "-" + ((Ratio.FixedRatio) cropRatio).height;
            } else {
                // Any other Ratio subtype throws cb.b_2 and aborts the build.
                throw new cb.b_2();
            }
            CropRatioItemModel epoxy = new CropRatioItemModel();
            epoxy.m(s);
            epoxy.ratio(cropRatio);
            epoxy.itemSelected(vi.j_2.a(getSelectedRatio(), cropRatio));
            epoxy.clickListener(new AnimeEffectClickListener(this, 2, cropRatio));
            add(epoxy);
        }
    }

    public final Callbacks getCallbacks() {
        return (Callbacks) callbacksDelegate.b(this, $$delegatedProperties[2]);
    }

    public final List<Ratio> getRatios() {
        return (List) ratiosDelegate.b(this, $$delegatedProperties[0]);
    }

    public final Ratio getSelectedRatio() {
        return (Ratio) selectedRatioDelegate.b(this, $$delegatedProperties[1]);
    }

    public final void setCallbacks(RatioEpoxyController.Callbacks callbacks) {
        callbacksDelegate.a(callbacks, $$delegatedProperties[2]);
    }

    /**
     * Replacing the list rebuilds the models through RatiosProperty's hook.
     */
    public final void setRatios(List<? extends Ratio> list) {
        vi.j_2.f(list, "<set-?>");
        ratiosDelegate.a(list, $$delegatedProperties[0]);
    }

    public final void setSelectedRatio(Ratio cropRatio) {
        selectedRatioDelegate.a(cropRatio, $$delegatedProperties[1]);
    }
}
