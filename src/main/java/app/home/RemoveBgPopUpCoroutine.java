/*
 * Coroutine body that gives the background-removal announcement dialog the host activity's
 * FragmentManager, taken from G(), along with a null tag, by calling the dialog's n0. No
 * suspension point exists, so one invokeSuspend call completes it and returns Unit.
 */
package app.home;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.dialog.RemoveBgAnnouncementDialog;

import kotlin.jvm.functions.Function2;

import helpers.AppUtils;

import kotlinx.coroutines.CoroutineScope;

import ixvelio.app.remove.screen.home.HomeActivity;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutinesupport.SuspendLambda;

@DebugMetadata(
    c = "ixvelio.app.remove.screen.home.HomeActivity$showRemoveBgPopUp$3",
    f = "HomeActivity.kt",
    l = {},
    m = "invokeSuspend")
public final class RemoveBgPopUpCoroutine extends SuspendLambda implements Function2 {

  /** Pop up dialog fragment */
  public final RemoveBgAnnouncementDialog popUp;

  /** Host activity */
  public final HomeActivity activity;

  public RemoveBgPopUpCoroutine(
      RemoveBgAnnouncementDialog popUp,
      HomeActivity activity,
      Continuation<? super RemoveBgPopUpCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.popUp = popUp;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    CoroutineScope scope = (CoroutineScope) p0;
    Continuation completion = (Continuation) p1;
    // create builds a fresh instance bound to the given completion, keeping the same popUp and
    // activity, and its invokeSuspend runs immediately with Unit as the resume value.
    return ((RemoveBgPopUpCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    // The value argument is unused; only the completion is taken into the new instance.
    return (Continuation<Unit>) (Continuation)
        new RemoveBgPopUpCoroutine(this.popUp, this.activity, (Continuation) completion);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    AppUtils.throwOnFailure(obj);
    HomeActivity host = this.activity;
    // The manager is fetched when the body runs, not when the coroutine is built.
    FragmentManager manager = host.G();
    this.popUp.n0(manager, null);
    return Unit.INSTANCE;
  }
}
