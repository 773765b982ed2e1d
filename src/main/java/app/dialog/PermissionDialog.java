/*
 * Centered dialog with a cancel action and a go-to-settings action, built from a lazily created
 * PermissionBinding. D applies the CenterDialog style, E gives the dialog window a rounded
 * background and returns the bound root, and Q attaches the two click listeners. When the dialog
 * is dismissed, onDismiss runs the superclass handling and then onDismissCallback if one was
 * assigned.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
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

import app.layout.binding.PermissionBinding;
import ii.Lazy2;
import kotlin.Unit;
import functions.NullaryFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ixvelio.app.remove.R;
import viewbinding.ViewBindings;

public final class PermissionDialog extends androidx.fragment.app.m_2 {

    public static final int requestCode;
    public NullaryFunction<Unit> onGoSettingCallback;
    /**
     * Assigned by the caller; onDismiss checks it for null before invoking it, so leaving it unset
     * is allowed.
     */
    public NullaryFunction<Unit> onDismissCallback;
    /**
     * Built from BindingInflater; E and Q both read it through getValue.
     */
    public final Lazy2<PermissionBinding> binding;

    static {
        requestCode = 0;
    }

    public PermissionDialog() {
        // Inflates the layout and binds its views on first access
        final class BindingInflater extends Lambda implements NullaryFunction {
            public BindingInflater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Inflated with n()'s inflater and a null parent, independent of the container
                // passed to E.
                View view = PermissionDialog.this.n().inflate(R.layout.dialog_permission, null, false);
                int id = R.id.imgPermission;
                // imgPermission and tvPermission must exist but are not stored; only the root and
                // the two buttons go into PermissionBinding. id tracks the view being checked, so
                // the exception names the first one missing.
                ImageView imgPermission = (ImageView) ViewBindings.findChildViewById(R.id.imgPermission, view);
                if (imgPermission != null) {
                    id = R.id.tvPermission;
                    TextView tvPermission = (TextView) ViewBindings.findChildViewById(R.id.tvPermission, view);
                    if (tvPermission != null) {
                        id = R.id.vCancel;
                        LinearLayout vCancel = (LinearLayout) ViewBindings.findChildViewById(R.id.vCancel, view);
                        if (vCancel != null) {
                            id = R.id.vGoSetting;
                            LinearLayout vGoSetting = (LinearLayout) ViewBindings.findChildViewById(R.id.vGoSetting, view);
                            if (vGoSetting != null) {
                                return new PermissionBinding((ConstraintLayout) view, vCancel, vGoSetting);
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        BindingInflater bindingInflater = new BindingInflater();
        binding = new Lazy2<>(bindingInflater);
    }

    @Override
    public final void D(Bundle savedInstanceState) {
        super.D(savedInstanceState);
        l0(R.style.CenterDialog);
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The background is set only when H0 and its window both exist; otherwise E goes on
        // without it.
        Dialog dialog = this.H0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet);
            }
        }
        this.k0(false);
        ConstraintLayout root = binding.getValue().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void Q(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Cancel button: dismiss dialog
        binding.getValue().vCancel.setOnClickListener(new ActionClickListener4(this, 0));

        // Go to setting button
        binding.getValue().vGoSetting.setOnClickListener(new DialogClickListener(this, 1));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The superclass runs first, so the callback fires only after that dismissal handling has
        // finished.
        super.onDismiss(dialog);
        NullaryFunction<Unit> callback = this.onDismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
