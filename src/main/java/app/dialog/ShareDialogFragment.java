/*
 * Shows a share prompt. D passes CenterDialog to l0 and calls j() on an lf0 named
 * POPUP_SHARE_APP_LAUNCH. E gives the Dialog held in H0, when there is one, a rounded background,
 * then returns the root that ShareBindingProvider inflates from dialog_share. Q wires the close
 * and share clicks and hides the exit button. All view access goes through getBinding.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.remove.listeners.ActionClickHandler;
import ng.ViewBindings;
import app.layout.binding.ShareDialogBinding;
import ixvelio.app.remove.R.ViewId;

import com.google.android.gms.internal.ads.lf0;

public final class ShareDialogFragment extends androidx.fragment.app.m_2 {
    public static final int DEFAULT_VALUE = 0;
    public final ii.i_2 binding;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm;

    public ShareDialogFragment() {
        binding = new ii.i_2<>(new ShareBindingProvider());
    }

    // Inflates the share layout and fails if a required view is missing.
    private final class ShareBindingProvider extends kotlin.jvm.internal.Lambda implements functions.a_2 {
        public ShareBindingProvider() {
            super(0);
        }

        @Override
        public final Object k() {
            View view = ShareDialogFragment.this.n().inflate(ixvelio.app.remove.R.layout.dialog_share, null, false);
            // viewId tracks the current lookup so the exception below names the first missing id.
            // ivShareImage, tvCancel, tvConfirm and the two share texts are only checked for
            // presence; the binding keeps the root, btnClose, btnExit and btnShare.
            int viewId = ViewId.btnClose;
            ImageButton button = (ImageButton) ViewBindings.g(ViewId.btnClose, view);
            if (button != null) {
                viewId = ViewId.btnExit;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.g(ViewId.btnExit, view);
                if (linearLayout != null) {
                    viewId = ViewId.btnShare;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.g(ViewId.btnShare, view);
                    if (linearLayout2 != null) {
                        viewId = ViewId.ivShareImage;
                        if ((ImageView) ViewBindings.g(ViewId.ivShareImage, view) != null) {
                            viewId = ViewId.tvCancel;
                            if ((TextView) ViewBindings.g(ViewId.tvCancel, view) != null) {
                                viewId = ViewId.tvConfirm;
                                if ((TextView) ViewBindings.g(ViewId.tvConfirm, view) != null) {
                                    viewId = ViewId.tvShareBody;
                                    if ((TextView) ViewBindings.g(ViewId.tvShareBody, view) != null) {
                                        viewId = ViewId.tvShareTitle;
                                        if ((TextView) ViewBindings.g(ViewId.tvShareTitle, view) != null) {
                                            return new ShareDialogBinding((ConstraintLayout) view, button, linearLayout, linearLayout2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This point is reached only when a lookup above returned null.
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void D(Bundle bundle) {
        super.D(bundle);
        // l0 gets CenterDialog after super.D has run. The lf0 is created and j() is called on
        // every pass through D.
        l0(ixvelio.app.remove.R.style.CenterDialog);
        new lf0("POPUP_SHARE_APP_LAUNCH").j();
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        vi.Intrinsics.f(inflater, "inflater");
        // When H0 is null or has no window, the background step is skipped and only the root is
        // returned.
        Dialog dialog = this.H0;
        Window window;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setBackgroundDrawableResource(ixvelio.app.remove.R.drawable.bg_rounded_action_sheet);
        }
        ConstraintLayout constraintLayout = getBinding().root;
        vi.Intrinsics.e(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public final void Q(View view) {
        vi.Intrinsics.f(view, "view");
        // Each listener receives this fragment plus an int.
        getBinding().btnClose.setOnClickListener(new ActionClickListener4(this, 1));
        getBinding().btnShare.setOnClickListener(new DialogClickListener(this, 2));
        // btnExit is set to GONE, so it takes no space. It still gets a listener, so showing
        // it again needs no extra wiring.
        View view2 = getBinding().btnExit;
        vi.Intrinsics.e(view2, "binding.btnExit");
        view2.setVisibility(View.GONE);
        getBinding().btnExit.setOnClickListener(new ActionClickHandler(this, 3));
    }

    /**
     * Casts binding.getValue() to ShareDialogBinding; both E and Q use this accessor.
     */
    public final ShareDialogBinding getBinding() {
        return (ShareDialogBinding) binding.getValue();
    }
}
