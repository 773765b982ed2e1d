package app.home;

import ads.ImageModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdLoadedHandler extends Lambda implements Function1 {

  /** Home view model */
  public final HomeViewModel viewModel;

  public AdLoadedHandler(HomeViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  /**
   * Posts a loaded ad to pendingAd. A null result is dropped, so pendingAd never receives null
   * from here.
   */
  @Override
  public final Object invoke(Object it) {
    ImageModel model = (ImageModel) it;
    if (model != null) viewModel.pendingAd.post(model);
    return Unit.INSTANCE;
  }
}
