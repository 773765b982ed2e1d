/*
 * Shows a confirm dialog whose title, message and two button labels come from public string fields
 * that callers fill before the view is set up. D(bundle) applies the CenterDialog style.
 * onCreateView gives the window a rounded background and returns the binding root. Q(view) copies
 * the strings into the labels and attaches the clicks: the cancel side uses ActionClickListener
 * type 0, which calls onCancelCallback and then h0(false, false), and the confirm side uses
 * ActionClickListener2 type 1.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.layout.binding.DialogConfirmBinding;
import app.remove.listener.ActionClickListener2;
import ixvelio.app.remove.R;

public final class ConfirmDialog extends androidx.fragment.app.m_2 {
    public kotlin.jvm.functions.Function0<kotlin.Unit> onDismissCallback;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onCancelCallback;
    /**
     * All four texts default to empty and are read only in Q, so values changed after that point
     * do not reach the labels.
     */
    public String title = "";
    public String message = "";
    public String cancelText = "";
    public String confirmText = "";
    public final ii.i_2 bindingDelegate;

    public ConfirmDialog() {
        final class BindingInitializer extends vi.k_2 implements functions.a_2 {
            public BindingInitializer() {
                super(0);
            }

            @Override
            public final Object k() {
                // Each required view is looked up in order, and missingId is updated before each
                // lookup so the exception names the first view that is absent. Every looked-up
                // view is passed to DialogConfirmBinding, with the inflated view as its root
                // LinearLayout.
                View view = ConfirmDialog.this.n().inflate(R.layout.dialog_confirm, null, false);
                int missingId = R.id.tvCancel;
                TextView cancelLabel = (TextView) ng.w_2.g(R.id.tvCancel, view);
                if (cancelLabel != null) {
                    missingId = R.id.tvConfirm;
                    TextView confirmLabel = (TextView) ng.w_2.g(R.id.tvConfirm, view);
                    if (confirmLabel != null) {
                        missingId = R.id.tvContent;
                        TextView contentLabel = (TextView) ng.w_2.g(R.id.tvContent, view);
                        if (contentLabel != null) {
                            missingId = R.id.tvTitle;
                            TextView titleLabel = (TextView) ng.w_2.g(R.id.tvTitle, view);
                            if (titleLabel != null) {
                                missingId = R.id.vCancel;
                                LinearLayout cancelLayout = (LinearLayout) ng.w_2.g(R.id.vCancel, view);
                                if (cancelLayout != null) {
                                    missingId = R.id.vConfirm;
                                    LinearLayout confirmLayout = (LinearLayout) ng.w_2.g(R.id.vConfirm,
                                            view);
                                    if (confirmLayout != null) {
                                        return new DialogConfirmBinding((LinearLayout) view, cancelLabel, confirmLabel,
                                                contentLabel, titleLabel, cancelLayout, confirmLayout);
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        BindingInitializer initializer = new BindingInitializer();
        bindingDelegate = new ii.i_2<>(initializer);
    }

    @Override
    public final void A() {
        E = true;
    }

    @Override
    public final void D(Bundle bundle) {
        super.D(bundle);
        l0(R.style.CenterDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // H0 may be null at this point; the rounded background is applied only when both the
        // dialog and its window exist.
        Dialog dialog = H0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet);
            }
        }
        k0(false);
        LinearLayout root = getBinding().root;
        return root;
    }

    @Override
    public final void Q(View view) {
        // Only the title has a hide rule: an empty title sets the label to GONE, so it takes no
        // space, and any non-empty title is shown.
        if (title.length() > 0) {
            getBinding().titleLabel.setText(title);
        } else {
            getBinding().titleLabel.setVisibility(View.GONE);
        }

        // The message and both button labels are set even when empty, so an unfilled field shows
        // as a blank label.
        getBinding().contentLabel.setText(message);
        getBinding().cancelLabel.setText(cancelText);
        getBinding().confirmLabel.setText(confirmText);

        getBinding().cancelLayout.setOnClickListener(new ActionClickListener(this, 0));
        getBinding().confirmLayout.setOnClickListener(new ActionClickListener2(this, 1));
    }

    public final DialogConfirmBinding getBinding() {
        return (DialogConfirmBinding) bindingDelegate.getValue();
    }
}
