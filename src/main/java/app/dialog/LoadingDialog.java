/*
 * Loading dialog with a spinner and an optional text line, whose views come from a lazily built
 * LoadingBinding. D applies LoadingDialogStyle and reads the title from the arguments, E returns
 * the bound root, O clears a window flag after the superclass call, and Q shows the title when it
 * is non-empty and starts the spinner animation. Q depends on dialogTitle, which D always leaves
 * non-null.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.internal.ads.r60;

import app.layout.binding.LoadingBinding;
import ii.Lazy2;
import functions.NullaryFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ixvelio.app.remove.R;
import viewbinding.ViewBindings;

public final class LoadingDialog extends androidx.fragment.app.m_2 {

    /**
     * Optional title to display in the dialog.
     * Read from the arguments under the key "dialog_title".
     */
    public String dialogTitle = "";
    /**
     * Built from BindingInflater; E and Q both read it through getValue.
     */
    public final Lazy2<LoadingBinding> binding;

    public LoadingDialog() {
        // Inflates the layout and binds its views on first access
        final class BindingInflater extends Lambda implements NullaryFunction {
            public BindingInflater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Uses the inflater from n() and a null parent rather than the inflater passed to
                // E, so the root gets no layout params from a container.
                View view = LoadingDialog.this.n().inflate(R.layout.loading_dialog, null, false);
                int id = R.id.vContent;
                TextView vContent = (TextView) ViewBindings.findChildViewById(R.id.vContent, view);
                if (vContent != null) {
                    id = R.id.vSpinner;
                    ImageView vSpinner = (ImageView) ViewBindings.findChildViewById(R.id.vSpinner, view);
                    if (vSpinner != null) {
                        // The root view is cast to ConstraintLayout; a layout with another root
                        // type throws a ClassCastException.
                        return new LoadingBinding((ConstraintLayout) view, vContent, vSpinner);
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
        l0(R.style.LoadingDialogStyle);
        // A null arguments bundle yields null here, and the next line maps null to the empty
        // string, so dialogTitle is never null.
        String title = h != null ? h.getString("dialog_title", "") : null;
        dialogTitle = title != null ? title : "";
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        k0(false);
        ConstraintLayout root = binding.getValue().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void O() {
        super.O();
        // H0 may be null, and so may its window; in either case the flag is left unchanged.
        Dialog dialog = H0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Clear FLAG_DIM_BEHIND so the background is not dimmed
                window.clearFlags(2);
            }
        }
    }

    @Override
    public final void Q(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        
        // An empty title leaves vContent with whatever visibility the layout gives it.
        if (dialogTitle.length() > 0) {
            binding.getValue().vContent.setText(dialogTitle);
            binding.getValue().vContent.setVisibility(View.VISIBLE); // VISIBLE
        }
        
        // r60.p() is called on each Q call, and the animation it returns is started on vSpinner.
        binding.getValue().vSpinner.startAnimation(r60.p());
    }
}
