/*
 * Shows a dialog for choosing a standard, high or best download tier. The Bundle in field h
 * supplies two things: a session id, which SessionIdProvider reads and onDismiss uses when it
 * builds a POPUP_SELECT_TIER_CLOSE lf0, and an array of ImageQuality names. Q parses that array to
 * decide which tier texts are enabled and which list the high and best click listeners receive.
 * Row visibility comes separately from RemoteConfigRepository's available-tiers config. E and Q
 * both reach the views through getBinding, and Q finally launches DownloadImageSelectionCollector
 * through ViewLifecycleScope.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import quality.ImageQuality;
import ng.ViewBindings;
import app.layout.binding.QualitySelectionBinding;
import ixvelio.app.remove.R.ViewId;
import actions.RemoteConfigRepository;

import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.r60;

import java.util.ArrayList;
import java.util.List;

public final class QualitySelectionDialog extends com.google.android.material.bottomsheet.c_2 {
    public static final int DEFAULT_VALUE = 0;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onCancelCallback;
    public final ii.i_2 binding;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onConfirmCallback;
    public kotlin.jvm.functions.Function1<? super Dialog, kotlin.Unit> onDialogReady;
    public final kotlin.Lazy viewModel;
    /**
     * Holds the ARG_SESSION_ID string from h, produced by SessionIdProvider. It is an empty string
     * when h or the entry is null, and onDismiss is its only reader.
     */
    public final ii.i_2 sessionId;

    public QualitySelectionDialog() {
        sessionId = new ii.i_2<>(new SessionIdProvider());
        binding = new ii.i_2<>(new BindingProvider());
        // QualityViewModelFactory receives this dialog as the owner it later passes to pb0.h.
        viewModel = dd.b_2.j(1, new QualityViewModelFactory(this));
    }

    private final class SessionIdProvider extends kotlin.jvm.internal.Lambda implements functions.a_2 {
        public SessionIdProvider() {
            super(0);
        }

        @Override
        public final Object k() {
            // Returns "" rather than null so onDismiss always gets a string. A missing
            // ARG_SESSION_ID entry, for example, gives "".
            Bundle bundle = QualitySelectionDialog.this.h;
            String string = bundle != null ? bundle.getString("ARG_SESSION_ID") : null;
            return string == null ? "" : string;
        }
    }

    // Inflates the quality selection layout and fails if a required view is missing.
    private final class BindingProvider extends kotlin.jvm.internal.Lambda implements functions.a_2 {
        public BindingProvider() {
            super(0);
        }

        @Override
        public final Object k() {
            View view = QualitySelectionDialog.this.n().inflate(ixvelio.app.remove.R.layout.download_image_selection_dialog, null, false);
            // viewId is updated before each lookup, so the exception after the chain names the
            // first id whose lookup returned null. If vHighQuality is missing, for example, the
            // message ends with its resource name.
            int viewId = ViewId.divider;
            View divider = ViewBindings.g(ViewId.divider, view);
            if (divider != null) {
                viewId = ViewId.divider2;
                View divider2 = ViewBindings.g(ViewId.divider2, view);
                if (divider2 != null) {
                    viewId = ViewId.divider3;
                    View divider3 = ViewBindings.g(ViewId.divider3, view);
                    if (divider3 != null) {
                        viewId = ViewId.ibClose;
                        ImageButton imageButton = (ImageButton) ViewBindings.g(ViewId.ibClose, view);
                        if (imageButton != null) {
                            viewId = ViewId.ivBestIcon;
                            // ivBestIcon, ivIcon, ivIconStandard, textActionStandard, the three
                            // description texts and tvSelectQuality are only checked for presence.
                            // None of them is passed to QualitySelectionBinding.
                            ImageView imageView = (ImageView) ViewBindings.g(ViewId.ivBestIcon, view);
                            if (imageView != null) {
                                viewId = ViewId.ivIcon;
                                ImageView imageView2 = (ImageView) ViewBindings.g(ViewId.ivIcon, view);
                                if (imageView2 != null) {
                                    viewId = ViewId.ivIconStandard;
                                    ImageView imageView3 = (ImageView) ViewBindings.g(ViewId.ivIconStandard, view);
                                    if (imageView3 != null) {
                                        viewId = ViewId.ivProBadge;
                                        ImageView imageView4 = (ImageView) ViewBindings.g(ViewId.ivProBadge, view);
                                        if (imageView4 != null) {
                                            viewId = ViewId.textActionStandard;
                                            TextView textView = (TextView) ViewBindings.g(ViewId.textActionStandard, view);
                                            if (textView != null) {
                                                viewId = ViewId.textBestQuality;
                                                TextView textView2 = (TextView) ViewBindings.g(ViewId.textBestQuality, view);
                                                if (textView2 != null) {
                                                    viewId = ViewId.textDescriptionBest;
                                                    TextView textView3 = (TextView) ViewBindings.g(ViewId.textDescriptionBest, view);
                                                    if (textView3 != null) {
                                                        viewId = ViewId.textDescriptionHigh;
                                                        TextView textView4 = (TextView) ViewBindings.g(ViewId.textDescriptionHigh, view);
                                                        if (textView4 != null) {
                                                            viewId = ViewId.textDescriptionStandard;
                                                            TextView textView5 = (TextView) ViewBindings.g(ViewId.textDescriptionStandard, view);
                                                            if (textView5 != null) {
                                                                viewId = ViewId.textHighQuality;
                                                                TextView textView6 = (TextView) ViewBindings.g(ViewId.textHighQuality, view);
                                                                if (textView6 != null) {
                                                                    viewId = ViewId.tvSale;
                                                                    TextView textView7 = (TextView) ViewBindings.g(ViewId.tvSale, view);
                                                                    if (textView7 != null) {
                                                                        viewId = ViewId.tvSelectQuality;
                                                                        TextView textView8 = (TextView) ViewBindings.g(ViewId.tvSelectQuality, view);
                                                                        if (textView8 != null) {
                                                                            viewId = ViewId.vBestQuality;
                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.g(ViewId.vBestQuality, view);
                                                                            if (constraintLayout != null) {
                                                                                viewId = ViewId.vHighQuality;
                                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.g(ViewId.vHighQuality, view);
                                                                                if (constraintLayout2 != null) {
                                                                                    viewId = ViewId.vStandardQuality;
                                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.g(ViewId.vStandardQuality, view);
                                                                                    if (constraintLayout3 != null) {
                                                                                        return new QualitySelectionBinding((ConstraintLayout) view, divider, divider2, divider3, imageButton, imageView4, textView2, textView6, textView7, constraintLayout, constraintLayout2, constraintLayout3);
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
    public final View E(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        vi.Intrinsics.f(inflater, "inflater");
        ConstraintLayout constraintLayout = getBinding().root;
        vi.Intrinsics.e(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public final void Q(View view) {
        vi.Intrinsics.f(view, "view");
        Bundle bundle = this.h;
        String[] stringArray;
        List list;
        // A null Bundle or a missing ARG_IMAGE_QUALITIES array leaves list null, and the code
        // falls back to ji.p.c below. An empty array instead produces an empty ArrayList, which
        // disables both tier texts.
        if (bundle != null && (stringArray = bundle.getStringArray("ARG_IMAGE_QUALITIES")) != null) {
            // The list is sized to the array, and each name keeps its array position. Duplicate
            // names are kept as given.
            ArrayList qualities = new ArrayList<>(stringArray.length);
            list = qualities;
            for (String str : stringArray) {
                vi.Intrinsics.e(str, "it");
                // Each string must be an exact ImageQuality constant name. valueOf throws
                // IllegalArgumentException for anything else, including a name in different case.
                qualities.add(ImageQuality.valueOf(str));
            }
        } else {
            list = null;
        }
        if (list == null) {
            list = ji.p.c;
        }
        // The enabled state follows the parsed list, not the remote config. With ["HIGH"],
        // textHighQuality is enabled, textBestQuality is disabled, and the badge below uses
        // ic_pro_badge_disabled. STANDARD is never checked here.
        getBinding().textHighQuality.setEnabled(list.contains(ImageQuality.HIGH));
        getBinding().textBestQuality.setEnabled(list.contains(ImageQuality.BEST));
        int icon = list.contains(ImageQuality.BEST) ? ixvelio.app.remove.R.drawable.ic_pro_badge : ixvelio.app.remove.R.drawable.ic_pro_badge_disabled;
        getBinding().ivProBadge.setImageResource(icon);
        View view2 = getBinding().vBestQuality;
        vi.Intrinsics.e(view2, "binding.vBestQuality");
        // Each row's visibility comes only from the available-tiers config: 0 is View.VISIBLE and
        // 8 is View.GONE. A row can therefore be visible while its text is disabled by the list
        // above.
        view2.setVisibility(r60.n(RemoteConfigRepository.getAvailableTiersConfig().getPro()) ? 0 : 8);
        View view3 = getBinding().vHighQuality;
        vi.Intrinsics.e(view3, "binding.vHighQuality");
        view3.setVisibility(r60.n(RemoteConfigRepository.getAvailableTiersConfig().getHigh()) ? 0 : 8);
        View view4 = getBinding().vStandardQuality;
        vi.Intrinsics.e(view4, "binding.vStandardQuality");
        view4.setVisibility(r60.n(RemoteConfigRepository.getAvailableTiersConfig().getStandard()) ? 0 : 8);
        // Only the high and best row listeners receive the parsed list. The close and standard
        // listeners get just this dialog and an int.
        getBinding().ibClose.setOnClickListener(new app.remove.listener.ClickListener(this, 1));
        getBinding().vStandardQuality.setOnClickListener(new DialogClickListener2(this, 0));
        getBinding().vHighQuality.setOnClickListener(new MultiActionClickListener(this, 0, list));
        getBinding().vBestQuality.setOnClickListener(new ProTierClickListener(this, list));
        // This is started last, after all views are configured and every listener is set.
        util.ViewLifecycleScope.launch(this, new DownloadImageSelectionCollector(this));
    }

    @Override
    public final Dialog i0(Bundle savedInstanceState) {
        return new com.google.android.material.bottomsheet.b_2(a0(), ixvelio.app.remove.R.style.ActionSheetStyle);
    }

    /**
     * Every binding access in this class goes through here, which casts binding.getValue() to
     * QualitySelectionBinding.
     */
    public final QualitySelectionBinding getBinding() {
        return (QualitySelectionBinding) binding.getValue();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        vi.Intrinsics.f(dialogInterface, "dialog");
        String str = (String) sessionId.getValue();
        vi.Intrinsics.f(str, "sessionId");
        new lf0("POPUP_SELECT_TIER_CLOSE", str).j();
        super.onDismiss(dialogInterface);
    }
}
