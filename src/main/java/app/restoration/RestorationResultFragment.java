package app.restoration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.layout.binding.RestorationFragmentBinding;

import core.Lazy;

import delegates.LazyFactory;

import kotlin.jvm.internal.Intrinsics;

import lifecycle.LifecycleExtensions;

import ixvelio.app.remove.customview.BeforeAfterImageSlider;

public final class RestorationResultFragment extends androidx.fragment.app.o_2 {
    public static final int $stable;
    public RestorationFragmentBinding binding;
    /**
     * The view model is resolved on first access, not when the fragment is constructed.
     */
    public final Lazy viewModel$delegate = LazyFactory.create(3, new SharedViewModelLoader(this));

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
        // The binding is set only when the superclass returned a view. That root view must be a
        // BeforeAfterImageSlider, or the cast throws.
        if (onCreateView != null) {
            this.binding = new RestorationFragmentBinding((BeforeAfterImageSlider) onCreateView);
        }
        return onCreateView;
    }

    @Override
    public final void G() {
        E = true;
        // Dropping the binding releases the view. It stays null until onCreateView runs again.
        this.binding = null;
    }

    @Override
    public final void Q(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each call to Q starts a new RestorationUiCollector for this fragment.
        LifecycleExtensions.launch(this, new RestorationUiCollector(this, null));
    }
}
