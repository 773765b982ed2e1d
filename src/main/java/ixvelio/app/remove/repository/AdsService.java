/*
 * Keeps app-open, interstitial, rewarded and native ad state in static fields, one slot per
 * AdsPosition group, and offers static load and show methods for them. init must run first,
 * because every load reads application and throws when it is still null. Each load method checks
 * its remote-config enable flag, picks an ad unit string by position, and stores the result in the
 * matching slot. The show methods empty or refill slots from their callbacks and set the showing
 * flags. showAppOpenAd reads those flags before it shows anything. The activity lifecycle
 * callbacks keep currentActivity up to date, and d() decides whether an app-open ad is shown on
 * it.
 */
package ixvelio.app.remove.repository;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.activity.o_2;
import androidx.annotation.Keep;
import androidx.lifecycle.d_2;
import androidx.lifecycle.v_2;

import ca.b_2;

import com.google.android.gms.internal.ads.af_2;
import com.google.android.gms.internal.ads.ck_2;
import com.google.android.gms.internal.ads.g30;
import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.ll_2;
import com.google.android.gms.internal.ads.om_2;
import com.google.android.gms.internal.ads.r60;
import com.google.android.gms.internal.ads.sj_2;
import com.google.android.gms.internal.ads.uw;
import com.google.android.gms.internal.ads.z20;

import da.p;

import fa.c_2;

import kotlin.Pair;

import j1.u_2;

import java.util.Date;

import app.callbacks.AdCallback;

import p9.r_2;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.data.AppOpenAdsConfig;
import ixvelio.app.remove.data.InterstitialAdsConfig;
import ixvelio.app.remove.data.NativeAdsConfig;
import ixvelio.app.remove.screen.home.ExitAppActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.splash.SplashScreenActivity;

import functions.l_2;

import actions.AdLoadFailedCallback;
import actions.InterstitialAdCallback;
import actions.RemoteConfigRepository;

import v9.a2_2;
import v9.a4_2;
import v9.d0_2;
import v9.g0_2;
import v9.j2_2;
import v9.k2_2;
import v9.q3_2;
import v9.s3_2;

import vi.j_2;

/**
 * Every member works on static state, so the single instance only serves as a callback object and
 * as the argument of the ...On helpers.
 */
public final class AdsService implements d_2, Application.ActivityLifecycleCallbacks {

   /**
    * instance and INSTANCE point to the same object.
    */
   public static final AdsService instance = new AdsService();
   public static final AdsService INSTANCE = instance;

   /**
    * Set by init. Each load path calls j_2.l and then throws when this is still null.
    */
   public static Application application;

   /**
    * Each loadNativeAd call that passes the enable check replaces this with its function1, which
    * may be null. This class only stores it.
    */
   public static l_2<? super b_2, ii.l_2> nativeAdCallback;

   /**
    * showInterstitialAd reads the field for its position. ON_SAVE, HOME, IMAGE_PICKER,
    * CONFIRM_EXIT and ANIME_STYLE have no field of their own and fall to interstitialDefault.
    */
   public static y9.a_2 interstitialSkyWizard;
   public static y9.a_2 interstitialAnime;
   public static y9.a_2 interstitialRestoration;

   public static y9.a_2 interstitialOnRemove;
   public static y9.a_2 interstitialEnhancing;
   public static y9.a_2 interstitialRestyling;
   public static y9.a_2 interstitialDefault;
   public static y9.a_2 interstitialRemoveBg;
   public static y9.a_2 interstitialAppOpen;

   /**
    * loadRewardedAd fills a slot only while it is null. showRewardedAd sets it back to null when
    * the ad starts showing or fails to show. Positions without their own field, such as HOME or
    * ON_REMOVE, share rewardedDefault.
    */
   public static c_2 rewardedSkyWizard;
   public static c_2 rewardedAnime;
   public static c_2 rewardedRestoration;

   public static c_2 rewardedEnhancing;
   public static c_2 rewardedDefault;
   public static c_2 rewardedMaxFree;
   public static c_2 rewardedRemoveBg;

   /**
    * Reset to false before each rewarded show. The q() callback then calls onRewarded when it is
    * true and onFailed otherwise. No method in this class sets it to true.
    */
   public static boolean rewardEarned;

