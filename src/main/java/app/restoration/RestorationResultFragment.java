/*
 * Shows a restoration result as a before/after image slider. The layout's root view becomes the
 * binding when the view is created, and Q starts a lifecycle-bound collector. updateUi pushes the
 * photo and result paths from a RestorationUiModel into the slider, and it remembers which paths
 * it last loaded so that repeated states skip reloading. G clears the binding and those paths
 * together.
 */
package app.restoration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.layout.binding.RestorationFragmentBinding;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

import ext.LifecycleExtKt;

import ixvelio.app.remove.customview.BeforeAfterImageSlider;
import ixvelio.app.remove.screen.restore.RestorationViewModel;

public final class RestorationResultFragment extends androidx.fragment.app.o_2 {
    public static final int $stable;
    public RestorationFragmentBinding binding;
    /**
     * Last before path handed to the slider; null until one is loaded, and null again after G.
     */
    private String beforePath;
    private String afterPath;
    /**
     * Resolved through SharedViewModelLoader on the first getViewModel call and cached afterwards;
     * NONE mode takes no lock, so that first access belongs on one thread.
     */
    public final Lazy viewModel$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new SharedViewModelLoader(this));

    static {
        $stable = 0;
    }

    public RestorationResultFragment() {
        super(ixvelio.app.remove.R.layout.fragment_restoration_image_result);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (onCreateView != null) {
            // The cast requires the layout's root to be a BeforeAfterImageSlider; a null view
            // leaves binding null, and updateUi then does nothing.
            this.binding = new RestorationFragmentBinding((BeforeAfterImageSlider) onCreateView);
        }
        return onCreateView;
    }

    public final RestorationViewModel getViewModel() {
        return (RestorationViewModel) this.viewModel$delegate.getValue();
    }

    /** The photo is the slider's before image, the restored one (once there) its after image; each is loaded once. */
    public final void updateUi(RestorationUiModel state) {
        RestorationFragmentBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        // Example: two states carrying the same photo path set the before image once; a null path
        // keeps whatever is already shown.
        if (state.editBitmapFilePath != null && !state.editBitmapFilePath.equals(this.beforePath)) {
            this.beforePath = state.editBitmapFilePath;
            binding.root.setBeforeImage(state.editBitmapFilePath);
            // The zoom layout's content: its size gives the slider's range.
            binding.root.setPlaceholder(state.editBitmapFilePath);
        }
        if (state.outputFilePath != null && !state.outputFilePath.equals(this.afterPath)) {
            this.afterPath = state.outputFilePath;
            binding.root.setAfterImage(state.outputFilePath, true);
        }
    }

    @Override
    public final void G() {
        E = true;
        // Clearing the remembered paths with the binding makes the next updateUi on a new view
        // load both images again.
        this.binding = null;
        this.beforePath = null;
        this.afterPath = null;
    }

    @Override
    public final void Q(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LifecycleExtKt.launchWithLifecycle(this, (scope, continuation) -> new RestorationUiCollector(this).invokeSuspend(continuation));
    }
}
