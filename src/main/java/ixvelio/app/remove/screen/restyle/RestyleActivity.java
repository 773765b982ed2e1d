/*
 * Hosts the restyle screen. onCreate binds the layout, preloads ads and starts loading, while the
 * RestyleViewModel reached through the lazy viewModel7 holds the image and UI state. UI events
 * start restyle or dismiss coroutines on that view model, and redirectToRestyle resets the state
 * for a fresh run. The enhance selection dialog's onCancel picks an interstitial or a rewarded ad
 * from remote config and saves from the ad callbacks, while onConfirm and onRewardDenied open the
 * premium screen through premiumLauncher. Leaving goes through finish, behind a confirm dialog
 * when a restyled image is unsaved.
 */
package ixvelio.app.remove.screen.restyle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.pb0;
import com.google.android.gms.internal.ads.r60;
import com.otaliastudios.zoom.ZoomImageView;

import app.remove.base.BaseActivity;
import app.remove.listener.Analytics;
import app.remove.listeners.ToastConfig;
import app.callbacks.RestyleCallback;
import app.dialog.ActionClickListener4;
import app.dialog.EnhanceSelectionDialog;
import app.dialog.PromptClickListener;
import app.editor.model.EditorTouchListener;
import app.layout.binding.ActivityRestyleBinding;

import dj.i_2;

import kotlinx.coroutines.h_2;

import restyle.RestyleViewModel;

import ixvelio.app.remove.data.InterstitialAdsConfig;
import ixvelio.app.remove.data.RestyleConfig;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

import actions.RemoteConfigRepository;

import vi.j_2;

public final class RestyleActivity extends BaseActivity implements EnhanceSelectionDialog.Listener {
    public static final int DEFAULT_CODE = 0;
    public ActivityRestyleBinding binding;
    /**
     * Created on the first getViewModel call by ViewModelLazyInitializer, which uses this activity
     * as owner, so the same view model serves every later call.
     */
    public final kotlin.Lazy viewModel7 = dd.b_2.j(1, new ViewModelLazyInitializer(this));
    /**
     * Launches PremiumPlanActivity, and the result goes to RestyleCallback. onConfirm and
     * onRewardDenied differ only in the source extra they send.
     */
    public final androidx.activity.result.d_2 premiumLauncher;

    public RestyleActivity() {
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult premiumUpsell = new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult();
        // Registering in the constructor follows the Activity Result API rule that launchers must
        // be registered before the activity is started.
        premiumLauncher = new androidx.activity.result.d_2(registerForActivityResult(premiumUpsell, new RestyleCallback(this)));
    }

    @Override
    public final void onUiEvent(state.UiEvent event) {
        // A Restyle event starts restyle.RestyleCoroutine with the event's style name as styleId,
        // and a Dismissed event starts restyle.DismissCoroutine. Any other event is ignored.
        if (event instanceof RestyleViewModel.RestyleAction.Restyle) {
            restyle.RestyleViewModel viewModel = getViewModel();
            String styleId = ((RestyleViewModel.RestyleAction.Restyle) event).styleName;
            viewModel.getClass();
            j_2.f(styleId, "styleId");
            h_2.g(pb0.i(viewModel), null, 0, new restyle.RestyleCoroutine(viewModel, styleId, null), 3);
        } else if (event instanceof RestyleViewModel.RestyleAction.Dismissed) {
            restyle.RestyleViewModel viewModel2 = getViewModel();
            viewModel2.getClass();
            h_2.g(pb0.i(viewModel2), null, 0, new restyle.DismissCoroutine(viewModel2, null), 3);
        }
    }

    @Override
    public final void onRewardDenied() {
        Intent intent = new Intent(this, PremiumPlanActivity.class);
        intent.putExtra("source", "select_tier_popup");
        premiumLauncher.b(intent);
    }

    @Override
    public final void onPromptIgnored() {

    }

