/*
 * Holds the snack message layout's views: an outer FrameLayout root, a CardView field tsbRoot, the
 * icon, the message text and one primary action button. The constructor only stores what it is
 * handed and finds nothing itself.
 */
package app.layout.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/**
 * The snack message's views (snack_message_view), found by SnackMessageView.
 */
public final class SnackMessageBinding {
    public final FrameLayout rootView;

    public final AppCompatImageView tsbIcon;

    public final TextView tsbMessage;

    public final AppCompatImageButton tsbPrimaryAction;

    public final CardView tsbRoot;

    public SnackMessageBinding(FrameLayout rootView, AppCompatImageView tsbIcon, TextView tsbMessage,
                               AppCompatImageButton tsbPrimaryAction, CardView tsbRoot) {
        this.rootView = rootView;
        this.tsbIcon = tsbIcon;
        this.tsbMessage = tsbMessage;
        this.tsbPrimaryAction = tsbPrimaryAction;
        this.tsbRoot = tsbRoot;
    }
}
