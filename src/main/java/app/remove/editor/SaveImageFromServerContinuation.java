/*
 * Continuation frame for a suspend function of RemoveObjectViewModel. It keeps the resumed result
 * and the state-machine label, plus mode and owner slots for values held across suspension. On
 * resume, it re-enters RemoveObjectViewModel.saveLargeImage with itself as the continuation.
 */
package app.remove.editor;

import quality.ImageQuality;

import viewmodel.RemoveObjectViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ixvelio.app.remove.screen.editor.RemoveObjectViewModel", f = "RemoveObjectViewModel.kt", l = {546, 566, 568, 569, 575, 579}, m = "saveImageFromServer")
public final class SaveImageFromServerContinuation extends ContinuationImpl {
    public Object result;
    // Holds the state the suspend function resumes from.
    public int label;
    public ImageQuality mode;
    public RemoveObjectViewModel owner;
    // The view model whose saveLargeImage is re-entered on each resume.
    public final RemoveObjectViewModel this_;

    public SaveImageFromServerContinuation(RemoveObjectViewModel viewModel, Continuation<? super SaveImageFromServerContinuation> continuation) {
        super((Continuation) continuation);
        this_ = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as being resumed rather than freshly called.
        this.label |= Integer.MIN_VALUE;
        return RemoveObjectViewModel.saveLargeImage(this_, null, this);
    }
}
