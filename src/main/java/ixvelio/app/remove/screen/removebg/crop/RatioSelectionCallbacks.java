/*
 * Connects ratio clicks from RatioEpoxyController to CropImageFragment: onRatioSelected first
 * applies the ratio to the crop view, then logs REMOVEBG_RESULT_CROP_CLICK_RATIO with a ratio
 * parameter.
 */
package ixvelio.app.remove.screen.removebg.crop;

import androidx.activity.o_2;

import com.google.android.gms.internal.ads.lf0;

public final class RatioSelectionCallbacks implements RatioEpoxyController.Callbacks {

    public final CropImageFragment fragment;

    public RatioSelectionCallbacks(CropImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRatioSelected(Ratio cropRatio) {
        String s;
        vi.j_2.f(cropRatio, "ratio");
        fragment.applyCropRatio(cropRatio);
        // Log labels differ from the item strings: FixedRatio(3, 4) logs 3:4 and OriginalRatio
        // logs org; other subtypes throw here, after the crop ratio has already been applied.
        if (cropRatio instanceof Ratio.FixedRatio) {
            s = ((Ratio.FixedRatio) cropRatio).width + ":" + ((Ratio.FixedRatio) cropRatio).height;
        } else if (vi.j_2.a(cropRatio, Ratio.FreeRatio.INSTANCE)) {
            s = "free";
        } else if (vi.j_2.a(cropRatio, Ratio.OriginalRatio.INSTANCE)) {
            s = "org";
        } else {
            throw new cb.b_2();
        }
        new lf0(o_2.f(new kotlin.Pair<>("ratio", s)), "REMOVEBG_RESULT_CROP_CLICK_RATIO").j();
    }
}