   /**
    * The show callbacks set these flags. showAppOpenAd returns without showing while either one is
    * true.
    */
   public static boolean rewardedShowing;
   public static boolean interstitialShowing;

   /**
    * isInterstitialDue compares against this value. No method in this class changes it.
    */
   public static int removeCount;

   /**
    * Cleared after a failed load, and again when a show starts or fails. A null value makes
    * showAppOpenAd request a new ad.
    */
   public static r9.a_2 appOpenAd;

   /**
    * Wall-clock milliseconds of the last successful app-open load. showAppOpenAd uses it for its
    * four-hour age check.
    */
   public static long appOpenLoadTime;

   /**
    * Set to true in u() and back to false in q(). While it is true, a second app-open show is
    * refused.
    */
   public static boolean appOpenShowing;

   /**
    * showAppOpenAd skips whenever this is true. No method here assigns it.
    */
   public static boolean appOpenBlocked;

   /**
    * The activity an app-open ad is shown on. The lifecycle callbacks below set it and clear it.
    */
   public static Activity currentActivity;

   public static b_2 nativeAdCache1;

   public static b_2 nativeAdCache2;

   public static b_2 nativeAdCache3;

   public static b_2 nativeAdCache4;

   public static b_2 nativeAdCache5;

   private AdsService() {}

   /** Keeps the application every ad request is made with; the app calls it first in onCreate. */
   public static void init(Application app) {
      application = app;
   }

   @Keep
   public enum AdsPosition {
      HOME,
      ON_REMOVE,
      ON_SAVE,
      IMAGE_PICKER,
      ENHANCING,
      RESTYLING,
      MAX_FREE_REWARD_ADS,
      APP_OPEN,
      CONFIRM_EXIT,

      ANIME,

      ANIME_STYLE,

      REMOVE_BG,

      RESTORATION,

      SKY_WIZARD;
   }

   /**
    * Reads the enable flag of the app-open config. When no config exists, r60.n receives null.
    */
   public static boolean isAppOpenEnabled() {
      RemoteConfigRepository.INSTANCE.getClass();
      AppOpenAdsConfig config = RemoteConfigRepository.getAppOpenAdsConfig();
      return r60.n(config != null ? Boolean.valueOf(config.getEnable()) : null);
   }

   /**
    * Calls nullaryFunction on each path: at once when app-open ads are disabled, or from the
    * failure or success callback of the load.
    */
   public static void loadAppOpenAd(ui.a_2 nullaryFunction) {
      if (!isAppOpenEnabled()) {
         if (nullaryFunction != null) nullaryFunction.k();
         return;
      }

      p9.e_2.a_2 requestBuilder = new p9.e_2.a_2();
      p9.e_2 request = new p9.e_2(requestBuilder);

      // Loading before init reaches this branch and throws.
      Context context = application;
      if (context == null) {
         j_2.l("application");
         throw null;
      }
      String ad_unit_id_inters = context.getString(R.string.admob_app_open);
      r9.a_2.b(context, ad_unit_id_inters, request, new r9.a_2.a_3() {
         @Override
         public final void r(p9.j_2 error) {
            // Reports ADS_LOAD_FAILED with the error text and a null location.
            new lf0(o_2.f(
                    new Pair<>("ads_type", "APP_OPEN_ADS"),
                    new Pair<>("ads_location", null),
                    new Pair<>("fail_reason", error.b)
            ), "ADS_LOAD_FAILED").j();
            // Leaving the cache null makes the next showAppOpenAd call request another ad.
            appOpenAd = null;
            if (nullaryFunction != null) nullaryFunction.k();

            xm.a_2.a_3 logTree = xm.a_2.a;
            logTree.j("LogService");
            logTree.a("AppOpenAd failed to load");
         }

         @Override
         public final void t(Object obj) {
            appOpenAd = (r9.a_2) obj;
            // Recorded so that showAppOpenAd can measure the ad's age.
            appOpenLoadTime = new Date().getTime();
            if (nullaryFunction != null) nullaryFunction.k();

            xm.a_2.a_3 logTree = xm.a_2.a;
            logTree.j("LogService");
            logTree.a("AppOpenAd loaded");
         }

      });
   }

