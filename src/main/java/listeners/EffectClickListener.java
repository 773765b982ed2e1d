/*
 * Turns a tap on a style item into a restyle request: the clicked position picks an Effect from
 * the list given at construction, and its style id goes to the view model.
 */
package listeners;

import android.view.View;

import com.airbnb.epoxy.OnModelClickListener;

import java.util.List;

import items.EffectItemModel;
import ixvelio.app.remove.data.Effect;
import ixvelio.app.remove.screen.restyle.RestyleActivity;
import restyle.RestyleViewModel;

/** A tap on a style of the restyle screen: the screen restyles the image with it. */
public final class EffectClickListener implements OnModelClickListener<EffectItemModel, View> {
    private final List<Effect> effects;
    private final RestyleActivity activity;

    public EffectClickListener(List<Effect> effects, RestyleActivity activity) {
        this.effects = effects;
        this.activity = activity;
    }

    @Override
    public void onClick(EffectItemModel model, View parentView, View clickedView, int position) {
        // The list must be in the same order as the shown items; a position past its end throws.
        Effect effect = effects.get(position);
        activity.getViewModel().sendEvent(new RestyleViewModel.RestyleAction.Restyle(effect.getStyleId()));
    }
}
