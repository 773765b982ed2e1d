/*
 * Shows a centered error popup built lazily from the error_popup layout. For errorType 2, Q
 * replaces the layout's default image, title and body with a server error icon and the unknown
 * error strings. Any other errorType keeps the layout defaults. The go-to-settings row routes to
 * DispatchingClickListener with code 1.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.layout.binding.ErrorPopupBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.remove.listener.DispatchingClickListener;
import ixvelio.app.remove.R;
import viewutil.ViewFinder;

public final class ErrorPopupDialog extends androidx.fragment.app.m_2 {
    public static final int DEFAULT_INT;
    public final ii.i_2 binding;
    /**
     * Default 1 keeps the layout text, and only 2 swaps the content. It must be set before Q runs,
     * because later changes are never applied.
     */
    public int errorType;

    static {
        DEFAULT_INT = 0;
    }

    public ErrorPopupDialog() {
        // Lazy initialization of the binding for the dialog
        this.errorType = 1;
        this.binding = new ii.i_2<>(new Function0<ErrorPopupBinding>() {
            @Override
            public final ErrorPopupBinding invoke() {
                final LayoutInflater inflater = ErrorPopupDialog.this.n();
                final View inflate = inflater.inflate(R.layout.error_popup, (ViewGroup)null, false);
                int missingId = R.id.imgMain;
                final ImageView imageView = (ImageView)ViewFinder.findChild(R.id.imgMain, inflate);
                if (imageView != null) {
                    missingId = R.id.tvContent;
                    final TextView textView = (TextView)ViewFinder.findChild(R.id.tvContent, inflate);
                    if (textView != null) {
                        missingId = R.id.tvTitle;
                        final TextView textView2 = (TextView)ViewFinder.findChild(R.id.tvTitle, inflate);
                        if (textView2 != null) {
                            missingId = R.id.vGoSetting;
                            final LinearLayout linearLayout = (LinearLayout)ViewFinder.findChild(R.id.vGoSetting, inflate);
                            if (linearLayout != null) {
                                return new ErrorPopupBinding((ConstraintLayout)inflate, imageView, textView, textView2, linearLayout);
                            }
                        }
                    }
                }
                // Reached only when a lookup fails, and names the first missing view.
                final String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        });
    }

    public final ErrorPopupBinding getBinding() {
        return (ErrorPopupBinding)this.binding.getValue();
    }

    @Override
    public void D(final Bundle bundle) {
        super.D(bundle);
        // Applies the CenterDialog style after the superclass D call.
        this.l0(R.style.CenterDialog);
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
        this.k0(false);
        final ConstraintLayout root = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return (View)root;
    }

    @Override
    public void Q(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The strings are read through v with resource ids, so the texts follow the device
        // language.
        if (this.errorType == 2) {
            this.getBinding().imgMain.setImageResource(R.drawable.ic_server_error);
            this.getBinding().tvTitle.setText(this.v(R.string.popup_error_unknown_title));
            this.getBinding().tvContent.setText(this.v(R.string.popup_error_unknown_body));
        }
        // The listener gets this dialog as target with type code 1.
        this.getBinding().vGoSetting.setOnClickListener((View.OnClickListener)new DispatchingClickListener(this, 1));
    }
}
