/*
 * Runs when a native ad is ready. It places the ad in the home native ad view, makes that view
 * visible and hides the image banner, so only the ad shows. The binding is read again before each
 * step and throws the uninitialized-property exception if it is unset.
 */
package app.home;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;

import app.layout.binding.HomeBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.home.HomeActivity;

public final class NativeAdShowHandler extends Lambda implements Function1 {

  /** Host Activity */
  public final HomeActivity activity;

  public NativeAdShowHandler(HomeActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object it) {
    NativeAd model = (NativeAd) it;
    HomeActivity host = this.activity;
    HomeBinding binding = host.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // A null ad fails this check before it reaches setNativeAd.
    Intrinsics.checkNotNullExpressionValue(model, "it");
    binding.nativeAdView.setNativeAd(model);
    HomeBinding binding_2 = host.binding;
    if (binding_2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    View nativeAdView = binding_2.nativeAdView;
    Intrinsics.checkNotNullExpressionValue(nativeAdView, "binding.nativeAdView");
    nativeAdView.setVisibility(View.VISIBLE);
    HomeBinding binding_3 = host.binding;
    // Here the success path sits inside the if, so an unset binding falls through to the throw
    // below.
    if (binding_3 != null) {
      View root = binding_3.imgBanner.root;
      Intrinsics.checkNotNullExpressionValue(root, "binding.imgBanner.root");
      root.setVisibility(View.GONE);
      return Unit.INSTANCE;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }
}
