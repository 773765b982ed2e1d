/*
 * Wraps an icon in a FrameLayout that acts as a button and can animate the icon's rotation. Click
 * listeners set by callers are stored in clickListener rather than registered directly; the view
 * registers its own ActionClickHandler in their place. animateRotation marks the button as rotated
 * and turns the icon by a relative angle, with a DeferredAction run when the animation ends. The
 * constructor inflates the layout, requires the icon child and sets the background.
 */
package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.remove.listeners.ActionClickHandler;

import ng.w_2;

import app.callbacks.DeferredAction;

import app.layout.binding.RotationFloatingActionButtonBinding;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

/** Rotatable floating action button. */
public final class RotationFloatingActionButton extends FrameLayout {

    /** A marker its listeners read (no other use). */
    public static final int ID = 0;

    /**
     * Holds the caller's listener; it is null until setOnClickListener is called.
     */
    public View.OnClickListener clickListener;

    /**
     * Set to 1 in the constructor; nothing else in this class changes it.
     */
    public int rotationStep;

    /**
     * Set to true at the start of each animateRotation call, before the animation ends.
     */
    public boolean rotated;

    public final ActionClickHandler internalClickListener;

    public final RotationFloatingActionButtonBinding binding;

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
        // super receives the internal handler rather than the caller's listener, so any click
        // first reaches internalClickListener.
        super.setOnClickListener(internalClickListener);
    }

    public final void animateRotation(float degree) {
        rotated = true;
        // rotationBy adds to the current angle, so two calls with 90 leave the icon at 180
        // degrees; each turn lasts 200 ms before the end action runs.
        binding.icon.animate()
                    .rotationBy(degree)
                    .setDuration(200L)
                    .withEndAction(new DeferredAction(this, 1))
                    .start();
    }

    public RotationFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        // Inflating into this attaches the layout's children directly, so the icon lookup below
        // searches this view.
        LayoutInflater.from(context).inflate(R.layout.rotation_floating_action_button, this);
        ImageView id = (ImageView) w_2.g(R.id.icon, this);
        if (id == null) {
            String resourceName = this.getResources().getResourceName(R.id.icon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The binding exists only after the icon check passes; otherwise the constructor has
        // already thrown.
        binding = new RotationFloatingActionButtonBinding(this, id);
        rotationStep = 1;
        internalClickListener = new ActionClickHandler(this, 0);
        setBackgroundResource(R.drawable.bg_rotation_floating_action_button);
    }
}
