package app.remove.editor;

import viewmodel.RemoveObjectViewModel;

import functions.NullaryFunction;
import kotlin.Unit;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that fetches the activity's view model when invoked and calls
 * saveImageToGallery on it. SaveImageAdCallback passes it to showInterstitialAd as the save
 * action.
 */
public final class SaveImageCallback extends Lambda implements NullaryFunction {
    public final RemoveObjectActivity activity;

    public SaveImageCallback(RemoveObjectActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // functions.NullaryFunction
    public final Object invoke() {
        RemoveObjectViewModel viewModel = this.activity.getViewModel();
        viewModel.saveImageToGallery();
        return Unit.INSTANCE;
    }
}
