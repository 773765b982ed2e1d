/*
 * Callback taking one argument that posts a loaded native ad to the view model's pendingAd holder.
 */
package app.home;

import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdLoadedHandler extends Lambda implements functions.l_2 {

  /** Home view model */
  public final HomeViewModel viewModel;

  public AdLoadedHandler(HomeViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object it) {
    NativeAd model = (NativeAd) it;
    // A null argument is dropped here, so pendingAd is never posted a null ad.
    if (model != null) viewModel.pendingAd.postValue(model);
    return Unit.INSTANCE;
  }
}