   public static void showAppOpenAd(lf0 openEvent, ui.a_2 nullaryFunction) {
      // When no ad is cached, this requests one for a later call. The guard below returns unless
      // appOpenAd is set by then.
      if (isAppOpenEnabled() && appOpenAd == null) loadAppOpenAd(null);

      // Each refusal still calls nullaryFunction, so the caller always gets control back without
      // an ad.
      if (!isAppOpenEnabled() || appOpenShowing || appOpenBlocked || interstitialShowing || appOpenAd == null || rewardedShowing) {
         if (nullaryFunction != null) nullaryFunction.k();
         return;
      }

      Activity activity = currentActivity;
      if (activity == null) {
         if (nullaryFunction != null) nullaryFunction.k();
         return;
      }

      // Four hours is 4 × 3,600,000 = 14,400,000 ms. An ad loaded five hours ago (18,000,000 ms)
      // is not shown; a fresh load starts and nullaryFunction runs. At exactly four hours the ad
      // is still shown, because the test is strictly greater than.
      long number = new Date().getTime() - appOpenLoadTime;
      long numFourHours = 3600000L * 4;
      boolean moreThanFourHours = number > numFourHours;

      if (moreThanFourHours) {
         loadAppOpenAd(null);
         if (nullaryFunction != null) nullaryFunction.k();
         return;
      }

      // nullaryFunction is called from q() and s(), but not from u().
      appOpenAd.c(new android.support.v4.media.a_2() {
         @Override
         public final void u() {
            // Clears the cache before preloading the next ad, then marks the show in progress,
            // reports ADS_OPEN and fires openEvent if one was given.
            appOpenAd = null;
            appOpenShowing = true;
            loadAppOpenAd(null);

            new lf0(
                    o_2.f(
                            new Pair<>("ads_type", "APP_OPEN_ADS"),
                            new Pair<>("ads_location", null)
                    ), "ADS_OPEN").j();

            if (openEvent != null) openEvent.j();
         }

         @Override
         public final void s(p9.a_2 p0) {
            // Unlike u(), this starts no new load. The next showAppOpenAd call requests one
            // because the cache is now null.
            appOpenAd = null;
            new lf0(
                    o_2.f(
                            new Pair<>("ads_type", "APP_OPEN_ADS"),
                            new Pair<>("fail_reason", p0.b),
                            new Pair<>("ads_location", null)
                    ), "ADS_SHOW_FAILED"
            ).j();

            if (nullaryFunction != null) nullaryFunction.k();
         }

         @Override
         public final void q() {
            // Clearing the flag lets later calls show again.
            appOpenShowing = false;
            if (nullaryFunction != null) nullaryFunction.k();
         }
      });

      appOpenAd.d(activity);
   }

