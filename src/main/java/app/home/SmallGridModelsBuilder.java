/*
 * Adds the small tool entries to an Epoxy controller through HomeActivity.addServiceView. Each
 * item's span and last argument are picked from the list size, so that every row adds up to 12
 * spans.
 */
package app.home;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.functions.Function1;

import model.HomeToolItem;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.home.HomeActivity;

public final class SmallGridModelsBuilder extends Lambda implements Function1 {

  /** List of models */
  public final List<HomeToolItem> models;

  /** Host Activity */
  public final HomeActivity activity;

  public SmallGridModelsBuilder(List models, HomeActivity activity) {
    super(1);
    this.models = models;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object it) {
    EpoxyController withModels = (EpoxyController) it;
    Intrinsics.checkNotNullParameter(withModels, "$this$withModels");
    List<HomeToolItem> list = this.models;
    int size = list.size();
    HomeActivity host = this.activity;
    // One or two items fill a single row: 12 / size gives span 12 or 6, each with last argument 2.
    // An empty list would divide by zero here.
    if (size < 3) {
      int spanSize = 12 / list.size();
      for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
        HomeToolItem model = (HomeToolItem) iterator.next();
        HomeActivity.addServiceView(host, withModels, model, spanSize, 2);
      }
    } else if (list.size() == 3) {
      for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
        HomeToolItem model = (HomeToolItem) iterator.next();
        HomeActivity.addServiceView(host, withModels, model, 4, 1);
      }
    } else {
      for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
        HomeToolItem model = (HomeToolItem) iterator.next();
        HomeActivity.addServiceView(host, withModels, model, 3, 1);
      }
    }
    return Unit.INSTANCE;
  }
}
