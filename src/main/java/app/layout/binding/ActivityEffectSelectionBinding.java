/*
 * Inflates the effect-selection layout without a parent and gathers the views it needs into one
 * immutable holder. It throws as soon as any of them is absent. The ad container is wrapped in a
 * NativeAdLayoutBinding built from the view found here.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ixvelio.app.remove.R;

/** Views of activity_anime_style_selection that EffectSelectionActivity and its listeners use. */
public final class ActivityEffectSelectionBinding {
    public final ConstraintLayout root;
    public final ImageView imgBack;
    public final EpoxyRecyclerView categoryList;
    public final ViewPager2 viewPager;
    public final ViewStub guideViewStub;
    public final NativeAdLayoutBinding adView;

    public ActivityEffectSelectionBinding(ConstraintLayout root, ImageView imgBack, EpoxyRecyclerView categoryList,
            ViewPager2 viewPager, ViewStub guideViewStub, NativeAdLayoutBinding adView) {
        this.root = root;
        this.imgBack = imgBack;
        this.categoryList = categoryList;
        this.viewPager = viewPager;
        this.guideViewStub = guideViewStub;
        this.adView = adView;
    }

    public static ActivityEffectSelectionBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is not attached anywhere and gets no
        // layout params from a parent. The caller must set it as content itself.
        View root = inflater.inflate(R.layout.activity_anime_style_selection, null, false);
        ImageView imgBack = root.findViewById(R.id.imgBack);
        EpoxyRecyclerView categoryList = root.findViewById(R.id.categoryList);
        ViewPager2 viewPager = root.findViewById(R.id.viewPager);
        ViewStub guideViewStub = root.findViewById(R.id.guideViewStub);
        View adView = root.findViewById(R.id.adView);
        // The chain names the first null view in lookup order. If both viewPager and adView are
        // missing, only viewPager appears in the message. Zero means every view was found, which
        // relies on Android resource ids never being zero.
        int missing = imgBack == null ? R.id.imgBack : categoryList == null ? R.id.categoryList
                : viewPager == null ? R.id.viewPager : guideViewStub == null ? R.id.guideViewStub
                : adView == null ? R.id.adView : 0;
        if (missing != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missing)));
        }
        // The cast assumes the layout's top element is a ConstraintLayout; any other root type
        // throws ClassCastException here, after the id checks.
        return new ActivityEffectSelectionBinding((ConstraintLayout) root, imgBack, categoryList, viewPager,
                guideViewStub, NativeAdLayoutBinding.bind(adView));
    }
}