   /**
    * When native ads are disabled, function1 receives null at once and nothing loads. Otherwise
    * the loader gets listeners for position and location, function1 is stored in nativeAdCallback,
    * and the load is dispatched.
    */
   public static void loadNativeAd(AdsPosition position, l_2 function1) {
      j_2.f(position, "position");

      RemoteConfigRepository.INSTANCE.getClass();
      NativeAdsConfig nativeAdsConfig = RemoteConfigRepository.getNativeAdsConfig();

      if (!r60.n(nativeAdsConfig != null ? nativeAdsConfig.getEnable() : null)) {
         if (function1 != null) function1.invoke(null);
         return;
      }

      r_2.a_2 optionsBuilder = new r_2.a_2();
      optionsBuilder.a = true;
      r_2 request = new r_2(optionsBuilder);

      // Only HOME has its own unit. ANIME_STYLE, CONFIRM_EXIT and every other position use the
      // save unit.
      int id;
      switch (position) {
         case HOME:
            id = R.string.admob_native_ads_home;
            break;

         default:
            id = R.string.admob_native_ads_save;
            break;
      }

      // The label passed to AdLoadFailedCallback. Unlike the unit id, ANIME_STYLE and CONFIRM_EXIT
      // get their own labels.
      String location;
      switch (position) {
         case HOME:
            location = "home_screen";
            break;
         case ANIME_STYLE:
            location = "anime_style";
            break;
         case CONFIRM_EXIT:
            location = "exit_popup";
            break;
         default:
            location = "on_click_save";
            break;
      }

      Context context = application;
      if (context == null) {
         j_2.l("application");
         throw null;
      }
      String string = context.getString(id);

      p9.d_2.a_2 builder = new p9.d_2.a_2(context, string);
      g0_2 builderClient = builder.b;

      AdCallback adsCallback = new AdCallback(position, 4);
      // A RemoteException from any of these three listener calls is caught and only reads g30.a.
      // The loader is still built, just without that listener.
      try {
         builderClient.C0(new uw(adsCallback));
      } catch (RemoteException e) {
         af_2 logger = g30.a;
      }

      AdLoadFailedCallback adLoadFailedCallback = new AdLoadFailedCallback(location);
      try {
         builderClient.I3(new s3_2(adLoadFailedCallback));
      } catch (RemoteException e) {
         af_2 logger = g30.a;
      }

      try {
         q3_2 nativeAdLoadedCallback = new q3_2(request);
         builderClient.g4(new om_2(4, false, -1, false, 1, nativeAdLoadedCallback, false, 2, 0, false));
      } catch (RemoteException e) {
         af_2 logger = g30.a;
      }

      p9.d_2 loader = builder.a();
      // Stored only after the enable check has passed. A disabled config therefore never replaces
      // the previous callback.
      nativeAdCallback = function1;

      j2_2 requestBuilder = new j2_2();
      requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

      k2_2 adRequest = new k2_2(requestBuilder);
      Context c = loader.b;
      ck_2.b(c);

      // When ll_2.c and the ck_2.I8 flag both read true, the load goes through z20.b.execute and
      // the method returns. Otherwise f3 is called directly on loader.c.
      boolean booleanValue = ((Boolean) ll_2.c.d()).booleanValue();
      sj_2 flag = ck_2.I8;
      if (booleanValue && ((Boolean) v9.r_2.d.c.a(flag)).booleanValue()) {
         z20.b.execute(new p(loader, 1, adRequest));
         return;
      }

      // A RemoteException here is caught, so no load happens and the caller is not told.
      try {
         d0_2 loaderClient = loader.c;
         loader.a.getClass();
         loaderClient.f3(a4_2.a(c, adRequest));
      } catch (RemoteException e) {
         af_2 logger = g30.a;
      }
   }

   /**
    * Loads only while the slot for position is empty. When the slot already holds an ad, or when
    * the load fails (which only writes a log line), onLoaded is never called.
    */
   public static void loadRewardedAd(AdsPosition position, l_2 onLoaded) {
      j_2.f(position, "position");

      // ANIME and ENHANCING have their own units. RESTORATION, SKY_WIZARD, REMOVE_BG,
      // MAX_FREE_REWARD_ADS and all others load the remove-object unit, though each keeps its own
      // slot.
      int string;
      switch (position) {

         case ANIME:
            string = R.string.admob_restyle_rewarded_ads;
            break;

         case ENHANCING:
            string = R.string.admob_enhance_rewarded_ads;
            break;

         default:
            string = R.string.admob_remove_object_rewarded_ads;
            break;
      }

      c_2 selectedSkyWizard;
      switch (position) {
         case RESTORATION:
            selectedSkyWizard = rewardedRestoration;
            break;

         case ANIME:
            selectedSkyWizard = rewardedAnime;
            break;

         case SKY_WIZARD:
            selectedSkyWizard = rewardedSkyWizard;
            break;

         case ENHANCING:
            selectedSkyWizard = rewardedEnhancing;
            break;

         case REMOVE_BG:
            selectedSkyWizard = rewardedRemoveBg;
            break;

         case MAX_FREE_REWARD_ADS:
            selectedSkyWizard = rewardedMaxFree;
            break;
         default:
            selectedSkyWizard = rewardedDefault;
            break;
      }
      final c_2 currentRewardedAd = selectedSkyWizard;

      if (currentRewardedAd == null) {
         p9.e_2.a_2 requestBuilder = new p9.e_2.a_2();
         p9.e_2 request = new p9.e_2(requestBuilder);

         Context context = application;
         if (context == null) {
            j_2.l("application");
            throw null;
         }

         String ad_id = context.getString(string);
         c_2.b(context, ad_id, request, new fa.d_2() {
            @Override
            public final void r(p9.j_2 p0) {
               String message = "unable to load reward ads " + p0.b;
               j_2.f(message, "message");

               xm.a_2.a_3 logTree = xm.a_2.a;
               logTree.j("LogService");
               logTree.e(null, message);
            }

            @Override
            public final void t(Object o) {
               c_2 rewardedAd = (c_2) o;

               j_2.f(rewardedAd, "ad");

               // If the response-info call throws or has no client, message stays null and the log
               // text ends in "null".
               StringBuilder sb = new StringBuilder("Rewarded ads loaded with adapter ");
               p9.o_2 responseInfo = rewardedAd.a();
               responseInfo.getClass();
               String message = null;
               try {
                  a2_2 responseInfoClient = responseInfo.a;
                  if (responseInfoClient != null) message = responseInfoClient.d();
               } catch (RemoteException e) {
                  af_2 logger = g30.a;
               }

               String message2 = sb.append(message).toString();
               j_2.f(message2, "message");

               xm.a_2.a_3 logTree = xm.a_2.a;
               logTree.j("LogService");
               logTree.a(message2);

               // Stores into the same slot that the check above reads. A later call for this
               // position then finds the ad and skips loading.
               switch (position) {
                  case ENHANCING:
                     rewardedEnhancing = rewardedAd;
                     break;
                  case ANIME:
                     rewardedAnime = rewardedAd;
                     break;
                  case SKY_WIZARD:
                     rewardedSkyWizard = rewardedAd;
                     break;
                  case RESTORATION:
                     rewardedRestoration = rewardedAd;
                     break;
                  case REMOVE_BG:
                     rewardedRemoveBg = rewardedAd;
                     break;

                  case MAX_FREE_REWARD_ADS:
                     rewardedMaxFree = rewardedAd;
                     break;
                  default:
                     rewardedDefault = rewardedAd;
                     break;
               }

               // Runs after the slot is filled, so the callback already sees the cached ad.
               l_2<c_2, ii.l_2> onLoadedCallback = onLoaded;
               if (onLoadedCallback == null) return;

               onLoadedCallback.invoke(rewardedAd);
            }
         });
      }
   }

