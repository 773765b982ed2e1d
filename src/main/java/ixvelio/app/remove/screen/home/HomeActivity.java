/*
 * Builds and runs the home screen. onCreate inflates the layout, shows or hides two banners and
 * fills two Epoxy grids from the remote home config. It also wires the click listeners, subscribes
 * to the view model's native-ad stream and starts the startup coroutines. The view model's content
 * LiveData feeds showContent, which picks an announcement dialog. openFeature asks for storage
 * permission through Dexter, and PermissionResultListener then opens the matching screen. The Rx
 * subscription is held in compositeDisposable until onDestroy disposes it.
 */
package ixvelio.app.remove.screen.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.android.facebook.ads;
import com.google.android.gms.internal.ads.lb0;
import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.r60;
import com.karumi.dexter.Dexter;

import app.home.CloseFabAction;
import app.home.ConstantSpanSize;
import app.home.DiscountCoroutine;
import app.home.ErrorLogger;
import app.home.EventSetupCoroutine;
import app.home.ExitAppAction;
import app.home.HomeStartupCoroutine;
import app.home.HomeUiState;
import app.home.AnimeOnboardAction;
import app.home.EnhanceImageAction;
import app.home.EnhanceStateAction;
import app.dialog.EnhanceAnnouncementDialog;
import app.home.AnimePopUpCoroutine;
import app.home.ProcessDisplayAction;
import app.home.RemoveBgOnboardAction;
import app.home.RemoveBgPopUpCoroutine;
import app.dialog.AnimeAnnouncementDialog;
import app.dialog.RemoveBgAnnouncementDialog;
import app.home.HomeViewModel;
import app.home.LargeGridModelsBuilder;
import app.home.NativeAdShowHandler;
import app.home.NoOpAction;
import app.home.OpenAppSettingsAction;
import app.home.RoundedOutlineProvider;
import app.home.ShowPermissionPopUpAction;
import app.home.ShowPopUpAction;
import app.home.SmallGridModelsBuilder;
import app.home.ToolsDismissListener;

import app.remove.base.BaseActivity;

import model.HomeToolItem;

import app.callbacks.BottomSheetServiceClickListener;
import app.callbacks.ServiceClickListener;

import app.layout.binding.HomeBinding;
import app.layout.binding.TutorialBinding;

import app.dialog.ActionClickListener2;
import app.dialog.ActionClickListener3;
import app.dialog.ClickListener;
import app.dialog.ExitDialogFragment;
import app.dialog.MultiActionClickListener2;
import app.dialog.PermissionDialog;
import app.dialog.RatingDialogFragment;

import app.remove.listener.ButtonClickListener;
import app.remove.listener.ClickRouter;
import app.remove.listener.DispatchingClickListener;
import app.remove.listener.ViewClickHandler;

import actions.AppSessionHelper;
import actions.RemoteConfigRepository;

import epoxymodels.ServiceBottomSheetEpoxyModel_;
import epoxymodels.ServiceViewModel_;

import launchers.LifecycleLaunchers;

