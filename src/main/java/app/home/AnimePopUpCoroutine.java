package app.home;

import androidx.fragment.app.c0_2;

import ii.Unit;

import coroutines.Continuation2;

import app.dialog.AnimeAnnouncementDialog;

import functions.BinaryFunction;

import helpers.AppUtils;

import kotlinx.coroutines.f0_2;

import ixvelio.app.remove.screen.home.HomeActivity;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(
    c = "ixvelio.app.remove.screen.home.HomeActivity$showAnimePopUp$3",
    f = "HomeActivity.kt",
    l = {},
    m = "invokeSuspend")
public final class AnimePopUpCoroutine extends SuspendLambda implements BinaryFunction {

  /** Pop up dialog fragment */
  public final AnimeAnnouncementDialog popUp;

  /** Host activity */
  public final HomeActivity activity;

  public AnimePopUpCoroutine(
      AnimeAnnouncementDialog popUp,
      HomeActivity activity,
      Continuation2<? super AnimePopUpCoroutine> continuation) {
    super(2, (Continuation2) continuation);
    this.popUp = popUp;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    f0_2 scope = (f0_2) p0;
    Continuation2 completion = (Continuation2) p1;
    return ((AnimePopUpCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
  }

  // Each create returns a fresh instance carrying the same popUp and activity.
  @Override
  public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
    return (Continuation2<Unit>) (Continuation2)
        new AnimePopUpCoroutine(this.popUp, this.activity, (Continuation2) completion);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows a failure passed in on resume before any dialog is shown.
    AppUtils.throwOnFailure(obj);
    HomeActivity host = this.activity;
    c0_2 manager = host.G();
    this.popUp.n0(manager, null);
    return Unit.INSTANCE;
  }
}
