/*
 * Collects the sky-replacement screen's views. inflate builds the layout unattached, bind looks up
 * sixteen child views and checks them, then the constructor stores them. skyEditor and
 * compareButton are filled from editorView and preview, so they are aliases, not extra views. A
 * missing view fails the whole bind with a NullPointerException rather than giving a binding with
 * null fields.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.skywizard.SkyWizardEditorView;

/** Views of app_sky_wizard that SkyWizardActivity and its listeners use. */
public final class SkyWizardBinding {
    public final ConstraintLayout root;
    public final View btnRefresh;
    public final View save;
    public final View back;
    public final View preview;
    public final View undo;
    public final View redo;
    public final View btnRetry;
    public final SkyWizardEditorView editorView;
    public final EpoxyRecyclerView rvBackground;
    public final Slider sliderSky;
    public final Slider sliderFilter;
    public final TabLayout tabLayout;
    public final TextView skyValue;
    public final TextView filterValue;
    public final View blockView;
    public final View filterLayout;
    /** The editor and the preview button under the names the compare listener reads. */
    public final SkyWizardEditorView skyEditor;
    public final View compareButton;

    public SkyWizardBinding(ConstraintLayout root, View btnRefresh, View save, View back, View preview, View undo, View redo, View btnRetry, SkyWizardEditorView editorView, EpoxyRecyclerView rvBackground, Slider sliderSky, Slider sliderFilter, TabLayout tabLayout, TextView skyValue, TextView filterValue, View blockView, View filterLayout) {
        this.root = root;
        this.btnRefresh = btnRefresh;
        this.save = save;
        this.back = back;
        this.preview = preview;
        this.undo = undo;
        this.redo = redo;
        this.btnRetry = btnRetry;
        this.editorView = editorView;
        this.rvBackground = rvBackground;
        this.sliderSky = sliderSky;
        this.sliderFilter = sliderFilter;
        this.tabLayout = tabLayout;
        this.skyValue = skyValue;
        this.filterValue = filterValue;
        this.blockView = blockView;
        this.filterLayout = filterLayout;
        // The aliases are assigned from the same arguments and are final, so skyEditor ==
        // editorView and compareButton == preview always hold.
        this.skyEditor = editorView;
        this.compareButton = preview;
    }

    public static SkyWizardBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root itself, unattached.
        // Without a parent, the layout params written on the root in XML are not applied.
        return bind(inflater.inflate(R.layout.app_sky_wizard, null, false));
    }

    /** Finds each view by id; a missing one is reported by its resource name. */
    public static SkyWizardBinding bind(View root) {
        // Every lookup runs before any check, so all sixteen finds happen even when an early one
        // returns null.
        View btnRefresh = root.findViewById(R.id.btnRefresh);
        View save = root.findViewById(R.id.save);
        View back = root.findViewById(R.id.back);
        View preview = root.findViewById(R.id.preview);
        View undo = root.findViewById(R.id.undo);
        View redo = root.findViewById(R.id.redo);
        View btnRetry = root.findViewById(R.id.btnRetry);
        SkyWizardEditorView editorView = root.findViewById(R.id.editorView);
        EpoxyRecyclerView rvBackground = root.findViewById(R.id.rvBackground);
        Slider sliderSky = root.findViewById(R.id.sliderSky);
        Slider sliderFilter = root.findViewById(R.id.sliderFilter);
        TabLayout tabLayout = root.findViewById(R.id.tabLayout);
        TextView skyValue = root.findViewById(R.id.skyValue);
        TextView filterValue = root.findViewById(R.id.filterValue);
        View blockView = root.findViewById(R.id.blockView);
        View filterLayout = root.findViewById(R.id.filterLayout);
        // The chained conditionals pick the first null in lookup order. For example, if both undo
        // and tabLayout are missing, missing becomes R.id.undo and only undo is reported. 0 means
        // every view was found, which works because a valid resource id is never 0.
        int missing = btnRefresh == null ? R.id.btnRefresh : save == null ? R.id.save : back == null ? R.id.back : preview == null ? R.id.preview : undo == null ? R.id.undo : redo == null ? R.id.redo : btnRetry == null ? R.id.btnRetry : editorView == null ? R.id.editorView : rvBackground == null ? R.id.rvBackground : sliderSky == null ? R.id.sliderSky : sliderFilter == null ? R.id.sliderFilter : tabLayout == null ? R.id.tabLayout : skyValue == null ? R.id.skyValue : filterValue == null ? R.id.filterValue : blockView == null ? R.id.blockView : filterLayout == null ? R.id.filterLayout : 0;
        if (missing != 0) {
            // getResourceName turns the id into its package:type/name form for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missing)));
        }
        // The root is cast without a check. A layout whose root is not a ConstraintLayout fails
        // here with ClassCastException, after all lookups have succeeded.
        return new SkyWizardBinding((ConstraintLayout) root, btnRefresh, save, back, preview, undo, redo, btnRetry, editorView, rvBackground, sliderSky, sliderFilter, tabLayout, skyValue, filterValue, blockView, filterLayout);
    }
}
