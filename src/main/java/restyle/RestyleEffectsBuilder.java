package restyle;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.List;

import collections.CollectionUtils;

import kotlin.jvm.functions.Function1;

import items.EffectItemModel;

import kotlin.Unit;

import listeners.EffectClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.data.Effect;
import ixvelio.app.remove.screen.restyle.RestyleActivity;

/* Builds one effect item model per available style inside withModels. */
public final class RestyleEffectsBuilder extends Lambda implements Function1 {
    public final RestyleActivity activity;
    public final List<Effect> effects;
    public final String selectedStyleId;

    /**
     * The constructor takes the selected style id first, unlike the field order, so watch argument
     * order at call sites.
     */
    public RestyleEffectsBuilder(String str, List<Effect> list, RestyleActivity restyleActivity) {
        super(1);
        this.effects = list;
        this.selectedStyleId = str;
        this.activity = restyleActivity;
    }

    @Override
    public final Object invoke(Object receiver) {
        EpoxyController controller = (EpoxyController) receiver;

        Intrinsics.checkNotNullParameter(controller, "$this$withModels");

        // Iterate through the list of effects
        for (Effect effect : CollectionUtils.asIterable(this.effects)) {
            // Create a new EffectItemModel instance
            EffectItemModel model = new EffectItemModel();

            // Epoxy tells models apart by this id, so each style id should appear only once in the
            // list.
            model.id(effect.getStyleId());

            String thumbnailUrl = effect.getThumbnailUrl();
            // A missing thumbnail or name becomes an empty string, so the model never holds null
            // for either.
            if (thumbnailUrl == null) {
                thumbnailUrl = "";
            }
            // onMutation comes before every field write, so a model that is changed after being
            // added to the controller is reported.
            model.onMutation();
            model.thumbnailUrl = thumbnailUrl;

            String name = effect.getName();
            if (name == null) {
                name = "";
            }
            model.onMutation();
            model.name = name;

            // The comparison is null-safe; a null selected id matches only a style whose id is
            // also null.
            boolean isSelected = Intrinsics.areEqual(effect.getStyleId(), this.selectedStyleId);
            model.onMutation();
            model.selected = isSelected;

            // Set up click listener
            RestyleActivity activity = this.activity;
            List effectList = this.effects;
            // The listener receives the whole effect list and the activity, not the single effect
            // this model shows.
            EffectClickListener clickListener = new EffectClickListener(effectList, activity);
            model.onMutation();
            model.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);

            // Add the model to the controller
            controller.add(model);

            // Validate the addition against the controller
            model.addWithDebugValidation(controller);
        }

        return Unit.INSTANCE;
    }

}
