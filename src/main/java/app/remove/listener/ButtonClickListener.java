/*
 * Routes a click to one of eight handlers picked by the action code given at construction; payload
 * is cast to the type each case needs, so the two must be paired, and codes outside 0 to 7 use the
 * default case with a SettingActivity. Cases reset a player's track choice and close its popup,
 * open the premium screen from the enhance dialog, home or settings, close an announcement dialog,
 * save an anime result with or without an ad, retry a one-touch view, start a 2x enhance zoom and
 * switch restoration mode.
 */
package app.remove.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.pb0;
import com.google.android.gms.internal.ads.r60;

import kotlinx.coroutines.r0_2;

import functions.NullaryFunction;

import enhance.EnhanceViewModel;
import enhance.ZoomTask;

import actions.RemoteConfigRepository;

import platform.DeviceInfo;

import playback.PlaybackPlayer;
import playback.TrackSelectionSettings;

import strings.TextSearch;

import app.anime.result.ResultResetAction;
import app.anime.result.ResultResetOnRetryAction;
import app.anime.result.ShowAdOnSaveAction;
import app.anime.result.ShowToastAction;
import app.dialog.EnhanceModeDialog;
import app.dialog.RemoveBgAnnouncementDialog;
import app.layout.binding.ActivityEnhanceImageBinding;

import ixvelio.app.remove.R;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;
import ixvelio.app.remove.screen.editor.OneTouchStateView;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.restore.RestorationActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

/** Dispatches a click to one of several handlers selected by {@code action}. */
public final class ButtonClickListener implements View.OnClickListener {
  public final int action; // 用于区分具体执行哪个逻辑的动作标识符
  public final Object payload; // 要传递给点击事件处理逻辑的额外数据

  public ButtonClickListener(Object payload, int action) {
    this.action = action;
    this.payload = payload;
  }

