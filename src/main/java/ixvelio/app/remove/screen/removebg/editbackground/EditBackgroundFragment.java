/*
 * Fragment for the edit-background screen. D reads the editFilePath argument and hands it with the
 * view model to SetEditBitmapJob. onCreateView looks up every required view and builds the
 * binding, and Q attaches listeners to the controls and starts three jobs through
 * ViewLifecycleLauncher. The binding exists only between onCreateView and G, which nulls it, so
 * methods that touch views, such as updateButtonStates, must run while the view is alive. The view
 * model comes through ViewModelResolver and the arguments through ArgumentsLookup.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.pb0;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

import app.callbacks.ClickHandler;
import app.callbacks.ActionHandler;
import app.dialog.MultiActionClickListener2;
import app.layout.binding.EditBackgroundFragmentBinding;
import app.remove.listener.DispatchingClickListener;
import app.remove.listener.ViewClickHandler;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import vm.ViewLifecycleLauncher;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.ScrollCenterLayoutManager;
import ixvelio.app.remove.customview.layer.SnapLayerImageView;
import ixvelio.app.remove.screen.removebg.customview.EditBackgroundView;

public final class EditBackgroundFragment extends androidx.fragment.app.o_2 {
    /**
     * Set to 0 in the static block below, making the first category tab the default.
     */
    public static final int DEFAULT_TAB_INDEX;
    /** The marker the screen's handlers read, as DEFAULT_TAB_INDEX. */
    public static final int COMPANION = 0;
    /**
     * Assigned in onCreateView and set to null in G, so any use outside that window fails.
     */
    public EditBackgroundFragmentBinding binding;
    /**
     * A kotlin Lazy with ViewModelResolver as its initializer; getViewModel reads it.
     */
    public final Lazy viewModel = dd.b_2.j(1, new ViewModelResolver(this));
    /**
     * NavArgsLazy builds EditBackgroundFragmentArgs from the Bundle that ArgumentsLookup returns,
     * so reading args throws when the fragment has no arguments.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(EditBackgroundFragmentArgs.class),
            new ArgumentsLookup(this));
    /**
     * One controller for the fragment's whole life. Q gives it callbacks and attaches it to
     * rvBackground each time a view is created.
     */
    public final BackgroundSelectionController controller = new BackgroundSelectionController();
    public final androidx.fragment.app.r_2 pickImageLauncher;
    public final androidx.fragment.app.r_2 pickColorLauncher;

    static {
        DEFAULT_TAB_INDEX = 0;
    }

    public EditBackgroundFragment() {
        StartActivityForResult imageContract = new StartActivityForResult();
        // Each StartActivityForResult contract is passed to Y with its handler, and the result is
        // kept in pickImageLauncher or pickColorLauncher.
        this.pickImageLauncher = (androidx.fragment.app.r_2) Y(new ActionHandler(this, 9), imageContract);
        StartActivityForResult colorContract = new StartActivityForResult();
        this.pickColorLauncher = (androidx.fragment.app.r_2) Y(new ClickHandler(this, 5), colorContract);
    }

    @Override
    public final void D(Bundle savedInstanceState) {
        super.D(savedInstanceState);
        EditBackgroundViewModel viewModel = getViewModel();
        // The first read of args parses the bundle, so a missing or null editFilePath throws
        // IllegalArgumentException here.
        String editFilePath = ((EditBackgroundFragmentArgs) this.args.getValue()).getEditFilePath();
        Intrinsics.checkNotNullExpressionValue(editFilePath, "args.editFilePath");
        viewModel.getClass();
        // The path goes into SetEditBitmapJob with the view model, so the edit bitmap is loaded by
        // that job rather than inline here.
        kotlinx.coroutines.h_2.g(pb0.i(viewModel), null, 0, new SetEditBitmapJob(viewModel, editFilePath, null), 3);
        new lf0("REMOVEBG_EDITBG_LAUNCH").j();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_edit_background, container, false);
        // missingId always holds the id currently being looked up. If any lookup returns null,
        // control falls through every nested check to the throw below with that id.
        int missingId = R.id.back;
        ImageButton back = (ImageButton) ng.w_2.g(R.id.back, view);
        if (back != null) {
            missingId = R.id.blockView;
            View blockView = ng.w_2.g(R.id.blockView, view);
            if (blockView != null) {
                missingId = R.id.bottom_layout;
                // bottom_layout, btn_refresh and toolbar are only checked for presence; none of
                // them is stored in the binding.
                if (((ConstraintLayout) ng.w_2.g(R.id.bottom_layout, view)) != null) {
                    missingId = R.id.btn_refresh;
                    if (((TextView) ng.w_2.g(R.id.btn_refresh, view)) != null) {
                        missingId = R.id.preview;
                        ImageButton preview = (ImageButton) ng.w_2.g(R.id.preview, view);
                        if (preview != null) {
                            missingId = R.id.redo;
                            ImageButton redo = (ImageButton) ng.w_2.g(R.id.redo, view);
                            if (redo != null) {
                                missingId = R.id.rv_background;
                                EpoxyRecyclerView rvBackground = (EpoxyRecyclerView) ng.w_2.g(R.id.rv_background, view);
                                if (rvBackground != null) {
                                    missingId = R.id.save;
                                    TextView save = (TextView) ng.w_2.g(R.id.save, view);
                                    if (save != null) {
                                        missingId = R.id.slider;
                                        Slider slider = (Slider) ng.w_2.g(R.id.slider, view);
                                        if (slider != null) {
                                            missingId = R.id.slider_title;
                                            TextView sliderTitle = (TextView) ng.w_2.g(R.id.slider_title, view);
                                            if (sliderTitle != null) {
                                                missingId = R.id.tab_layout;
                                                TabLayout tabLayout = (TabLayout) ng.w_2.g(R.id.tab_layout, view);
                                                if (tabLayout != null) {
                                                    missingId = R.id.toolbar;
                                                    if (((Toolbar) ng.w_2.g(R.id.toolbar, view)) != null) {
                                                        missingId = R.id.undo;
                                                        ImageButton undo = (ImageButton) ng.w_2.g(R.id.undo, view);
                                                        if (undo != null) {
                                                            missingId = R.id.vSnapPad;
                                                            EditBackgroundView vSnapPad = (EditBackgroundView) ng.w_2.g(R.id.vSnapPad, view);
                                                            if (vSnapPad != null) {
                                                                // The inflated root is itself the ConstraintLayout,
                                                                // so it serves both as the binding root and as the
                                                                // return value.
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                this.binding = new EditBackgroundFragmentBinding(
                                                                        root, back, blockView,
                                                                        preview, redo,
                                                                        rvBackground, save,
                                                                        slider, sliderTitle,
                                                                        tabLayout, undo, vSnapPad);
                                                                Intrinsics.checkNotNullExpressionValue(root,
                                                                        "inflate(inflater, contai\u2026ding = it }\n        .root");
                                                                return root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup came back null. For example, a layout without slider_title
        // reports that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void G() {
        E = true;
        // Dropping the binding lets the old view hierarchy be collected while the fragment lives
        // on; any binding use fails until onCreateView runs again.
        this.binding = null;
    }

    @Override
    public final void Q(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.binding.back
                .setOnClickListener(new DispatchingClickListener(this, 8));
        this.binding.save
                .setOnClickListener(new ViewClickHandler(this, 9));
        BackgroundSelectionController backgroundSelectionController = this.controller;
        backgroundSelectionController.setCallbacks(new BackgroundSelectionCallbacks(this));
        this.binding.rvBackground.setLayoutManager(
                new ScrollCenterLayoutManager(
                        a0()));
        this.binding.rvBackground.setController(backgroundSelectionController);

        this.binding.slider.addOnChangeListener(sliders.SliderChangeListener.of(new SliderValueListener(this)));
        this.binding.slider.addOnSliderTouchListener(sliders.SliderTouchListener.of(new SliderListener(this)));

        // A touch listener rather than a click listener, so CompareTouchListener receives every
        // touch event on the preview button, including press and release.
        this.binding.preview.setOnTouchListener(new CompareTouchListener(this, 0));

        this.binding.undo.setOnClickListener(
                new MultiActionClickListener2(this, 7));
        this.binding.redo.setOnClickListener(new app.remove.listeners.ClickHandler(this, 6));

        // Runs before the jobs below start, so undo and redo reflect the view model's current
        // stacks as soon as the view exists.
        updateButtonStates();
        SnapLayerImageView objectLayerView =
                this.binding.vSnapPad.getObjectLayerView();
        // The listener gets the layer view itself as well as the fragment.
        objectLayerView.setListener(new LayerTouchListener(this, objectLayerView));
        // These start only after the binding, the controller and every listener are in place.
        ViewLifecycleLauncher.launch(this, new EditBackgroundViewCreatedJob(this, null));
        ViewLifecycleLauncher.launch(this, new ProcessingStateCollector(this, null));
        ViewLifecycleLauncher.launch(this, new ErrorStateCollector(this, null));
    }

    /** The loading dialog (with the message, if any) and the view that blocks touches. */
    public final void showLoading(Integer messageRes) {
        ViewLifecycleLauncher.launch(this, new ShowLoadingCoroutine(messageRes, this, null));
    }

    /**
     * Like showLoading, this only launches a coroutine through ViewLifecycleLauncher;
     * HideLoadingCoroutine does the actual work.
     */
    public final void hideLoading() {
        ViewLifecycleLauncher.launch(this, new HideLoadingCoroutine(this, null));
    }

    public final EditBackgroundViewModel getViewModel() {
        return (EditBackgroundViewModel) this.viewModel.getValue();
    }

    public final void updateButtonStates() {
        EditBackgroundFragmentBinding undoBinding = this.binding;
        Intrinsics.checkNotNull(undoBinding);
        // Undo needs more than one entry, so the bottom entry is never undone: size 1 disables it
        // and size 2 enables it. Redo is enabled whenever its stack is non-empty.
        boolean undoEnabled = getViewModel().undoStack.size() > 1;
        undoBinding.undo.setEnabled(undoEnabled);
        EditBackgroundFragmentBinding redoBinding = this.binding;
        Intrinsics.checkNotNull(redoBinding);
        boolean redoEnabled = !getViewModel().redoStack.isEmpty();
        redoBinding.redo.setEnabled(redoEnabled);
    }
}
