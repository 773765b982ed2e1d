/*
 * Coroutine body run after a layer touch gesture completes. It reads the SnapLayerImageView's
 * current transform, writes it into the edit background view model's state, and records a history
 * step. There are no suspension points. create makes a fresh instance with the same fragment and
 * view, and invoke runs create then invokeSuspend.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import helpers.ViewBindings;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.layer.touch.ObjectInfo;
import ixvelio.app.remove.customview.layer.SnapLayerImageView;

@DebugMetadata(
   c = "ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment$setupObjectEvent$1$1$onTouchComplete$1",
   f = "EditBackgroundFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TouchCompleteUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final EditBackgroundFragment fragment;
   public final SnapLayerImageView view;

   public TouchCompleteUpdateCoroutine(EditBackgroundFragment fragment, SnapLayerImageView view, Continuation<? super TouchCompleteUpdateCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.fragment = fragment;
      this.view = view;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>)(Continuation)(new TouchCompleteUpdateCoroutine(this.fragment, this.view, (Continuation) continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((TouchCompleteUpdateCoroutine)(Object)this.create((kotlinx.coroutines.CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ViewBindings.throwOnFailure(result);
      int tabIndex = EditBackgroundFragment.DEFAULT_TAB_INDEX;
      EditBackgroundViewModel viewModel = this.fragment.getViewModel();
      // The transform is read once, before the update loop, so a retry of compareAndSet writes the
      // same transform.
      ObjectInfo transformInfo = this.view.getTransformInfo();
      MutableStateFlow state = viewModel.state;

      Object value;
      // Retries until no other writer changed the state between getValue and compareAndSet. Each
      // try copies the latest value, so fields changed in the meantime are kept; only the
      // transform argument carries a new value.
      do {
         value = state.getValue();
      } while(!state.compareAndSet(value, EditBackgroundUiModel.copy((EditBackgroundUiModel)value, null, null, 0, null, 0.0F, 0.0F, null, null, false, transformInfo, 511)));

      // pushHistory runs once, after the state already holds the new transform.
      viewModel.pushHistory();
      return Unit.INSTANCE;
   }
}
