/*
 * One page of the effect picker: a two-column Epoxy grid of effects tied to
 * EffectSelectionViewModel. onCreateView wraps the inflated root in a FragmentEffectsBinding. Q
 * then sets the grid layout, routes controller taps to the view model through
 * EffectSelectListener, and starts ViewStateContinuation through launchWithLifecycle. G drops the
 * binding. Q needs onCreateView to have set the binding first.
 */
package ixvelio.app.remove.screen.anime.effects;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.layout.binding.FragmentEffectsBinding;

import dd.LazyFactory;

import kotlin.Lazy;
import ii.Lazy2;

import vi.Intrinsics;

import ext.LifecycleExtKt;

public final class EffectsFragment extends androidx.fragment.app.o_2 {
    public static final int INITIAL_POSITION = 0;
    /** The argument naming the category whose styles the page shows. */
    public static final String ARG_CATEGORY = "category";

    public FragmentEffectsBinding binding;

    /**
     * The controller is built by EffectsControllerFactory and read twice in Q, once for the
     * callback and once for the recycler view.
     */
    public final Lazy2 controller = new Lazy2(EffectsControllerFactory.INSTANCE);

    /**
     * The view model is resolved through ViewModelLazyInitializer when viewModel is first read.
     */
    public final Lazy viewModel = LazyFactory.j(3, new ViewModelLazyInitializer(this));

    /** The page of the category named category. */
    public static EffectsFragment newInstance(String category) {
        // The category name travels in the arguments Bundle under ARG_CATEGORY, where it stays
        // available when the fragment is recreated.
        EffectsFragment fragment = new EffectsFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_CATEGORY, category);
        fragment.setArguments(arguments);
        return fragment;
    }

    public EffectsFragment() {
        super(ixvelio.app.remove.R.layout.fragment_effects);
    }

    @Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.f(layoutInflater, "inflater");
        // The superclass inflates the fragment_effects layout given to the constructor, and its
        // root must be an EpoxyRecyclerView.
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (view != null) {
            this.binding = new FragmentEffectsBinding((EpoxyRecyclerView)view);
        } else {
            view = null;
        }
        return view;
    }

    @Override
    public final void G() {
        this.E = true;
        // Clearing the binding means the fragment keeps no view reference after G runs. A later Q
        // without a new onCreateView throws.
        this.binding = null;
    }

    @Override
    public final void Q(View view) {
        Intrinsics.f(view, "view");
        FragmentEffectsBinding requireNonNull = this.binding;
        if (requireNonNull != null) {
            FragmentEffectsBinding binding = requireNonNull;
            this.a0();
            // A span count of 2 lays the effects out in two columns.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getContext(), 2);
            EpoxyRecyclerView recyclerView = binding.rootView;
            recyclerView.setLayoutManager(gridLayoutManager);
            EffectSelectListener effectSelectListener = new EffectSelectListener(this);
            ((EffectsEpoxyController)this.controller.getValue()).setCallback(effectSelectListener);
            recyclerView.setController((EffectsEpoxyController)this.controller.getValue());
            recyclerView.setItemSpacingDp(12);
            // View-state collection starts only after the grid is fully wired.
            LifecycleExtKt.launchWithLifecycle(this, new ViewStateContinuation(this, null));
            return;
        }
        // Reached when Q runs while binding is null.
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
