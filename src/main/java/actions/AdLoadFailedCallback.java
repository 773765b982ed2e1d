/*
 * Handles a failed native ad load. It hands null to any waiting native ad callback and then clears
 * that shared callback. It also builds an ADS_LOAD_FAILED event tagged with the ad type, this
 * location and the error's reason, and calls j on it.
 */
package actions;

import androidx.activity.o_2;

import com.google.android.gms.internal.ads.lf0;

import kotlin.Pair;

import ixvelio.app.remove.repository.AdsService;

import functions.l_2;

public final class AdLoadFailedCallback extends p9.c_2 {
  public final String location;

  public AdLoadFailedCallback(String location) {
    super();
    this.location = location;
  }

  @Override
  public final void b(p9.j_2 error) {
    l_2 nativeAdCallback = AdsService.nativeAdCallback;
    if (nativeAdCallback != null) {
      nativeAdCallback.invoke(null);
    }

    // The static slot is reset even when it was already null, so no callback stays registered
    // after a failure.
    AdsService.nativeAdCallback = null;
    lf0 event = new lf0(o_2.f(new Pair<>("ads_type", "NATIVE_ADS"), new Pair<>("ads_location", this.location), new Pair<>("fail_reason", error.b)), "ADS_LOAD_FAILED");
    event.j();
  }
}