   /**
    * True only when removeCount equals afterRemoveTimes + 1 and interstitials are enabled. With
    * afterRemoveTimes 3 it is true at removeCount 4 and false at 3 or 5. Without the setting,
    * count is Integer.MAX_VALUE and count + 1 wraps to Integer.MIN_VALUE, so the result is true
    * only if removeCount equals that value.
    */
   public static boolean isInterstitialDue() {
      int number = removeCount;
      RemoteConfigRepository.INSTANCE.getClass();
      InterstitialAdsConfig interstitialAdsConfig = RemoteConfigRepository.getInterstitialAdsConfig();
      Integer countInt = interstitialAdsConfig != null ? interstitialAdsConfig.getAfterRemoveTimes() : null;
      int count;
      if (countInt != null) {
         count = countInt;
      } else {
         count = Integer.MAX_VALUE;
      }
      if (number == count + 1) {
         InterstitialAdsConfig interstitialAdsConfig2 = RemoteConfigRepository.getInterstitialAdsConfig();
         if (r60.n(interstitialAdsConfig2 != null ? interstitialAdsConfig2.getEnable() : null)) return true;
         return false;
      }
      return false;
   }

   /**
    * Skips and calls onFinished when interstitials are disabled. APP_OPEN is the exception and
    * loads regardless of the flag. The result goes to InterstitialAdCallback together with
    * onFinished and position.
    */
   public static void loadInterstitialAd(ui.a_2 onFinished, AdsPosition position) {
      j_2.f(position, "position");

      RemoteConfigRepository.INSTANCE.getClass();
      InterstitialAdsConfig interstitialAdsConfig = RemoteConfigRepository.getInterstitialAdsConfig();

      if (!r60.n(interstitialAdsConfig != null ? interstitialAdsConfig.getEnable() : null) && position != AdsPosition.APP_OPEN) {
         if (onFinished != null) {
            onFinished.k();
            return;
         }
         return;
      }
      int string;
      // SKY_WIZARD, ANIME, RESTYLING, RESTORATION and REMOVE_BG share the restyle unit. ON_SAVE,
      // HOME and other positions without a case load the save unit.
      switch (position) {
         case SKY_WIZARD:
         case ANIME:
         case RESTYLING:
         case RESTORATION:
         case REMOVE_BG:
            string = R.string.admob_interstitial_restyle;
            break;

         case ENHANCING:
            string = R.string.admob_interstitial_enhance;
            break;

         case ON_REMOVE:
            string = R.string.admob_interstitial_remove;
            break;

         case APP_OPEN:
            string = R.string.admob_interstitial_app_open;
            break;

         default:
            string = R.string.admob_interstitial_save;
            break;
      }

      p9.e_2.a_2 requestBuilder = new p9.e_2.a_2();
      p9.e_2 request = new p9.e_2(requestBuilder);
      Context context = application;
      if (context == null) {
         j_2.l("application");
         throw null;
      }
      String unitId = context.getString(string);

      y9.a_2.b(context, unitId, request, new InterstitialAdCallback(onFinished, position));
   }

