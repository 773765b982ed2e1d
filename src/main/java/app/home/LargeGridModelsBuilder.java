/*
 * Adds the large tool entries to an Epoxy controller through HomeActivity.addBottomSheetService.
 * Each entry's span and last argument are chosen from how many tools there are. Every arrangement
 * packs the items into rows whose spans add up to 6.
 */
package app.home;

import kotlin.Unit;

import collections.CollectionUtils;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.functions.Function1;

import model.HomeToolItem;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.home.HomeActivity;

public final class LargeGridModelsBuilder extends Lambda implements Function1 {

  /** List of models */
  public final List<HomeToolItem> models;

  /** Host Activity */
  public final HomeActivity activity;

  public LargeGridModelsBuilder(List<HomeToolItem> models, HomeActivity activity) {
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
    // One to three items share one row: 6 / size gives span 6 for one item, 3 for two and 2 for
    // three. An empty list would divide by zero here.
    if (size <= 3) {
      int spanSize = 6 / list.size();
      for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
        HomeToolItem model = (HomeToolItem) iterator.next();
        HomeActivity.addBottomSheetService(host, withModels, model, spanSize, 1);
      }
    } else if (list.size() == 4) {
      for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
        HomeToolItem model = (HomeToolItem) iterator.next();
        HomeActivity.addBottomSheetService(host, withModels, model, 3, 2);
      }
    } else if (list.size() == 5) {
      Iterator iterator = ((Iterable) CollectionUtils.take((Iterable) list, 3)).iterator();
      while (iterator.hasNext()) {
        HomeToolItem model = (HomeToolItem) iterator.next();
        HomeActivity.addBottomSheetService(host, withModels, model, 2, 1);
      }
      Iterator iterator_2 = ((List) CollectionUtils.takeLast(2, list)).iterator();
      while (iterator_2.hasNext()) {
        HomeToolItem model = (HomeToolItem) iterator_2.next();
        HomeActivity.addBottomSheetService(host, withModels, model, 3, 2);
      }
    } else if (list.size() == 6) {
      for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
        HomeToolItem model = (HomeToolItem) iterator.next();
        HomeActivity.addBottomSheetService(host, withModels, model, 3, 2);
      }
    } else {
      Iterator iterator = ((Iterable) CollectionUtils.take((Iterable) list, 3)).iterator();
      while (iterator.hasNext()) {
        HomeToolItem model = (HomeToolItem) iterator.next();
        HomeActivity.addBottomSheetService(host, withModels, model, 2, 1);
      }
      Iterator iterator_2 = ((List) CollectionUtils.takeLast(4, list)).iterator();
      while (iterator_2.hasNext()) {
        HomeToolItem model = (HomeToolItem) iterator_2.next();
        HomeActivity.addBottomSheetService(host, withModels, model, 3, 2);
      }
    }
    return Unit.INSTANCE;
  }
}