    @Override
    public final void redirectToRestyle() {
        // Returns the screen to its first state for a new run: the zoom view's tag is cleared and
        // the style list scrolls back to its start.
        super.redirectToRestyle();
        ActivityRestyleBinding binding = this.binding;
        j_2.c(binding);
        binding.vSnapPad.setTag(null);

        ActivityRestyleBinding binding2 = this.binding;
        j_2.c(binding2);
        binding2.rvStyles.scrollToPosition(0);

        restyle.RestyleViewModel viewModel7 = getViewModel();
        // The view model gets a new RestyleUiState(0), and its image id, restyle count and saved
        // flag are cleared before config and data are reloaded.
        viewModel7.mutableUiState.setValue(new restyle.RestyleViewModel.RestyleUiState(0));
        viewModel7.imageId = null;
        viewModel7.restyleCount = 0;
        viewModel7.imageSaved = false;

        RemoteConfigRepository remoteConfig = RemoteConfigRepository.INSTANCE;
        remoteConfig.getClass();
        InterstitialAdsConfig config = RemoteConfigRepository.getInterstitialAdsConfig();
        Integer time;
        int intValue;
        // atFirstRestyleTime comes from the interstitial config and falls back to -1 when the
        // config or its value is missing. For example, a config value of 3 gives 3, and a null
        // config gives -1.
        if (config != null && (time = config.getAtFirstRestyleTime()) != null) {
            intValue = time;
        } else {
            intValue = -1;
        }
        viewModel7.atFirstRestyleTime = intValue;
        // Cached bitmaps are cleared before loadInitialData, so the reload starts without bitmaps
        // from the previous run.
        viewModel7.cachedBitmaps.clear();
        viewModel7.loadInitialData();
    }

    @Override
    public final void onConfirm() {
        Intent intent = new Intent(this, PremiumPlanActivity.class);
        intent.putExtra("source", "select_restyle_download_popup");
        premiumLauncher.b(intent);
    }

    @Override
    public final void finish() {
        // Logged on every exit through finish, both on the direct path and after the confirm
        // dialog's OK in onBackPressed.
        Analytics.logEvent("EDITOR_RESTYLE_CLICK_BACK");
        super.finish();
    }

    @Override
    public final void onCancel() {
        // Of the four local callbacks, three lead to viewModel.saveImage. Two call it directly,
        // and ShowSaveAdAction reaches it through RetryRestyleAction as the callback of a further
        // interstitial. WatchAdToastAction only shows a toast.
        final class RetryRestyleOnSaveAction extends vi.k_2 implements ui.a_2 {
            public RetryRestyleOnSaveAction() {
                super(0);
            }

            @Override
            public final Object k() {
                restyle.RestyleViewModel viewModel;
                viewModel = RestyleActivity.this.getViewModel();
                viewModel.saveImage();
                return ii.l_2.a;
            }
        }

        final class RetryRestyleOnAdAction extends vi.k_2 implements ui.a_2 {
            public RetryRestyleOnAdAction() {
                super(0);
            }

            @Override
            public final Object k() {
                restyle.RestyleViewModel viewModel8;
                viewModel8 = RestyleActivity.this.getViewModel();
                viewModel8.saveImage();
                return ii.l_2.a;
            }
        }

        final class WatchAdToastAction extends vi.k_2 implements ui.a_2 {
            public WatchAdToastAction() {
                super(0);
            }

            @Override
            public final Object k() {
                ToastConfig.Builder builder = new ToastConfig.Builder();
                // The toast uses type 2 with the warning icon and the toast_not_watch_ads text,
                // and carries one named event each for launch, auto-dismiss and tap-close.
                builder.type = 2;
                RestyleActivity activity = RestyleActivity.this;
                String string = activity.getString(ixvelio.app.remove.R.string.toast_not_watch_ads);
                j_2.e(string, "getString(R.string.toast_not_watch_ads)");
                builder.message = string;
                builder.iconRes = ixvelio.app.remove.R.drawable.ic_warning;
                builder.launchEvent = new lf0("TOAST_WATCH_ENTIRED_AD_LAUNCH");
                builder.autoDismissEvent = new lf0("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS");
                builder.tapCloseEvent = new lf0("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE");
                ToastConfig config = new ToastConfig(builder);
                config.show(activity, null);
                return ii.l_2.a;
            }
        }

        final class ShowSaveAdAction extends vi.k_2 implements ui.a_2 {
            public ShowSaveAdAction() {
                super(0);
            }

            @Override
            public final Object k() {
                AdsService ads = AdsService.instance;
                AdsService.AdsPosition position = AdsService.AdsPosition.ON_SAVE;
                RestyleActivity activity;
                RetryRestyleAction action = new RetryRestyleAction(activity = RestyleActivity.this);
                ads.getClass();
                // A further ad on the ON_SAVE position, with RetryRestyleAction saving the image
                // from its callback.
                AdsService.showInterstitialAd(activity, position, action);
                return ii.l_2.a;
            }
        }

        RemoteConfigRepository remoteConfig = RemoteConfigRepository.INSTANCE;
        remoteConfig.getClass();
        // savingAdType is compared with "inter" by i_2.e0. b stays null when the config or its
        // saving ad type is missing, and r60.n(b) chooses the branch.
        RestyleConfig config = RemoteConfigRepository.getRestyleConfig();
        String adType;
        Boolean b;
        if (config != null && (adType = config.getSavingAdType()) != null) {
            b = i_2.e0(adType, "inter", true);
        } else {
            b = null;
        }
        if (r60.n(b)) {
            AdsService adsService = AdsService.instance;
            AdsService.AdsPosition position = AdsService.AdsPosition.ON_SAVE;
            RetryRestyleOnSaveAction retryOnSave = new RetryRestyleOnSaveAction();
            adsService.getClass();
            // Interstitial path: RetryRestyleOnSaveAction saves the image from the ad callback.
            AdsService.showInterstitialAd(this, position, retryOnSave);
        } else {
            // Rewarded path: the three callbacks are passed in the order save, not-watched toast,
            // further interstitial, the same order the remove-background screen's onCancel uses.
            AdsService.showRewardedAdOn(AdsService.instance, this, AdsService.AdsPosition.ON_SAVE, new RetryRestyleOnAdAction(), new WatchAdToastAction(), new ShowSaveAdAction());
        }
    }

