/*
 * A snackbar-style row that inflates a layout with an icon, a message, a close button and a card
 * root, and binds those views. It then exposes setters for the card colour, the icon, the message
 * text and the close action.
 */
package app.remove.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.layout.binding.SnackMessageBinding;

import androidx.core.content.ContextCompat;

import ixvelio.app.remove.R;

import functions.NullaryFunction;

import kotlin.Unit;

import viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class SnackMessageView extends LinearLayout {
    public final SnackMessageBinding binding;

    public SnackMessageView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        // Inflating without attaching returns the layout's own root, which the lookups below
        // search and the binding wraps; addView then attaches that root to this view.
        View inflate = LayoutInflater.from(context).inflate(R.layout.snack_message_view, this, false);
        addView(inflate);

        // i tracks the id of the view being looked up, for the error message
        int i = R.id.tsbIcon;
        // Each lookup runs only if the previous one succeeded, so the chain stops at the first
        // missing view and falls through to the exception.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(R.id.tsbIcon, inflate);
        if (appCompatImageView != null) {
            i = R.id.tsbMessage;
            TextView textView = (TextView) ViewBindings.findChildViewById(R.id.tsbMessage, inflate);
            if (textView != null) {
                i = R.id.tsbPrimaryAction;
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(R.id.tsbPrimaryAction, inflate);
                if (appCompatImageButton != null) {
                    i = R.id.tsbRoot;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(R.id.tsbRoot, inflate);
                    if (cardView != null) {
                        // The root is cast to FrameLayout, so the layout's top view must be a
                        // FrameLayout or this line throws ClassCastException.
                        this.binding = new SnackMessageBinding((FrameLayout) inflate, appCompatImageView, textView, appCompatImageButton, cardView);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tsbMessage is missing, i still
        // holds that id and the message names its resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setColor(int i) {
        // The argument is a colour resource id, not a colour value; it is resolved through this
        // view's context before being applied to the card.
        binding.tsbRoot.setCardBackgroundColor(ContextCompat.getColor(getContext(), i));
    }

    public final void setIcon(int i) {
        binding.tsbIcon.setImageResource(i);
    }

    public final void setMessage(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "message");
        binding.tsbMessage.setText(charSequence);
    }

    public final void setOnClosePressedListener(NullaryFunction<Unit> nullaryFunction) {
        Intrinsics.checkNotNullParameter(nullaryFunction, "onClose");
        // Each call replaces any click listener already set on the close button.
        binding.tsbPrimaryAction.setOnClickListener(new ButtonClickHandler(nullaryFunction, 0));
    }
}
