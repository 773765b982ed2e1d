/*
 * Shows a dialog that offers a free and a pro choice. BindingProvider inflates
 * download_enhance_image_selection_dialog and checks its views. E returns the root of that
 * binding, and Q then wires the vFree and vPro clicks, builds an lf0 named
 * POPUP_SELECT_TIER_LAUNCH with the service from getService, and starts
 * SimpleDownloadBadgeCollector through ViewLifecycleScope. Factory.newInstance stores the service
 * under BUNDLE_SERVICE, which is the key getService looks up in field h. C keeps the context as
 * the Listener when the context implements that interface.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ng.ViewBindings;
import app.layout.binding.EnhanceSelectionBinding;
import ixvelio.app.remove.R.ViewId;

import com.google.android.gms.internal.ads.lf0;

public final class EnhanceSelectionDialog extends com.google.android.material.bottomsheet.c_2 {
    public static final int DEFAULT_VALUE = 0;
    public final ii.i_2 binding;
    public Listener listener;
    public final kotlin.Lazy viewModel;

    /**
     * C fills the listener field with the context only when the context implements this interface.
     */
    public interface Listener {
        void onCancel();

        void onConfirm();
    }

    /**
     * The constructor inflates nothing itself. The layout work sits in BindingProvider.k(), and
     * the view model lookup sits in EnhanceViewModelFactory.k(), which receives this dialog as its
     * owner.
     */
    public EnhanceSelectionDialog() {
        binding = new ii.i_2<>(new BindingProvider());
        viewModel = dd.b_2.j(1, new EnhanceViewModelFactory(this));
    }

    // Inflates the enhance selection layout and fails if a required view is missing.
    public final class BindingProvider extends kotlin.jvm.internal.Lambda implements functions.a_2 {
        public BindingProvider() {
            super(0);
        }

        @Override
        public final Object k() {
            View view = EnhanceSelectionDialog.this.n().inflate(ixvelio.app.remove.R.layout.download_enhance_image_selection_dialog, null, false);
            // viewId is reassigned before every lookup, so when the chain stops at a null result
            // it still holds the id that failed. For example, if the ivIcon lookup returns null,
            // viewId is ViewId.ivIcon and the thrown message ends with that resource name.
            int viewId = ViewId.divider;
            View divider = ViewBindings.g(ViewId.divider, view);
            if (divider != null) {
                viewId = ViewId.divider2;
                View divider2 = ViewBindings.g(ViewId.divider2, view);
                if (divider2 != null) {
                    viewId = ViewId.ivBestIcon;
                    // ivBestIcon, ivIcon, ivProBadge and the five text views are only checked for
                    // presence. The binding keeps just the root, both dividers, tvSale, vFree and
                    // vPro.
                    if ((ImageView) ViewBindings.g(ViewId.ivBestIcon, view) != null) {
                        viewId = ViewId.ivIcon;
                        if ((ImageView) ViewBindings.g(ViewId.ivIcon, view) != null) {
                            viewId = ViewId.ivProBadge;
                            if ((ImageView) ViewBindings.g(ViewId.ivProBadge, view) != null) {
                                viewId = ViewId.textBestQuality;
                                if ((TextView) ViewBindings.g(ViewId.textBestQuality, view) != null) {
                                    viewId = ViewId.textDescriptionBest;
                                    if ((TextView) ViewBindings.g(ViewId.textDescriptionBest, view) != null) {
                                        viewId = ViewId.textDescriptionFree;
                                        if ((TextView) ViewBindings.g(ViewId.textDescriptionFree, view) != null) {
                                            viewId = ViewId.textFree;
                                            if ((TextView) ViewBindings.g(ViewId.textFree, view) != null) {
                                                viewId = ViewId.tvFreeBadge;
                                                if ((TextView) ViewBindings.g(ViewId.tvFreeBadge, view) != null) {
                                                    viewId = ViewId.tvSale;
                                                    TextView textView = (TextView) ViewBindings.g(ViewId.tvSale, view);
                                                    if (textView != null) {
                                                        viewId = ViewId.vFree;
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.g(ViewId.vFree, view);
                                                        if (constraintLayout != null) {
                                                            viewId = ViewId.vPro;
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.g(ViewId.vPro, view);
                                                            if (constraintLayout2 != null) {
                                                                return new EnhanceSelectionBinding((ConstraintLayout) view, divider, divider2, textView, constraintLayout, constraintLayout2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This point is reached only when some lookup returned null, because every fully
            // successful branch returns above.
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void C(Context context) {
        vi.Intrinsics.f(context, "context");
        super.C(context);
        if (context instanceof Listener) {
            this.listener = (Listener) context;
        }
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        vi.Intrinsics.f(inflater, "inflater");
        ConstraintLayout constraintLayout = ((EnhanceSelectionBinding) binding.getValue()).root;
        vi.Intrinsics.e(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public final void Q(View view) {
        vi.Intrinsics.f(view, "view");
        ((EnhanceSelectionBinding) binding.getValue()).vFree.setOnClickListener(new ActionClickListener(this, 2));
        ((EnhanceSelectionBinding) binding.getValue()).vPro.setOnClickListener(new app.remove.listener.ActionClickListener2(this, 3));
        // getService yields an empty string when no service was stored, so service_mode can be set
        // to "".
        String service = getService();
        lf0 event = new lf0("POPUP_SELECT_TIER_LAUNCH", null, null);
        event.g(androidx.activity.o_2.f(new kotlin.Pair<>("service_mode", service)));
        event.j();
        // The collector is started last, after both click listeners and the lf0 call.
        util.ViewLifecycleScope.launch(this, new SimpleDownloadBadgeCollector(this));
    }

    @Override
    public final Dialog i0(Bundle savedInstanceState) {
        // Builds the dialog from a0() with the ActionSheetStyle style resource.
        return new com.google.android.material.bottomsheet.b_2(a0(), ixvelio.app.remove.R.style.ActionSheetStyle);
    }

    public final String getService() {
        String string;
        Bundle bundle = this.h;
        // Returns "" when h is null or holds no non-null BUNDLE_SERVICE string, so callers never
        // get null.
        return (bundle == null || (string = bundle.getString("BUNDLE_SERVICE")) == null) ? "" : string;
    }

    public static final class Factory {
        /**
         * Puts the service in a pair keyed BUNDLE_SERVICE, which is the same key getService reads,
         * and passes the result to d0 before returning the instance.
         */
        public static EnhanceSelectionDialog newInstance(String service) {
            EnhanceSelectionDialog enhanceSelectionDialog = new EnhanceSelectionDialog();
            enhanceSelectionDialog.d0(androidx.activity.o_2.f(new kotlin.Pair<>("BUNDLE_SERVICE", service)));
            return enhanceSelectionDialog;
        }
    }
}
