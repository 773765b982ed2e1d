/*
 * Binds the enhance-image layout's views into one holder, either from a fresh inflation or from a
 * root view the caller already has. It throws when any required id is absent. Several fields are
 * aliases: actionButton and zoomAltButton are the same view as zoomInButton, and zoom2xButton and
 * qualityButton are the same view as zoomOutButton. Listeners that use different names therefore
 * act on shared views.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.BeforeAfterImageSlider;

/** Views of activity_enhance_image that EnhanceImageActivity and its listeners use. */
public final class ActivityEnhanceImageBinding {
    public final ConstraintLayout root;
    public final EpoxyRecyclerView rvFace;
    public final TextView tvResult1;
    public final TextView tvResult2;
    public final TextView tvResult3;
    public final BeforeAfterImageSlider vSnapPad;
    public final ViewStub stubTutorial;
    public final View imgBack;
    public final View tvSave;
    public final View tvPreset2X;
    public final View tvPreset4X;
    public final View tvUnlockPro;
    public final View btnRetry;
    public final View vUnlockPro;
    public final View zoomInButton;
    public final View zoomOutButton;
    public final View modelSelector;
    /**
     * Not looked up by id; bind passes zoomInButton in for it.
     */
    public final View actionButton;
    /** The zoom buttons under the names the listeners use: the 2x one (zoomOutButton, disabled while 2x is shown) and the 4x one (zoomInButton). */
    public final View zoom2xButton;
    /**
     * The same view as zoomOutButton and zoom2xButton, so enabling, hiding or setting a listener
     * through any of the three names affects all of them.
     */
    public final View qualityButton;
    /**
     * The same view as zoomInButton.
     */
    public final View zoomAltButton;

    /**
     * Takes eighteen views; the aliases zoom2xButton, qualityButton and zoomAltButton are derived
     * here rather than passed in.
     */
    public ActivityEnhanceImageBinding(ConstraintLayout root, EpoxyRecyclerView rvFace, TextView tvResult1, TextView tvResult2, TextView tvResult3, BeforeAfterImageSlider vSnapPad, ViewStub stubTutorial, View imgBack, View tvSave, View tvPreset2X, View tvPreset4X, View tvUnlockPro, View btnRetry, View vUnlockPro, View zoomInButton, View zoomOutButton, View modelSelector, View actionButton) {
        this.root = root;
        this.rvFace = rvFace;
        this.tvResult1 = tvResult1;
        this.tvResult2 = tvResult2;
        this.tvResult3 = tvResult3;
        this.vSnapPad = vSnapPad;
        this.stubTutorial = stubTutorial;
        this.imgBack = imgBack;
        this.tvSave = tvSave;
        this.tvPreset2X = tvPreset2X;
        this.tvPreset4X = tvPreset4X;
        this.tvUnlockPro = tvUnlockPro;
        this.btnRetry = btnRetry;
        this.vUnlockPro = vUnlockPro;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.modelSelector = modelSelector;
        this.actionButton = actionButton;
        this.zoom2xButton = zoomOutButton;
        this.qualityButton = zoomOutButton;
        // zoomAltButton is taken from the zoomInButton parameter, not from actionButton. If a
        // caller passes a different view for actionButton, zoomAltButton still follows
        // zoomInButton.
        this.zoomAltButton = zoomInButton;
    }

    public static ActivityEnhanceImageBinding inflate(LayoutInflater inflater) {
        // bind also accepts a root inflated elsewhere, as long as its top element is a
        // ConstraintLayout.
        return bind(inflater.inflate(R.layout.activity_enhance_image, null, false));
    }

    /** Finds each view by id; a missing one is reported by its resource name. */
    public static ActivityEnhanceImageBinding bind(View root) {
        EpoxyRecyclerView rvFace = root.findViewById(R.id.rvFace);
        TextView tvResult1 = root.findViewById(R.id.tvResult1);
        TextView tvResult2 = root.findViewById(R.id.tvResult2);
        TextView tvResult3 = root.findViewById(R.id.tvResult3);
        BeforeAfterImageSlider vSnapPad = root.findViewById(R.id.vSnapPad);
        ViewStub stubTutorial = root.findViewById(R.id.stubTutorial);
        View imgBack = root.findViewById(R.id.imgBack);
        View tvSave = root.findViewById(R.id.tvSave);
        View tvPreset2X = root.findViewById(R.id.tvPreset2X);
        View tvPreset4X = root.findViewById(R.id.tvPreset4X);
        View tvUnlockPro = root.findViewById(R.id.tvUnlockPro);
        View btnRetry = root.findViewById(R.id.btnRetry);
        View vUnlockPro = root.findViewById(R.id.vUnlockPro);
        View zoomInButton = root.findViewById(R.id.zoomInButton);
        View zoomOutButton = root.findViewById(R.id.zoomOutButton);
        View modelSelector = root.findViewById(R.id.modelSelector);
        // The view ResultCallback clicks after a purchase made from the 4x gate: the 4x button itself.
        View actionButton = zoomInButton;
        // The checks run in lookup order, and only the first missing id is named; modelSelector is
        // checked last. actionButton has no check of its own because it is zoomInButton.
        int missing = rvFace == null ? R.id.rvFace : tvResult1 == null ? R.id.tvResult1 : tvResult2 == null ? R.id.tvResult2 : tvResult3 == null ? R.id.tvResult3 : vSnapPad == null ? R.id.vSnapPad : stubTutorial == null ? R.id.stubTutorial : imgBack == null ? R.id.imgBack : tvSave == null ? R.id.tvSave : tvPreset2X == null ? R.id.tvPreset2X : tvPreset4X == null ? R.id.tvPreset4X : tvUnlockPro == null ? R.id.tvUnlockPro : btnRetry == null ? R.id.btnRetry : vUnlockPro == null ? R.id.vUnlockPro : zoomInButton == null ? R.id.zoomInButton : zoomOutButton == null ? R.id.zoomOutButton : modelSelector == null ? R.id.modelSelector : 0;
        if (missing != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missing)));
        }
        // The root cast happens only after every id was found, and it throws ClassCastException if
        // the top element isn't a ConstraintLayout.
        return new ActivityEnhanceImageBinding((ConstraintLayout) root, rvFace, tvResult1, tvResult2, tvResult3, vSnapPad, stubTutorial, imgBack, tvSave, tvPreset2X, tvPreset4X, tvUnlockPro, btnRetry, vUnlockPro, zoomInButton, zoomOutButton, modelSelector, actionButton);
    }
}
