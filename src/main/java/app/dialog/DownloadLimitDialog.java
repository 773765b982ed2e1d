package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import actions.RemoteConfigRepository;
import app.remove.listener.Analytics;
import app.layout.binding.DownloadLimitBinding;
import kotlin.Unit;
import functions.NullaryFunction;
import app.remove.listeners.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.R;
import viewbinding.ViewBindings;

/**
 * DownloadLimitDialog: Shows when user reaches free download limit.
 * Presented as BottomSheetDialogFragment.
 */
public final class DownloadLimitDialog extends com.google.android.material.bottomsheet.c_2 {

    public static final int DEFAULT_VALUE;
    /**
     * Holds a value only from the end of E until F clears it; Q dereferences it with no null
     * check, so Q must not run without a view from E.
     */
    public DownloadLimitBinding binding;
    /**
     * Set by the caller. F drops both callbacks together with the binding, so a new view needs
     * them set again.
     */
    public NullaryFunction<Unit> onSubscribeCallback;
    public NullaryFunction<Unit> onWatchAdsCallback;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void D(Bundle bundle) {
        super.D(bundle);
        Analytics.logEvent("POPUP_LIMIT_DOWNLOAD_LAUNCH");
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, so the root is returned to the caller instead of being
        // added to container.
        View view = inflater.inflate(R.layout.dialog_download_limit, container, false);
        // id always names the lookup in progress, so a failed lookup reports the view that was
        // missing.
        int id = R.id.btnClose;
        ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(R.id.btnClose, view);
        if (btnClose != null) {
            id = R.id.btnSubscribe;
            ConstraintLayout btnSubscribe = (ConstraintLayout) ViewBindings.findChildViewById(R.id.btnSubscribe, view);
            if (btnSubscribe != null) {
                id = R.id.btnWatchAds;
                ConstraintLayout btnWatchAds = (ConstraintLayout) ViewBindings.findChildViewById(R.id.btnWatchAds, view);
                if (btnWatchAds != null) {
                    id = R.id.imageView;
                    // Checked for presence only and not kept in the binding; a layout without it
                    // still fails here.
                    if ((ImageView) ViewBindings.findChildViewById(R.id.imageView, view) != null) {
                        id = R.id.imageViewAds;
                        if ((ImageView) ViewBindings.findChildViewById(R.id.imageViewAds, view) != null) {
                            id = R.id.saveUsedLayout;
                            View saveUsedLayout = ViewBindings.findChildViewById(R.id.saveUsedLayout, view);
                            if (saveUsedLayout != null) {
                                id = R.id.tvSaveUsedSubtitle;
                                if ((TextView) ViewBindings.findChildViewById(R.id.tvSaveUsedSubtitle, view) != null) {
                                    id = R.id.tvSaveUsedTitle;
                                    TextView tvSaveUsedTitle = (TextView) ViewBindings.findChildViewById(R.id.tvSaveUsedTitle,
                                            view);
                                    if (tvSaveUsedTitle != null) {
                                        id = R.id.tvUpgradeButtonSubtitle;
                                        if ((TextView) ViewBindings.findChildViewById(R.id.tvUpgradeButtonSubtitle,
                                                view) != null) {
                                            id = R.id.tvUpgradeButtonTitle;
                                            if ((TextView) ViewBindings.findChildViewById(R.id.tvUpgradeButtonTitle,
                                                    view) != null) {
                                                id = R.id.tvUpgradeToSaveMessage;
                                                if ((TextView) ViewBindings.findChildViewById(R.id.tvUpgradeToSaveMessage,
                                                        view) != null) {
                                                    id = R.id.tvWatchAdsSubtitle;
                                                    if ((TextView) ViewBindings.findChildViewById(R.id.tvWatchAdsSubtitle,
                                                            view) != null) {
                                                        id = R.id.tvWatchAdsTitle;
                                                        if ((TextView) ViewBindings.findChildViewById(R.id.tvWatchAdsTitle,
                                                                view) != null) {
                                                            // The cast requires the layout's root to be a
                                                            // LinearLayout; any other root throws
                                                            // ClassCastException.
                                                            LinearLayout root = (LinearLayout) view;
                                                            binding = new DownloadLimitBinding(root, btnClose,
                                                                    btnSubscribe, btnWatchAds, saveUsedLayout,
                                                                    tvSaveUsedTitle);
                                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                            return root;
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
        // Reached only after a lookup returned null. For example, a layout without btnWatchAds
        // fails with btnWatchAds' resource name in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void F() {
        this.E = true;
        onSubscribeCallback = null;
        onWatchAdsCallback = null;
        // After this, nothing may touch binding until E builds a new one.
        binding = null;
    }

    @Override
    public final void Q(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Set dynamic title with max free download count
        Object[] args = new Object[2];
        // Both format arguments use the same remote value, read twice, and null becomes 0. For
        // example, a limit of 3 gives args {3, 3}.
        Integer maxFreeDownloadCount = RemoteConfigRepository.getFetchConfig().getMaxFreeDownloadCount();
        args[0] = Integer.valueOf(maxFreeDownloadCount != null ? maxFreeDownloadCount.intValue() : 0);
        Integer maxFreeDownloadCount1 = RemoteConfigRepository.getFetchConfig().getMaxFreeDownloadCount();
        args[1] = Integer.valueOf(maxFreeDownloadCount1 != null ? maxFreeDownloadCount1.intValue() : 0);
        String title = w(R.string.popup_upgrade_to_save_used_count_title, args);
        binding.tvSaveUsedTitle.setText(title);

        // Close button
        binding.btnClose.setOnClickListener(new MultiActionClickListener2(this, 0));

        // Subscribe button
        binding.btnSubscribe.setOnClickListener(new ClickHandler(this, 1));

        // Watch Ads button
        binding.btnWatchAds.setOnClickListener(new PromptClickListener(this, 0));
    }

    @Override
    public final Dialog i0(Bundle savedInstanceState) {
        // The sheet's look comes only from ActionSheetStyle, passed when the dialog is built.
        int styleResId = R.style.ActionSheetStyle;
        return new BottomSheetDialog(a0(), styleResId);
    }

}
