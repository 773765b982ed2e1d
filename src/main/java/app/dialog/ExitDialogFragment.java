/*
 * Shows an exit prompt with close, exit and cancel buttons and, when a cached native ad exists and
 * ads are enabled, an ad view beneath them. The layout binding is built by an initializer held in
 * bindingLazy and read through getBinding, which both onCreateView and onViewCreated use. The exit
 * button goes through ActionClickListener3 code 0, which dismisses this dialog and then runs
 * onRetry if a caller set it. onStart sizes the dialog window to the screen width minus a margin
 * on each side.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import actions.RemoteConfigRepository;
import ca.b_2;
import app.layout.binding.DialogExitAppBinding;
import app.remove.listener.Analytics;
import app.remove.listener.ViewClickHandler;
import ii.Lazy2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.NativeAdView;
import ixvelio.app.remove.repository.AdsService;
import util.CommonUtils;

public final class ExitDialogFragment extends androidx.fragment.app.m_2 {
   public static final int $stable = 0;
   /**
    * Optional callback run after dismissal when the exit button is pressed; if it stays null, the
    * exit button only dismisses.
    */
   public Function0<Unit> onRetry;
   public final Lazy2<DialogExitAppBinding> bindingLazy;

   public ExitDialogFragment() {
      final class BindingInitializer extends Lambda implements Function0 {
         public BindingInitializer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            // Inflated with a null parent and attachToRoot false, so the view is not added to any
            // container here.
            View view = ExitDialogFragment.this.getLayoutInflater().inflate(R.layout.dialog_exit_app, null, false);
            // id is advanced before each lookup so that, when one lookup fails, it names the view
            // that was missing in the exception thrown below.
            int id = R.id.btnCancel;
            LinearLayout btnCancel = (LinearLayout) CommonUtils.findChildView(R.id.btnCancel, view);
            if (btnCancel != null) {
               id = R.id.btnClose;
               ImageButton btnClose = (ImageButton) CommonUtils.findChildView(R.id.btnClose, view);
               if (btnClose != null) {
                  id = R.id.btnExit;
                  LinearLayout btnExit = (LinearLayout) CommonUtils.findChildView(R.id.btnExit, view);
                  if (btnExit != null) {
                     id = R.id.native_ad;
                     NativeAdView nativeAd = (NativeAdView) CommonUtils.findChildView(R.id.native_ad, view);
                     if (nativeAd != null) {
                        id = R.id.title;
                        // The title and the two label TextViews are checked only for presence; the
                        // binding keeps just the root, the three buttons and the ad view.
                        if ((TextView) CommonUtils.findChildView(R.id.title, view) != null) {
                           id = R.id.tvCancel;
                           if ((TextView) CommonUtils.findChildView(R.id.tvCancel, view) != null) {
                              id = R.id.tvConfirm;
                              if ((TextView) CommonUtils.findChildView(R.id.tvConfirm, view) != null) {
                                 return new DialogExitAppBinding((ConstraintLayout) view, btnCancel, btnClose, btnExit, nativeAd);
                              }
                           }
                        }
                     }
                  }
               }
            }
            // Reached only when a lookup returned null; for example, a layout without btnExit
            // makes the message end with btnExit's resource name.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }
      BindingInitializer initializer = new BindingInitializer();
      bindingLazy = new Lazy2<>(initializer);
   }

   public final DialogExitAppBinding getBinding() {
      return (DialogExitAppBinding) this.bindingLazy.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs on each onCreate, so the event is logged again if the fragment is recreated.
      Analytics.logEvent("POPUP_RATE_APP_LAUNCH");
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // getDialog can be null, and a dialog can lack a window, hence both checks before the
      // rounded background is set.
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet);
         }
      }

      ConstraintLayout root = this.getBinding().root;
      return root;
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Example: a 1080-pixel-wide screen with margin_2 at 48 px gives 1080 − 96 = 984 px; the -2
      // height passed below is WRAP_CONTENT.
      int width = this.getResources().getDisplayMetrics().widthPixels - this.getResources().getDimensionPixelSize(R.dimen.margin_2) * 2;
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            window.setLayout(width, -2);
         }
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // Each listener holds this fragment and an action code; close and cancel use other listener
      // classes than the exit button.
      this.getBinding().btnClose.setOnClickListener(new ViewClickHandler(this, 2));
      this.getBinding().btnExit.setOnClickListener(new ActionClickListener3(this, 0));
      this.getBinding().btnCancel.setOnClickListener(new ClickListener(this, 0));
      // The ad is bound only when the cache holds an ad and remote config enables ads; in every
      // other case control reaches the code after this block, which hides the view.
      if (AdsService.nativeAdCache2 != null) {
         if (RemoteConfigRepository.isAdsEnabled()) {
            // a failure while binding the ad is swallowed
            try {
               View nativeAdView = this.getBinding().nativeAd;
               nativeAdView.setVisibility(View.VISIBLE);
               NativeAdView adView = this.getBinding().nativeAd;
               b_2 nativeAd = AdsService.nativeAdCache2;
               Intrinsics.checkNotNull(nativeAd);
               adView.bind(nativeAd);
               // Returning here skips the GONE step, so the bound ad stays visible.
               return;
            } catch (Throwable e) {
               // The catch also returns, so the GONE step does not run; the view keeps whatever
               // visibility it had when the failure happened.
               CommonUtils.createFailure(e);
               return;
            }
         }
      }

      View nativeAdView = this.getBinding().nativeAd;
      nativeAdView.setVisibility(View.GONE);
   }
}
