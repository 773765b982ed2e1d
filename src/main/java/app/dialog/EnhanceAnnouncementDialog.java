/*
 * Shows a centered announcement dialog with a close button and a primary button, built from
 * enhance_image_announcement_dialog. The lazy binding keeps only the root, the close button and
 * the primary button. The before, after and thumbnail images, the image layout and the message are
 * checked for presence but not kept. D applies the CenterDialog style and onCreateDialog sizes the
 * window to 80% of the screen width. Cancelling the dialog runs cancelCallback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.layout.binding.AnnouncementDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.remove.listener.ActionClickListener;
import app.remove.listener.ClickRouter;
import ixvelio.app.remove.R;
import viewutil.ViewFinder;

public final class EnhanceAnnouncementDialog extends androidx.fragment.app.m_2 {
    public static final int DEFAULT_INT;
    /**
     * Holds the inflation factory; the first getValue call inflates the layout and later calls
     * return the same binding.
     */
    public final ii.i_2 binding;
    public Function0<Unit> cancelCallback;
    public functions.NullaryFunction confirmCallback;

    static {
        DEFAULT_INT = 0;
    }

    public EnhanceAnnouncementDialog() {
        // Lazy initialization of the binding for the dialog
        this.binding = new ii.i_2<>(new Function0<AnnouncementDialogBinding>() {
            @Override
            public final AnnouncementDialogBinding invoke() {
                final View inflate = EnhanceAnnouncementDialog.this.n().inflate(R.layout.enhance_image_announcement_dialog, (ViewGroup)null, false);
                // Records each id before its lookup so the failure message below can name the
                // first missing view.
                int missingId = R.id.ibClose;
                final ImageButton imageButton = (ImageButton)ViewFinder.findChild(R.id.ibClose, inflate);
                if (imageButton != null) {
                    missingId = R.id.ivAfter;
                    // The found image and text views are discarded, but their absence still fails
                    // the build.
                    if ((ImageView)ViewFinder.findChild(R.id.ivAfter, inflate) != null) {
                        missingId = R.id.ivBefore;
                        if ((ImageView)ViewFinder.findChild(R.id.ivBefore, inflate) != null) {
                            missingId = R.id.ivThumb;
                            if ((ImageView)ViewFinder.findChild(R.id.ivThumb, inflate) != null) {
                                missingId = R.id.layoutImage;
                                if ((LinearLayout)ViewFinder.findChild(R.id.layoutImage, inflate) != null) {
                                    missingId = R.id.tvMessage;
                                    if ((TextView)ViewFinder.findChild(R.id.tvMessage, inflate) != null) {
                                        missingId = R.id.vPrimary;
                                        final AppCompatButton appCompatButton = (AppCompatButton)ViewFinder.findChild(R.id.vPrimary, inflate);
                                        if (appCompatButton != null) {
                                            return new AnnouncementDialogBinding((ConstraintLayout)inflate, imageButton, appCompatButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a failed lookup, and reports the resource name of the missing
                // view.
                final String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        });
    }

    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Only runs when the dialog is cancelled, unlike CommonDialog, which reacts to every
        // dismissal.
        final Function0<Unit> cancelCallback = this.cancelCallback;
        if (cancelCallback != null) {
            cancelCallback.invoke();
        }
    }

    @Override
    public void D(final Bundle bundle) {
        super.D(bundle);
        // The style is set after the superclass D call.
        this.l0(R.style.CenterDialog);
    }

    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        final Dialog dialog = super.onCreateDialog(bundle);
        final Window window = dialog.getWindow();
        if (window != null) {
            // The dialog is 80% of the screen width and wraps its content height.
            window.setLayout((int)(this.s().getDisplayMetrics().widthPixels * 0.8), -2);
        }
        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final Dialog dialog = super.H0;
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet);
            }
        }
        this.k0(true);
        // The first access here inflates the layout, so an absent required view fails at this
        // point.
        final ConstraintLayout root = ((AnnouncementDialogBinding)this.binding.getValue()).root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return (View)root;
    }

    @Override
    public void Q(final View view) {
        // The close and primary buttons route through ClickRouter and ActionClickListener, both
        // with type code 1 and this dialog as target.
        Intrinsics.checkNotNullParameter(view, "view");
        ((AnnouncementDialogBinding)this.binding.getValue()).ibClose.setOnClickListener((View.OnClickListener)new ClickRouter(this, 1));
        ((AnnouncementDialogBinding)this.binding.getValue()).vPrimary.setOnClickListener((View.OnClickListener)new ActionClickListener(this, 1));
    }
}
