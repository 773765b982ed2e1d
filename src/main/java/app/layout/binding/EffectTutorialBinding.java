/*
 * Holds the anime style tutorial overlay's root, action button, header, categories strip, a sample
 * effect item, a dummy second item and the frame around the item, all as final fields set once by
 * the caller.
 */
package app.layout.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import ixvelio.app.remove.screen.anime.effects.AnimeEffectItemView;

/** Views of the anime style picker's tutorial overlay. */
public final class EffectTutorialBinding {
    public final ConstraintLayout root;
    public final Button btnTutorialAction;
    public final View categories;
    public final View dummySecondSelectionItem;
    public final AnimeEffectItemView effectItem;
    public final View header;
    public final FrameLayout itemView;

    /**
     * header, categories and dummySecondSelectionItem are plain Views, so any view type fits those
     * slots. effectItem must be the app's AnimeEffectItemView, and itemView must be a FrameLayout.
     */
    public EffectTutorialBinding(ConstraintLayout root, Button btnTutorialAction, View categories, View dummySecondSelectionItem, AnimeEffectItemView effectItem, View header, FrameLayout itemView) {
        this.root = root;
        this.btnTutorialAction = btnTutorialAction;
        this.categories = categories;
        this.dummySecondSelectionItem = dummySecondSelectionItem;
        this.effectItem = effectItem;
        this.header = header;
        this.itemView = itemView;
    }
}
