/*
 * Coroutine body that saves the current restoration result to the gallery once and records the
 * outcome in the view model's state. It reads the output path from uiState, loads the bitmap from
 * that file and saves it through BitmapHandler under the app name. It then writes the result and
 * the image-saved flag back into the state.
 */
package app.restoration;

import ixvelio.app.remove.screen.restore.RestorationViewModel;
import android.graphics.Bitmap;

import actions.BitmapHandler;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import model.EditResult;

import kotlin.jvm.functions.Function2;

import helpers.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "ixvelio.app.remove.screen.restore.RestorationViewModel$saveImageToGallery$1", f = "RestorationViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveImageToGalleryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RestorationViewModel viewModel;

    public SaveImageToGalleryCoroutine(RestorationViewModel restorationViewModel, Continuation<? super SaveImageToGalleryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = restorationViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the same view model, so separate runs share
        // only the state flow.
        return (Continuation<Unit>) (Continuation) new SaveImageToGalleryCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the body starts at once with Unit as its resume value.
        return ((SaveImageToGalleryCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewBindings.throwOnFailure(obj);
        RestorationViewModel viewModel = this.viewModel;
        String str = ((RestorationUiModel) viewModel.uiState.getValue()).outputFilePath;
        MutableStateFlow state = viewModel.uiState;
        // Saves only when no result is recorded yet and the output path is non-empty. Example: a
        // second run after a successful save finds saveImageResult set and returns without
        // touching the gallery.
        if (((RestorationUiModel) state.getValue()).saveImageResult == null && str != null && str.length() != 0) {
            BitmapHandler bitmapHandler = viewModel.getBitmapHandler();
            Bitmap bitmap = BitmapHandler.loadBitmap(str);
            String string = viewModel.getContext().getString(ixvelio.app.remove.R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.app_name)");
            EditResult editResult = BitmapHandler.saveToGallery(bitmapHandler, bitmap, string);
            Object value;
            // Retry until the state update is applied atomically.
            do {
                value = state.getValue();
            } while (!state.compareAndSet(value, RestorationUiModel.copy$default((RestorationUiModel) value, null, null, null, null, null, false, editResult, true, false, null, null, null, 0, 7999)));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