   /**
    * onDismissed must be non-null, because it is called without a check. It runs at once when
    * interstitials are disabled or no ad is cached, and otherwise from q() or s(). Unlike
    * loadInterstitialAd, there is no APP_OPEN exception to the enable flag here.
    */
   public static void showInterstitialAd(final Activity activity, final AdsPosition position, final ui.a_2 onDismissed) {
      j_2.f(activity, "activity");
      j_2.f(position, "position");

      RemoteConfigRepository.INSTANCE.getClass();
      InterstitialAdsConfig interstitialAdsConfig = RemoteConfigRepository.getInterstitialAdsConfig();
      if (!r60.n(interstitialAdsConfig != null ? interstitialAdsConfig.getEnable() : null)) {
         onDismissed.k();
         return;
      }

      y9.a_2 availableAd;
      switch (position) {
         case SKY_WIZARD:
            availableAd = interstitialSkyWizard;
            break;

         case ANIME:
            availableAd = interstitialAnime;
            break;

         case RESTORATION:
            availableAd = interstitialRestoration;
            break;

         case RESTYLING:
            availableAd = interstitialRestyling;
            break;

         case ON_REMOVE:
            availableAd = interstitialOnRemove;
            break;

         case ENHANCING:
            availableAd = interstitialEnhancing;
            break;

         case REMOVE_BG:
            availableAd = interstitialRemoveBg;
            break;

         case APP_OPEN:
            availableAd = interstitialAppOpen;
            break;

         default:
            availableAd = interstitialDefault;
            break;
      }

      String message = "show interstitial on " + position.name();
      j_2.f(message, "message");
      xm.a_2.a_3 logTree = xm.a_2.a;
      logTree.j("LogService");
      logTree.a(message);

      // With no cached ad, this requests the ON_REMOVE and ON_SAVE units for whichever of
      // interstitialOnRemove or interstitialDefault is null, then returns through onDismissed.
      if (availableAd == null) {
         if (interstitialOnRemove == null) {
            loadInterstitialAd(null, AdsPosition.ON_REMOVE);
         }
         if (interstitialDefault == null) {
            loadInterstitialAd(null, AdsPosition.ON_SAVE);
         }
         onDismissed.k();
         return;
      }

      AdsPosition adsPosition = AdsPosition.ON_SAVE;
      // ON_SAVE reports "on_click_save". Every other position reports "after_remove".
      String eventName = position == adsPosition ? "on_click_save" : "after_remove";

      availableAd.c(new android.support.v4.media.a_2() {
         @Override
         public final void q() {
            // onDismissed runs before interstitialShowing is cleared, so any code it starts still
            // sees the flag set.
            onDismissed.k();
            interstitialShowing = false;
         }

         @Override
         public final void s(p9.a_2 p0) {
            // Requests a replacement for the position, reports ADS_SHOW_FAILED and returns through
            // onDismissed. interstitialShowing is left unchanged.
            loadInterstitialAdOn(instance, position);

            new lf0(
                    o_2.f(
                            new Pair<>("ads_type", "INTERSTITIAL_ADS"),
                            new Pair<>("fail_reason", p0.b),
                            new Pair<>("ads_location", eventName)
                    ), "ADS_SHOW_FAILED").j();

            onDismissed.k();
         }

         @Override
         public final void u() {
            // Reports ADS_OPEN, preloads the next ad for the position, and raises the flag that
            // makes showAppOpenAd refuse.
            new lf0(
                    o_2.f(
                            new Pair<>("ads_type", "INTERSTITIAL_ADS"),
                            new Pair<>("ads_location", eventName)
                    ), "ADS_OPEN").j();
            loadInterstitialAdOn(instance, position);
            interstitialShowing = true;
         }
      });

      availableAd.e(activity);
   }