  @Override
  public void onClick(View v) {
    switch (action) {
      case 0:
        {
          androidx.media3.ui.c_2.a_2 aThis = (androidx.media3.ui.c_2.a_2) payload;
          androidx.media3.ui.c_2 playerView = aThis.this$0$;
          // With no player the click does nothing and the popup stays open.
          PlaybackPlayer player = playerView.Q;
          if (player != null) {
            TrackSelectionSettings paramsBuilder = player.getTrackSelectionSettings();
            int sdk = DeviceInfo.SDK_INT;

            // Rebuilds the settings with overrides cleared for track type 1 and that type enabled;
            // the auto label written into slot 1 next matches this choice.
            player.setTrackSelectionSettings(
                paramsBuilder.toBuilder().clearTrackOverrides(1).enableTrackType(1).build());
            String autoTrackName = playerView.getResources().getString(R.string.exo_track_selection_auto);

            playerView.L0.j[1] = autoTrackName;
            // N0 is the same PopupWindow that PopupLayoutListener repositions.
            playerView.N0.dismiss();
          }
          break;
        }

      case 1:
        {
          EnhanceModeDialog fragment = (EnhanceModeDialog) payload;
          ImagePickerActivity activity = null;
          // f0() is called on the fragment before its host is looked up; a host that isn't an
          // ImagePickerActivity gets no premium screen.
          fragment.f0();
          androidx.fragment.app.FragmentActivity hostActivity = fragment.k();
          if (hostActivity instanceof ImagePickerActivity) {
            activity = (ImagePickerActivity) hostActivity;
          }
          if (activity != null) {
            Intent intent = new Intent(activity, PremiumPlanActivity.class);
            intent.putExtra("source", "select_enhance_quality");
            // Launches PremiumPlanActivity through the activity's premiumLauncher, tagged with
            // source "select_enhance_quality".
            activity.premiumLauncher.b(intent);
          }
          break;
        }

      case 2:
        {
          RemoveBgAnnouncementDialog fragment = (RemoveBgAnnouncementDialog) payload;
          // Calls k() on the close callback when one is set, then h0(false, false) on the
          // fragment, the same order ActionClickListener uses for the enhance dialog.
          ui.a_2<ii.l_2> callback = fragment.onCloseCallback;
          if (callback != null) {
            callback.k();
          }
          fragment.h0(false, false);
          break;
        }

      case 3:
        {
          AnimeResultActivity activity = (AnimeResultActivity) payload;

          // Without ads the result is saved at once; with ads, saving is left to the ad flow and
          // the action objects passed to AdsService.
          boolean showAds = RemoteConfigRepository.shouldShowAds();
          if (!showAds) {
            activity.getViewModel().save();
          } else {
            String saveAdType = RemoteConfigRepository.getConfig().saveAdType;
            // The configured ad type is searched for "reward"; a missing value passes null to
            // r60.n rather than false. A rewarded ad gets three action objects, an interstitial
            // only the reset action.
            boolean isRewardedAd =
                r60.n(saveAdType != null ? Boolean.valueOf(TextSearch.contains(saveAdType, "reward", true)) : null);

            if (!isRewardedAd) {
              AdsService.AdsPosition adsPosition = AdsService.AdsPosition.ON_SAVE;
              ResultResetAction onAdClosedAction = new ResultResetAction(activity);
              AdsService.showInterstitialAd(activity, adsPosition, onAdClosedAction);
            } else {
              AdsService.showRewardedAdOn(
                  AdsService.instance,
                  activity,
                  AdsService.AdsPosition.ON_SAVE,
                  new ResultResetOnRetryAction(activity),
                  new ShowToastAction(activity),
                  new ShowAdOnSaveAction(activity));
            }
          }
          break;
        }

      case 4:
        {
          OneTouchStateView oneTouchStateView = (OneTouchStateView) payload;
          // A view with no onRetry callback ignores the click.
          NullaryFunction<kotlin.Unit> onActionClick = oneTouchStateView.onRetry;
          if (onActionClick != null) {
            onActionClick.invoke();
          }
          break;
        }

      case 5:
        {
          EnhanceImageActivity activity = (EnhanceImageActivity) payload;
          ActivityEnhanceImageBinding binding = activity.binding;
          // The 2x button is disabled and the alt button enabled before the zoom starts, so the 2x
          // button can't be tapped again meanwhile.
          binding.zoom2xButton.setEnabled(false);
          ActivityEnhanceImageBinding binding1 = activity.binding;
          binding1.zoomAltButton.setEnabled(true);
          EnhanceViewModel viewModel = activity.getViewModel();
          // Runs the 2x zoom in the background
          kotlinx.coroutines.h_2.g(pb0.i(viewModel), r0_2.b, 0, new ZoomTask(viewModel, 2, false, null), 2);
          lf0 trackEvent = new lf0("EDITOR_ENHANCE_CLICK_ZOOM");
          kotlin.Pair[] params = new kotlin.Pair[1];
          // The logged zoom factor must match the 2 passed to ZoomTask above.
          String zoomFactor = String.valueOf(2);
          params[0] = new kotlin.Pair<>("zoom_factor", zoomFactor);
          // The single zoom_factor pair is attached to the event before j() is called on it.
          trackEvent.g(androidx.activity.o_2.f(params));
          trackEvent.j();
          break;
        }

      case 6:
        {
          Context context = (HomeActivity) payload;
          Intent intent = new Intent(context, PremiumPlanActivity.class);
          // The source extra tells the entry points into PremiumPlanActivity apart:
          // "home_pro_icon" here, "setting_premium_banner" in the default case.
          intent.putExtra("source", "home_pro_icon");
          context.startActivity(intent);
          break;
        }

      case 7:
        {
          RestorationActivity activity = (RestorationActivity) payload;
          // Switches the restoration view model to mode 2, then builds an lf0 with
          // "RESTORATION_SWITCH_VIDEO" and calls j().
          activity.getViewModel().switchMode(2);
          new lf0("RESTORATION_SWITCH_VIDEO").j();
          break;
        }

      default:
        {
          // Any action outside 0 to 7 reaches here, so its payload must be a SettingActivity.
          Context context = (SettingActivity) payload;
          Intent intent = new Intent(context, PremiumPlanActivity.class);
          intent.putExtra("source", "setting_premium_banner");
          context.startActivity(intent);
        }
    }
  }
}
