package app.layout.binding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/** Root of fragment_effects, the effect grid. */
public final class FragmentEffectsBinding {
    public final EpoxyRecyclerView rootView;

    public FragmentEffectsBinding(EpoxyRecyclerView rootView) {
        this.rootView = rootView;
    }
}
