package app.editor.navigation;

import android.graphics.Bitmap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import actions.BitmapHandler;

import model.EditResult;

@oi.e_2(c = "ixvelio.app.remove.screen.photoeditor.EditorViewModel$saveBitmapToGallery$1", f = "EditorViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveBitmapToGalleryAction extends oi.h_2 implements ui.p {
    public final Bitmap bitmap;
    public final String fileName;
    public final EditorViewModel viewModel;

    public SaveBitmapToGalleryAction(EditorViewModel editorViewModel, Bitmap bitmap, String str, kotlin.coroutines.Continuation<? super SaveBitmapToGalleryAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = editorViewModel;
        this.bitmap = bitmap;
        this.fileName = str;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((SaveBitmapToGalleryAction) (Object) o((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).s(ii.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation<ii.l_2> o(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        Bitmap bitmap = this.bitmap;
        String str = this.fileName;
        return (kotlin.coroutines.Continuation<ii.l_2>) (kotlin.coroutines.Continuation) new SaveBitmapToGalleryAction(this.viewModel, bitmap, str, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object s(Object obj) {
        ng.w_2.w(obj);
        EditorViewModel editorViewModel = this.viewModel;
        EditResult saveBitmap = BitmapHandler.saveBitmap(editorViewModel.context, this.bitmap, this.fileName);
        // A null result leaves stateSet and the popup flag untouched.
        if (saveBitmap != null) {
            EditorState peek = editorViewModel.stack.peek();
            if (peek != null) {
                // The current top state is added to stateSet only after a successful write.
                editorViewModel.stateSet.add(peek);
            }
            // Publish the result and request the save popup
            MutableStateFlow mutableStateFlow = editorViewModel.saveGalleryState;
            // Retries until no concurrent update slips in; the previous value is replaced
            // entirely.
            while (true) {
                Object value = mutableStateFlow.getValue();
                SaveGalleryUiModel saveGalleryUiModel = (SaveGalleryUiModel) value;
                // true asks SaveStateHandler to show the popup, and SaveStateHandler clears the
                // flag afterwards.
                if (mutableStateFlow.compareAndSet(value, new SaveGalleryUiModel(saveBitmap, true))) {
                    break;
                }
            }
        }
        return ii.l_2.a;
    }
}
