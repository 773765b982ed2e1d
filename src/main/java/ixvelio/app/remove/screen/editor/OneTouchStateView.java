/*
 * Shows one of five status panels: loading, no suggestion found, suggestions found, suggestions
 * removed, and error. The constructor inflates the layout into this view and looks up each
 * required child. It wraps those children in a binding, attaches click listeners to the remove-all
 * button and the error panel, and starts on the loading panel. Callers then switch panels with
 * setState, which sets the visibility of each bound view so that at most one panel shows. The two
 * callback fields are only stored here and read back through the getters.
 */
package ixvelio.app.remove.screen.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


import kotlin.Unit;

import app.layer.touch.ViewClickListener;

import app.remove.listener.ButtonClickListener;

import ng.ViewBindings;

import app.layout.binding.OneTouchStateBinding;

import ixvelio.app.remove.R;

import functions.NullaryFunction;

import vi.Intrinsics;

public final class OneTouchStateView extends ConstraintLayout {
    public static final int INITIAL_STATE = 0;
    /**
     * Assigned only after every child lookup succeeds, so any instance that finished construction
     * has it set.
     */
    public final OneTouchStateBinding binding;
    /**
     * Stored and returned by the accessors; nothing in this class calls these callbacks itself.
     */
    public NullaryFunction<Unit> onRemoveAllClicked;
    public NullaryFunction<Unit> onRetry;

    public OneTouchStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.one_touch_state_view, this);
        // Each lookup runs only if the one before found its view, so the first missing ID in this
        // order decides which exception is thrown.
        View errorLayout = ViewBindings.findChildViewById(R.id.error_layout, this);
        if (errorLayout != null) {
            View loading = ViewBindings.findChildViewById(R.id.loading, this);
            if (loading != null) {
                View noSuggestionFound = ViewBindings.findChildViewById(R.id.no_suggestion_found, this);
                if (noSuggestionFound != null) {
                    View removeAll = ViewBindings.findChildViewById(R.id.remove_all, this);
                    if (removeAll != null) {
                        View suggestionFoundGroup = ViewBindings.findChildViewById(R.id.suggestion_found_group, this);
                        if (suggestionFoundGroup != null) {
                            // The title must exist, or construction fails, but it is not passed
                            // into the binding.
                            View suggestionFoundTitle = ViewBindings.findChildViewById(R.id.suggestion_found_title, this);
                            if (suggestionFoundTitle != null) {
                                View suggestionRemoved = ViewBindings.findChildViewById(R.id.suggestion_removed, this);
                                if (suggestionRemoved != null) {
                                    // The casts depend on the layout's view types; a child of
                                    // another type raises ClassCastException here.
                                    this.binding = new OneTouchStateBinding(this, (LinearLayout) errorLayout, (TextView) loading, (TextView) noSuggestionFound, (TextView) removeAll, (Group) suggestionFoundGroup, (TextView) suggestionRemoved);
                                    ((TextView) removeAll).setOnClickListener(new ViewClickListener(this, 3));
                                    ((LinearLayout) errorLayout).setOnClickListener(new ButtonClickListener(this, 4));
                                    // Starts with only the loading panel visible.
                                    setState(1);
                                    return;
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.suggestion_removed)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.suggestion_found_title)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.suggestion_found_group)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.remove_all)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.no_suggestion_found)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.loading)));
        }
        // Reached when the error layout is missing; the message appends the full resource name of
        // that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.error_layout)));
    }

    public final NullaryFunction<Unit> getOnRemoveAllClicked() {
        return this.onRemoveAllClicked;
    }

    public final NullaryFunction<Unit> getOnRetry() {
        return this.onRetry;
    }

    public final void setState(int state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state == 0) {
            throw null;
        }
        // States 1 to 5 show loading, no suggestion found, suggestions found, suggestions removed and error
        if (state < 1 || state > 5) {
            // Values outside 1 to 5 return here and leave every panel as it was.
            return;
        }
        OneTouchStateBinding binding = this.binding;
        View loading = binding.loading;
        Intrinsics.checkNotNullExpressionValue(loading, "binding.loading");
        // Each panel is visible only for its own number and gone otherwise; for example,
        // setState(3) shows the suggestion group and hides loading, no-suggestion, removed and
        // error.
        loading.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        View noSuggestionFound = binding.noSuggestionFound;
        Intrinsics.checkNotNullExpressionValue(noSuggestionFound, "binding.noSuggestionFound");
        noSuggestionFound.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        Group suggestionFoundGroup = binding.suggestionFoundGroup;
        Intrinsics.checkNotNullExpressionValue(suggestionFoundGroup, "binding.suggestionFoundGroup");
        // A ConstraintLayout Group applies this visibility to every view it references in the
        // layout.
        suggestionFoundGroup.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
        View suggestionRemoved = binding.suggestionRemoved;
        Intrinsics.checkNotNullExpressionValue(suggestionRemoved, "binding.suggestionRemoved");
        suggestionRemoved.setVisibility(state == 4 ? View.VISIBLE : View.GONE);
        View errorLayout = binding.errorLayout;
        Intrinsics.checkNotNullExpressionValue(errorLayout, "binding.errorLayout");
        errorLayout.setVisibility(state == 5 ? View.VISIBLE : View.GONE);
    }

    /**
     * Replacing a callback here does not change the click listeners attached in the constructor.
     */
    public final void setOnRemoveAllClicked(NullaryFunction<Unit> onRemoveAllClicked) {
        this.onRemoveAllClicked = onRemoveAllClicked;
    }

    public final void setOnRetry(NullaryFunction<Unit> onRetry) {
        this.onRetry = onRetry;
    }
}