   /**
    * onDismissed is used only when nothing is cached. After a show starts, the result comes
    * through onRewarded or onFailed. loadNext decides whether the used slot is refilled.
    */
   public static void showRewardedAd(Activity activity, AdsPosition position, ui.a_2 onRewarded, ui.a_2 onFailed, ui.a_2 onDismissed, boolean loadNext) {
      j_2.f(activity, "activity");
      j_2.f(position, "position");

      c_2 adToShow;
      switch (position) {
         case SKY_WIZARD:
            adToShow = rewardedSkyWizard;
            break;
         case ANIME:
            adToShow = rewardedAnime;
            break;
         case RESTORATION:
            adToShow = rewardedRestoration;
            break;
         case ENHANCING:
            adToShow = rewardedEnhancing;
            break;
         case REMOVE_BG:
            adToShow = rewardedRemoveBg;
            break;
         case MAX_FREE_REWARD_ADS:
            adToShow = rewardedMaxFree;
            break;

         default:
            adToShow = rewardedDefault;
            break;
      }

      // Returns at once and requests an ad with NoOpAdCallback, so a later call for this position
      // can find one.
      if (adToShow == null) {
         onDismissed.k();
         loadRewardedAd(position, NoOpAdCallback.INSTANCE);
         return;
      }

      // Cleared before the show so that a reward from an earlier ad cannot count for this one.
      rewardEarned = false;

      adToShow.c(new android.support.v4.media.a_2() {
         @Override
         public final void q() {
            // Clears the showing flag, then picks the outcome from rewardEarned.
            rewardedShowing = false;

            if (rewardEarned) {
               onRewarded.k();
            } else {
               onFailed.k();
            }
         }

         @Override
         public final void u() {
            // The slot is emptied as the show starts, so the same ad object is not handed out
            // again.
            rewardedShowing = true;

            switch (position) {
               case ENHANCING:
                  rewardedEnhancing = null;
                  break;
               case ANIME:
                  rewardedAnime = null;
                  break;
               case SKY_WIZARD:
                  rewardedSkyWizard = null;
                  break;
               case REMOVE_BG:
                  rewardedRemoveBg = null;
                  break;
               case RESTORATION:
                  rewardedRestoration = null;
                  break;

               case MAX_FREE_REWARD_ADS:
                  rewardedMaxFree = null;
                  break;
               default:
                  rewardedDefault = null;
                  break;
            }

            if (loadNext) {
               loadRewardedAdOn(instance, position);
            }
         }

         @Override
         public final void s(p9.a_2 p0) {
            // Empties the slot and optionally reloads, the same as u(), then reports the outcome
            // through onFailed.
            switch (position) {
               case ENHANCING:
                  rewardedEnhancing = null;
                  break;
               case ANIME:
                  rewardedAnime = null;
                  break;
               case SKY_WIZARD:
                  rewardedSkyWizard = null;
                  break;
               case REMOVE_BG:
                  rewardedRemoveBg = null;
                  break;
               case RESTORATION:
                  rewardedRestoration = null;
                  break;
               case MAX_FREE_REWARD_ADS:
                  rewardedMaxFree = null;
                  break;
               default:
                  rewardedDefault = null;
                  break;
            }

            if (loadNext) {
               loadRewardedAdOn(instance, position);
            }
            onFailed.k();
         }
      });

      adToShow.d(activity, new u_2(11));
   }

   /**
    * getClass() throws a NullPointerException when adsService is null. Otherwise the argument is
    * not used.
    */
   public static void loadInterstitialAdOn(AdsService adsService, AdsPosition adsPosition) {
      adsService.getClass();
      loadInterstitialAd(null, adsPosition);
   }

   /**
    * Always passes loadNext as true, so the slot is refilled after each show.
    */
   public static void showRewardedAdOn(AdsService adsService, Activity activity, AdsPosition adsPosition, ui.a_2 onRewarded, ui.a_2 onFailed, ui.a_2 onDismissed) {
      adsService.getClass();
      showRewardedAd(activity, adsPosition, onRewarded, onFailed, onDismissed, true);
   }

   /** showInterstitialAd under the names the screens call it by. */
   public static void showAd(Activity activity, AdsPosition position, ui.a_2 onDismissed) {
      showInterstitialAd(activity, position, onDismissed);
   }

