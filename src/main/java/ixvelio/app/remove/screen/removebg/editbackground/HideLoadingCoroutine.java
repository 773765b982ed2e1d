/*
 * Coroutine body that ends a loading phase on the edit background screen. When the activity from
 * fragment.k() is a BaseActivity, it calls dismissLoading on it; in every case it then hides the
 * fragment's blockView. There are no suspension points, so invokeSuspend runs straight through on
 * its first call. create builds a fresh instance bound to the same fragment, and invoke chains
 * create and invokeSuspend.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.view.View;

import app.remove.base.BaseActivity;
import app.layout.binding.EditBackgroundFragmentBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import helpers.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
   c = "ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment$hideLoading$1",
   f = "EditBackgroundFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class HideLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final EditBackgroundFragment fragment;

   public HideLoadingCoroutine(EditBackgroundFragment fragment, Continuation<? super HideLoadingCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>)(Continuation)(new HideLoadingCoroutine(this.fragment, (Continuation) continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((HideLoadingCoroutine)(Object)this.create((kotlinx.coroutines.CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The resume value is passed to throwOnFailure first, before any view work.
      ViewBindings.throwOnFailure(result);
      EditBackgroundFragment fragment = this.fragment;
      androidx.fragment.app.FragmentActivity hostActivity = fragment.k();
      BaseActivity activity;
      // If the activity is not a BaseActivity, including when it is null, the dismiss step is
      // skipped but blockView is still hidden.
      if (hostActivity instanceof BaseActivity) {
         activity = (BaseActivity)hostActivity;
      } else {
         activity = null;
      }

      if (activity != null) {
         activity.dismissLoading();
      }

      EditBackgroundFragmentBinding binding = fragment.binding;
      // binding must still be set when this body runs, or checkNotNull throws.
      Intrinsics.checkNotNull(binding);
      View blockView = binding.blockView;
      Intrinsics.checkNotNullExpressionValue(blockView, "binding.blockView");
      // blockView becomes GONE, so it is neither drawn nor given layout space.
      blockView.setVisibility(View.GONE);
      return Unit.INSTANCE;
   }
}