    @Override
    public final restyle.RestyleViewModel getViewModel() {
        // The first call creates the view model through viewModel7, and later calls return that
        // same instance.
        return (restyle.RestyleViewModel) viewModel7.getValue();
    }

    /** Interstitials are shown on this screen unless the remote config turns ads off. */
    public final boolean shouldShowAds() {
        return RemoteConfigRepository.shouldShowAds();
    }

    /**
     * Shows the loaded restyling interstitial. Once closed it is used up (AdsService reloads the slot as it
     * opens), so the next save click goes on to save instead of showing an ad again.
     */
    public final void showInterstitialAd() {
        AdsService.showInterstitialAd(this, AdsService.AdsPosition.RESTYLING, (ui.a_2<Object>) () -> {
            AdsService.interstitialRestyling = null;
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Loads a restyling interstitial for a later save. */
    public final void requestInterstitialAd() {
        AdsService.loadInterstitialAd(null, AdsService.AdsPosition.RESTYLING);
    }

    @Override
    public final void onBackPressed() {
        // Exits at once when there is no restyled image (empty path) or the image is already
        // saved. For example, a set path with saved false shows the confirm dialog instead.
        boolean restyledImg = ((restyle.RestyleViewModel.RestyleUiState) getViewModel().uiState.getValue()).restyledImagePath.length() > 0;
        boolean saved = ((restyle.RestyleViewModel.RestyleUiState) getViewModel().uiState.getValue()).saved;
        if (!restyledImg || saved) {
            finish();
        } else {
            // Cancel runs BackPopupCancelAction, which does not call finish. OK builds the
            // POPUP_BACK_CLICK_OK event and then finishes.
            BackPopupCancelAction cancelAction = BackPopupCancelAction.INSTANCE;
            String string = getString(ixvelio.app.remove.R.string.popup_back_body);
            j_2.e(string, "getString(R.string.popup_back_body)");
            final class BackPopupOkAction extends vi.k_2 implements ui.a_2 {
                public BackPopupOkAction() {
                    super(0);
                }

                @Override
                public final Object k() {
                    new lf0("POPUP_BACK_CLICK_OK", null).j();
                    RestyleActivity.this.finish();
                    return ii.l_2.a;
                }
            }
            BackPopupOkAction okAction = new BackPopupOkAction();
            app.remove.base.DialogHelper.showConfirmDialog(this, null, string, null, okAction, cancelAction, 13);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each view is looked up by id in the inflated root, and ids always holds the id being
        // checked. On the first missing view, control falls through to the exception at the end,
        // which names that id.
        View root = getLayoutInflater().inflate(ixvelio.app.remove.R.layout.activity_restyle, null, false);
        int ids = ixvelio.app.remove.R.id.blockView;
        LinearLayout vBlock = (LinearLayout) ng.w_2.g(ids, root);
        if (vBlock != null) {
            ids = ixvelio.app.remove.R.id.btnCompare;
            ImageButton btn = (ImageButton) ng.w_2.g(ids, root);
            if (btn != null) {
                ids = ixvelio.app.remove.R.id.btnRetry;
                // btnRetry, stubTutorial, vHeader and vResults must be present, but only the other
                // views are passed into ActivityRestyleBinding.
                TextView vTvRestyle = (TextView) ng.w_2.g(ids, root);
                if (vTvRestyle != null) {
                    ConstraintLayout vMain = (ConstraintLayout) root;
                    ids = ixvelio.app.remove.R.id.imgBack;
                    ImageView vBack = (ImageView) ng.w_2.g(ids, root);
                    if (vBack != null) {
                        ids = ixvelio.app.remove.R.id.rvStyles;
                        EpoxyRecyclerView vRvRestyle = (EpoxyRecyclerView) ng.w_2.g(ids, root);
                        if (vRvRestyle != null) {
                            ids = ixvelio.app.remove.R.id.stubTutorial;
                            ViewStub vTutorial = (ViewStub) ng.w_2.g(ids, root);
                            if (vTutorial != null) {
                                ids = ixvelio.app.remove.R.id.tvSave;
                                TextView vTvSave = (TextView) ng.w_2.g(ids, root);
                                if (vTvSave != null) {
                                    ids = ixvelio.app.remove.R.id.vHeader;
                                    ConstraintLayout vHeader = (ConstraintLayout) ng.w_2.g(ids, root);
                                    if (vHeader != null) {
                                        ids = ixvelio.app.remove.R.id.vResults;
                                        ConstraintLayout vResult = (ConstraintLayout) ng.w_2.g(ids, root);
                                        if (vResult != null) {
                                            ids = ixvelio.app.remove.R.id.vSnapPad;
                                            ZoomImageView vZoomImageView = (ZoomImageView) ng.w_2.g(ids, root);
                                            if (vZoomImageView != null) {
                                                binding = new ActivityRestyleBinding(vMain, vBlock, btn, vBack, vRvRestyle, vTvSave, vZoomImageView);
                                                // Launch is logged only after every required view
                                                // was found and the binding was built.
                                                Analytics.logEvent("EDITOR_RESTYLE_LAUNCH");

                                                ActivityRestyleBinding binding = this.binding;
                                                j_2.c(binding);
                                                // The content view is the binding's root, the
                                                // ConstraintLayout inflated above.
                                                setContentView(binding.root);

                                                AdsService adsService = AdsService.instance;
                                                AdsService.AdsPosition position = AdsService.AdsPosition.ON_SAVE;
                                                // Preloads a native ad for the ON_SAVE position that
                                                // the save ads use.
                                                AdsService.loadNativeAdOn(adsService, position);

                                                ActivityRestyleBinding binding2 = this.binding;
                                                j_2.c(binding2);
                                                PromptClickListener backListener = new PromptClickListener(this, 4);
                                                binding2.tvSave.setOnClickListener(backListener);

                                                ActivityRestyleBinding binding3 = this.binding;
                                                j_2.c(binding3);
                                                ActionClickListener4 actionListener = new ActionClickListener4(this, 7);
                                                binding3.imgBack.setOnClickListener(actionListener);

                                                ActivityRestyleBinding binding4 = this.binding;
                                                j_2.c(binding4);
                                                // Orientation 0 is horizontal and not reversed,
                                                // which lays the style list out as a horizontal
                                                // strip.
                                                LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0, false);
                                                binding4.rvStyles.setLayoutManager(layoutManager);

                                                ActivityRestyleBinding binding5 = this.binding;
                                                j_2.c(binding5);
                                                // Zoom on the image view is limited to between 1x
                                                // and 4x.
                                                binding5.vSnapPad.setMinZoom(1.0f);
                                                ActivityRestyleBinding binding6 = this.binding;
                                                j_2.c(binding6);
                                                binding6.vSnapPad.setMaxZoom(4.0f);

                                                ActivityRestyleBinding binding7 = this.binding;
                                                j_2.c(binding7);
                                                EditorTouchListener touchListener = new EditorTouchListener(this, 1);
                                                binding7.btnCompare.setOnTouchListener(touchListener);

                                                // Initial data is requested from the view model
                                                // before restyle.RestyleLoadCoroutine is started for
                                                // this activity.
                                                getViewModel().loadInitialData();
                                                h_2.g(dd.b_2.h(this), null, 0, new restyle.RestyleLoadCoroutine(this, null), 3);

                                                // Preloads a rewarded ad for ON_SAVE ahead of
                                                // onCancel's rewarded path.
                                                AdsService.loadRewardedAd(position, null);

                                                // Each interstitial slot is loaded only when it is
                                                // empty, so an ad already loaded there is kept.
                                                // showInterstitialAd clears the restyling slot after
                                                // its ad, so the slot loads again on the next check.
                                                if (AdsService.interstitialRestyling == null) {
                                                    AdsService.loadInterstitialAd(null, AdsService.AdsPosition.RESTYLING);
                                                }
                                                if (AdsService.interstitialDefault == null) {
                                                    AdsService.loadInterstitialAd(null, position);
                                                }
                                                return;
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

        String missingId = root.getResources().getResourceName(ids);
        // The message ends with the missing view's resource name, of the form package:id/tvSave
        // for a missing tvSave.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