   public static void showInterstitialAds(Activity activity, AdsPosition position, ui.a_2 onDismissed) {
      showInterstitialAd(activity, position, onDismissed);
   }

   /** showRewardedAd, loading the next rewarded ad after this one. */
   public static void showRewardedAds(Activity activity, AdsPosition position, ui.a_2 onRewarded, ui.a_2 onFailed, ui.a_2 onDismissed) {
      showRewardedAd(activity, position, onRewarded, onFailed, onDismissed, true);
   }

   /** loadInterstitialAd under the names the screens call it by. */
   public static void loadInterstitial(ui.a_2 onFinished, AdsPosition position) {
      loadInterstitialAd(onFinished, position);
   }

   /**
    * Loads the interstitial for position with no completion callback.
    */
   public static void preloadAds(AdsPosition position) {
      loadInterstitialAd(null, position);
   }

   /**
    * Passes no onLoaded, so a successful load only fills the slot.
    */
   public static void loadRewardedAdOn(AdsService adsService, AdsPosition adsPosition) {
      adsService.getClass();
      loadRewardedAd(adsPosition, null);
   }

   /**
    * Passes no callback. After the enable check passes, this also sets nativeAdCallback to null.
    */
   public static void loadNativeAdOn(AdsService adsService, AdsPosition adsPosition) {
      adsService.getClass();
      loadNativeAd(adsPosition, null);
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      j_2.f(activity, "activity");
      currentActivity = activity;

      xm.a_2.a.a("Activity: onActivityStarted %s", activity.getLocalClassName());
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      j_2.f(activity, "activity");
      if (activity instanceof SplashScreenActivity) return;
      currentActivity = activity;
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      j_2.f(activity, "activity");
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      j_2.f(activity, "activity");
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      j_2.f(activity, "activity");
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      j_2.f(activity, "activity");
      j_2.f(bundle, "outState");
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      j_2.f(activity, "activity");
      if (activity instanceof SplashScreenActivity) return;
      currentActivity = null;
   }

   @Override
   public final void d(v_2 owner) {
      j_2.f(owner, "owner");

      xm.a_2.a_3 logTree = xm.a_2.a;
      Object[] args = new Object[1];
      Activity activity = currentActivity;
      args[0] = activity != null ? activity.getLocalClassName() : null;
      logTree.a("Activity: onStart with %s", args);

      Activity activity2 = currentActivity;
      if (activity2 == null) return;

      boolean isSplashScreenActivity = activity2 instanceof SplashScreenActivity;
      if (isSplashScreenActivity) return;

      boolean isPremiumPlanActivity = activity2 instanceof PremiumPlanActivity;
      if (isPremiumPlanActivity) return;

      boolean isExitAppActivity = activity2 instanceof ExitAppActivity;
      if (isExitAppActivity) return;

      IxveLioApplication instance = IxveLioApplication.instance;
      // Reads "first_launch" from the "snap_edit" preferences with a default of true, so the
      // first-launch flag applies until the key is stored as false. This class never writes the
      // key.
      boolean first_launch = IxveLioApplication.Companion.getInstance().getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getBoolean("first_launch", true);
      if (first_launch) {
         RemoteConfigRepository.INSTANCE.getClass();
         AppOpenAdsConfig appOpenAdsConfig = RemoteConfigRepository.getAppOpenAdsConfig();

         // On first launch, only showOnResumeFirstLaunchEnabled decides. The return below keeps
         // the regular flag from being checked as well.
         if (r60.n(appOpenAdsConfig != null ? Boolean.valueOf(appOpenAdsConfig.getShowOnResumeFirstLaunchEnabled()) : null)) {
            showAppOpenAd(null, null);
         }

         return;
      }

      RemoteConfigRepository.INSTANCE.getClass();
      AppOpenAdsConfig appOpenAdsConfig2 = RemoteConfigRepository.getAppOpenAdsConfig();
      // On later launches, showOnResumeEnabled decides. Either path shows with no open event and
      // no callback.
      boolean appOpenEnabled = r60.n(appOpenAdsConfig2 != null ? Boolean.valueOf(appOpenAdsConfig2.getShowOnResumeEnabled()) : null);
      if (appOpenEnabled) {
         showAppOpenAd(null, null);
      }
   }
}