import utils.ViewUtils;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.data.InterstitialAdsConfig;
import ixvelio.app.remove.data.SubscriptionConfig;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class HomeActivity extends BaseActivity {
    /**
     * Assigned in onCreate before anything reads it, so using it before onCreate would hit null.
     */
    public HomeBinding binding;
    /**
     * Replaced by each permission dialog that showPermissionPopup opens, so it holds only the
     * latest one.
     */
    public PermissionDialog permissionDialog;
    /**
     * May still be null when hideBanner runs, and hideBanner checks for that.
     */
    public TutorialBinding tutorialBinding;
    /**
     * The view model is created on the first getViewModel call by ViewModelInitializer, and that
     * same instance is returned afterwards.
     */
    public final kotlin.Lazy viewModelLazy = dd.b_2.j(1, new ViewModelInitializer(this));
    /**
     * Holds the native-ad subscription made in onCreate. Once onDestroy disposes the container,
     * any later addition is disposed at once.
     */
    public final th.a_2 compositeDisposable = new th.a_2();

    /**
     * Adds one bottom-sheet tool cell to the controller. The cell carries the tool, its display
     * type and a fixed span size, and its taps go to BottomSheetServiceClickListener.
     */
    public static final void addBottomSheetService(HomeActivity homeActivity, EpoxyController controller, HomeToolItem homeToolItem, int spanSize, int type) {
        ServiceBottomSheetEpoxyModel_ model = new ServiceBottomSheetEpoxyModel_();
        // The model is keyed by a prefix plus the tool id. Epoxy needs unique ids within a
        // controller, which is why onCreate removes duplicate ids from each tool list.
        model.n("ServiceBottomSheetEpoxyModel", homeToolItem.id);
        model.q();
        model.item = homeToolItem;
        model.q();
        model.type = type;
        BottomSheetServiceClickListener clickListener = new BottomSheetServiceClickListener(homeActivity);
        model.q();
        model.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        // The span is counted against the grid's total: 12 for the main grid and 6 for the bottom
        // sheet, both set in onCreate.
        model.h = new ConstantSpanSize(spanSize);
        controller.add(model);
        model.d(controller);
    }

    /**
     * Works the same way as addBottomSheetService, but builds a ServiceViewModel_ under its own id
     * prefix, and taps go to ServiceClickListener.
     */
    public static final void addServiceView(HomeActivity homeActivity, EpoxyController controller, HomeToolItem homeToolItem, int spanSize, int type) {
        ServiceViewModel_ model = new ServiceViewModel_();
        model.n("ServiceView", homeToolItem.id);
        model.q();
        model.item = homeToolItem;
        model.q();
        model.type = type;
        ServiceClickListener clickListener = new ServiceClickListener(homeActivity, 5);
        model.q();
        model.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        model.h = new ConstantSpanSize(spanSize);
        controller.add(model);
        model.d(controller);
    }

    /**
     * Leaves the app, showing an exit interstitial first when the remote config's exit-ad flag
     * allows it and an ON_REMOVE interstitial is already loaded. In every other case it records
     * the app exit and finishes right away.
     */
    public static final void showExitAdThenFinish(HomeActivity homeActivity) {
        RemoteConfigRepository.INSTANCE.getClass();
        InterstitialAdsConfig interstitialAdsConfig = RemoteConfigRepository.getInterstitialAdsConfig();
        if (r60.n(interstitialAdsConfig == null ? null : Boolean.valueOf(interstitialAdsConfig.getShowAdsExitAppEnabled()))) {
            AdsService.instance.getClass();
            if (AdsService.interstitialOnRemove != null) {
                // Finishing is handed to ExitAppAction, so the activity stays open while the ad is
                // on screen.
                AdsService.showInterstitialAd(homeActivity, AdsService.AdsPosition.ON_REMOVE, new ExitAppAction(homeActivity));
            } else {
                homeActivity.getViewModel().appSessionHelper.getClass();
                AppSessionHelper.onAppExit();
                homeActivity.finish();
            }
        } else {
            homeActivity.getViewModel().appSessionHelper.getClass();
            AppSessionHelper.onAppExit();
            homeActivity.finish();
        }
        IxveLioApplication ixveLioApplication = IxveLioApplication.instance;
        // Counts exit attempts in the shared "snap_edit" preferences. A stored value of 0, or a
        // missing one, becomes 1, and 1 becomes 2. The count goes up even if an ad is still
        // showing.
        int sessionCount = IxveLioApplication.Companion.getInstance().getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getInt("HIDE_REFERRER_ADS_AFTER_SESSION", 0) + 1;
        SharedPreferences sharedPreferences = IxveLioApplication.Companion.getInstance().getSharedPreferences("snap_edit", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("HIDE_REFERRER_ADS_AFTER_SESSION", sessionCount);
        edit.apply();
    }

    public static final void showPermissionPopup(HomeActivity homeActivity) {
        // The dialog is shown only while the activity is at least STARTED, so a call from a
        // background result does nothing.
        if (homeActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            new lf0("POPUP_PERMISSION_LAUNCH").j();
            PermissionDialog newDialog = new PermissionDialog();
            homeActivity.permissionDialog = newDialog;
            // Both callbacks are set right after the show call. Settings opens through
            // OpenAppSettingsAction, and dismissal runs CloseFabAction.
            newDialog.n0(homeActivity.G(), "");
            PermissionDialog dialog = homeActivity.permissionDialog;
            if (dialog != null) {
                dialog.onGoSettingCallback = new OpenAppSettingsAction(homeActivity);
            }
            if (dialog != null) {
                dialog.onDismissCallback = new CloseFabAction(homeActivity);
            }
        }
    }

    /** The announcement due: enhance, or a new feature (anime until it was taken up, then remove-background). */
    public final void showContent(HomeUiState content) {
        if (content instanceof HomeUiState.EnhanceAnnouncement) {
            EnhanceAnnouncementDialog popUp = new EnhanceAnnouncementDialog();
            popUp.confirmCallback = new EnhanceImageAction(this);
            popUp.cancelCallback = new EnhanceStateAction(this);
            popUp.n0(G(), null);
        }
        // The enhance branch does not return early, so only ShowDialog content continues to the
        // feature announcement below.
        if (!(content instanceof HomeUiState.ShowDialog)) return;
        // A stored count of 0, or no value at all, chooses the anime announcement.
        if (getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getLong("SHOW_ANIME_HOME_ONBOARD_POPUP_COUNT", 0L) == 0L) {
            AnimeAnnouncementDialog popUp = new AnimeAnnouncementDialog();
            popUp.onCloseCallback = new AnimeOnboardAction(this);
            popUp.onCancelCallback = new ProcessDisplayAction(this);
            // The dialog is given to a coroutine launched on this activity instead of being shown
            // here. The remove-background branch does the same.
            kotlinx.coroutines.h_2.g(dd.b_2.h(this), null, 0, new AnimePopUpCoroutine(popUp, this, null), 3);
        } else {
            RemoveBgAnnouncementDialog popUp = new RemoveBgAnnouncementDialog();
            popUp.onCloseCallback = new RemoveBgOnboardAction(this);
            popUp.onCancelCallback = new ProcessDisplayAction(this);
            kotlinx.coroutines.h_2.g(dd.b_2.h(this), null, 0, new RemoveBgPopUpCoroutine(popUp, this, null), 3);
        }
    }

    @Override
    public final void onDelayedStartup() {
        // Deferred startup work belongs to the view model; the activity only forwards the call.
        getViewModel().startDelayedTasks();
    }

    @Override
    public final void onBackPressed() {
        IxveLioApplication ixveLioApplication = IxveLioApplication.instance;
        // A user who has not submitted a rating gets the rating dialog on back press. Everyone
        // else gets the exit dialog. Open dialogs are dismissed first in both cases.
        if (!IxveLioApplication.Companion.getInstance().getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getBoolean("submitted_rating", false)) {
            dismissDialogs();
            int noneRate = RatingDialogFragment.DEFAULT_RATING;
            RatingDialogFragment ratingDialogFragment = RatingDialogFragment.Factory.newInstance(true);
            ratingDialogFragment.onExitCallback = NoOpAction.INSTANCE;
            // Closing the rating dialog does nothing, while a rating leads to ShowPopUpAction.
            ratingDialogFragment.onRatingCallback = new ShowPopUpAction(this);
            ratingDialogFragment.n0(G(), "");
        } else {
            dismissDialogs();
            ExitDialogFragment exitDialogFragment = new ExitDialogFragment();
            // The exit dialog's retry action leads on to the permission pop-up.
            exitDialogFragment.onRetry = new ShowPermissionPopUpAction(this);
            exitDialogFragment.n0(G(), "");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ads.get(this);
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        binding = HomeBinding.inflate(layoutInflater, null, false);
        setContentView(binding.getRoot());
        new lf0("HOMEPAGE_LAUNCH").j();
        Window window = getWindow();
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        window.getDecorView().setSystemUiVisibility(9216);
        // A color of 0 is fully transparent ARGB, so the content drawn under the status bar shows
        // through.
        window.setStatusBarColor(0);
        // One outline provider serves both banners. setClipToOutline is what makes each banner's
        // content clip to that outline.
        RoundedOutlineProvider outlineProvider = new RoundedOutlineProvider(this);
        binding.lottieBanner1.setOutlineProvider(outlineProvider);
        binding.lottieBanner1.setClipToOutline(true);
        binding.lottieBanner2.setOutlineProvider(outlineProvider);
        binding.lottieBanner2.setClipToOutline(true);
        ConstraintLayout layoutBanner1 = binding.layoutBanner1;
        RemoteConfigRepository.INSTANCE.getClass();
        // Each banner is visible (0) only when its feature key appears in the remote
        // bannerFeatures list; otherwise it is gone (8).
        layoutBanner1.setVisibility(RemoteConfigRepository.getHomeConfig().bannerFeatures.contains("remove_object") ? 0 : 8);
        ConstraintLayout layoutBanner2 = binding.layoutBanner2;
        layoutBanner2.setVisibility(RemoteConfigRepository.getHomeConfig().bannerFeatures.contains("remove_background") ? 0 : 8);

        // Tools are de-duplicated by id before being limited to the grid size
        List<HomeToolItem> list = RemoteConfigRepository.getHomeConfig().tools;
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (HomeToolItem homeToolItem : list) {
            if (hashSet.add(homeToolItem.id)) {
                arrayList.add(homeToolItem);
            }
        }
        List<HomeToolItem> mainTools = ji.n.c0(arrayList, 8);
        EpoxyRecyclerView epoxyRecyclerView = binding.rvServices;
        // The main grid is 12 spans wide, and each cell's width comes from the span size its
        // builder passes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 12);
        epoxyRecyclerView.setLayoutManager(gridLayoutManager);
        epoxyRecyclerView.withModels(new SmallGridModelsBuilder(mainTools, this));
        View view = binding.viewDivider;
        int dividerVisibility = 0;
        // The divider shows only when exactly two main tools remain. With one or three tools it is
        // gone.
        if (mainTools.size() != 2) {
            dividerVisibility = 8;
        }
        view.setVisibility(dividerVisibility);

        RemoteConfigRepository.INSTANCE.getClass();
        List<HomeToolItem> list2 = RemoteConfigRepository.getHomeConfig().moreTools;
        HashSet hashSet2 = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        for (HomeToolItem homeToolItem2 : list2) {
            if (hashSet2.add(homeToolItem2.id)) {
                arrayList2.add(homeToolItem2);
            }
        }
        // The bottom-sheet list goes through the same de-duplication, and its grid is 6 spans
        // wide.
        List<HomeToolItem> bottomSheetTools = ji.n.c0(arrayList2, 7);
        EpoxyRecyclerView bottomSheetRecyclerView = (EpoxyRecyclerView) binding.toolsView.findViewById(R.id.rvServicesBottomSheet);
        // The bottom-sheet list is filled only if toolsView contains that RecyclerView.
        if (bottomSheetRecyclerView != null) {
            bottomSheetRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
            bottomSheetRecyclerView.withModels(new LargeGridModelsBuilder(bottomSheetTools, this));
        }
        binding.vAddPhoto.setOnClickListener(new ClickRouter(this, 4));

        bi.a_2<ca.b_2> nativeAdSubject = getViewModel().nativeAdSubject;
        NativeAdShowHandler nativeAdShowHandler = new NativeAdShowHandler(this);
        k7.f_2 onNext = new k7.f_2(nativeAdShowHandler);
        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        gd.b_2 onError = new gd.b_2(errorLogger, 10);
        nativeAdSubject.getClass();
        // Native-ad emissions go to NativeAdShowHandler, and errors go to ErrorLogger.
        yh.a_2 observer = new yh.a_2<>(onNext, onError);
        // A NullPointerException from subscribing is rethrown unchanged. Any other Throwable is
        // passed to lb0.l and ai.a_2.a, then rethrown wrapped as the cause of a
        // NullPointerException.
        try {
            nativeAdSubject.b(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable throwable) {
            lb0.l(throwable);
            ai.a_2.a(throwable);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(throwable);
            throw nullPointerException;
        }
        // Keep the subscription with the activity; dispose it at once if the container is already disposed
        th.a_2 disposables = this.compositeDisposable;
        addToComposite:
        {
            // The unlocked read skips locking once the container is disposed. The same flag is
            // read again under the lock because dispose may run between the two reads.
            if (!disposables.d) {
                synchronized (disposables) {
                    if (!disposables.d) {
                        zh.b_2<th.b_2> resources = disposables.c;
                        if (resources == null) {
                            resources = new zh.b_2<>();
                            disposables.c = resources;
                        }
                        resources.a(observer);
                        break addToComposite;
                    }
                }
            }
            // Reached only when the container was already disposed, so the new subscription is not
            // left running.
            observer.dispose();
        }

        binding.imgLogo.setOnClickListener(new ButtonClickListener(this, 6));
        binding.ivProBadge.setOnClickListener(new ActionClickListener2(this, 5));
        binding.ivProBadgeSetting.setOnClickListener(new DispatchingClickListener(this, 6));
        binding.ivUnlockProBanner.setOnClickListener(new ViewClickHandler(this, 7));
        binding.layoutBanner1.setOnClickListener(new ClickListener(this, 4));
        kotlinx.coroutines.h_2.g(dd.b_2.h(this), null, 0, new HomeStartupCoroutine(this, null), 3);
        // The announcement flow starts here. Each content value the view model posts while the
        // activity is active reaches showContent.
        getViewModel().content.observe(this, this::showContent);
        kotlinx.coroutines.h_2.g(dd.b_2.h(this), null, 0, new EventSetupCoroutine(this, null), 3);
        binding.layoutBanner2.setOnClickListener(new ActionClickListener3(this, 4));
        binding.ibMenu.setOnClickListener(new MultiActionClickListener2(this, 5));
        binding.toolsView.setCallback(new ToolsDismissListener(this));
        LifecycleLaunchers.launchInLifecycle(this, new DiscountCoroutine(this, null));
        HomeViewModel viewModel = getViewModel();
        Lifecycle lifecycle = getLifecycle();
        viewModel.getClass();
        // The view model's lifecycle observer is registered before initialize and loadData run.
        lifecycle.addObserver(viewModel.lifecycleObserver);
        getViewModel().initialize();
        getViewModel().loadData();
        // A null bundle means a fresh start rather than a recreation, so the premium screen is not
        // opened again on rotation.
        if (bundle == null) {
            RemoteConfigRepository.INSTANCE.getClass();
            SubscriptionConfig value = RemoteConfigRepository.getSubscriptionConfig();
            if (r60.n(value == null ? null : Boolean.valueOf(value.getShouldShowPremiumPopup()))) {
                Intent intent = new Intent(this, PremiumPlanActivity.class);
                intent.putExtra("source", "splash_screen");
                startActivity(intent);
                // The time the premium pop-up was last shown is saved in the shared preferences.
                long currentTimeMillis = System.currentTimeMillis();
                IxveLioApplication ixveLioApplication = IxveLioApplication.instance;
                SharedPreferences sharedPreferences = IxveLioApplication.Companion.getInstance().getSharedPreferences("snap_edit", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putLong("LAST_TIME_SHOW_POPUP_PREMIUM", currentTimeMillis);
                edit.apply();
            }
        }
    }

    @Override
    public final void onDestroy() {
        AdsService.instance.getClass();
        // Clears the remove counter and the active flag, then records that the first launch is
        // over.
        AdsService.removeCount = 0;
        ViewUtils.isActive = false;
        IxveLioApplication ixveLioApplication = IxveLioApplication.instance;
        SharedPreferences sharedPreferences = IxveLioApplication.Companion.getInstance().getSharedPreferences("snap_edit", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("first_launch", false);
        edit.apply();
        // The native-ad subscription is disposed before the superclass teardown runs.
        this.compositeDisposable.dispose();
        super.onDestroy();
    }

    public final void requestStoragePermission(String feature) {
        // Dexter checks the write-storage permission, and the feature key travels with the
        // listener so a grant opens that feature.
        Dexter.withContext(this).withPermission("android.permission.WRITE_EXTERNAL_STORAGE").withListener(new PermissionResultListener(feature, this)).check();
    }

    /** Opens a feature's screen (by its key) once the storage permission is granted. */
    public final void openFeature(String feature) {
        requestStoragePermission(feature);
    }

    /** Closes the tutorial overlay. */
    public final void dismissTutorial() {
        hideBanner();
    }

    public final void hideBanner() {
        View view;
        // Hides the tutorial root if a tutorial binding exists. The status bar is reset to
        // transparent either way.
        TutorialBinding tutorial = this.tutorialBinding;
        if (tutorial == null) {
            view = null;
        } else {
            view = tutorial.getRoot();
        }
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        ViewUtils.setStatusBarColor(this, android.R.color.transparent, true);
    }

    @Override
    public final HomeViewModel getViewModel() {
        // The lazy holder creates the view model on first access; later calls return the same
        // instance.
        return (HomeViewModel) this.viewModelLazy.getValue();
    }

    public static final int DEFAULT_MODE = 0;
}
