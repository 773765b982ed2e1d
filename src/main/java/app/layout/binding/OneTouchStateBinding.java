/*
 * Holds the one-touch state view's children: the error layout, the loading, no-suggestion,
 * remove-all and removed labels, and the group shown when suggestions are found. The
 * OneTouchStateView finds them itself and passes itself in as rootView.
 */
package app.layout.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import ixvelio.app.remove.screen.editor.OneTouchStateView;

/**
 * The one-touch state view's children (one_touch_state_view), found by the view itself.
 */
public final class OneTouchStateBinding {
    public final OneTouchStateView rootView;

    public final LinearLayout errorLayout;

    public final TextView loading;

    public final TextView noSuggestionFound;

    public final TextView removeAll;

    /**
     * A ConstraintLayout Group, which only ties its member views together so they can share
     * visibility.
     */
    public final Group suggestionFoundGroup;

    public final TextView suggestionRemoved;

    /**
     * Four TextViews are passed in the order loading, noSuggestionFound, removeAll,
     * suggestionRemoved. Mixing up same-typed arguments compiles silently.
     */
    public OneTouchStateBinding(OneTouchStateView rootView, LinearLayout errorLayout, TextView loading, TextView noSuggestionFound,
                                TextView removeAll, Group suggestionFoundGroup, TextView suggestionRemoved) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.loading = loading;
        this.noSuggestionFound = noSuggestionFound;
        this.removeAll = removeAll;
        this.suggestionFoundGroup = suggestionFoundGroup;
        this.suggestionRemoved = suggestionRemoved;
    }
}
