/*
 * Zero-argument handler for the one-touch remove-all action. It shows a loading dialog with the
 * remove-objects text, asks the pad view to export its bitmap with a RemoveAllBitmapCallback that
 * starts the removal, then constructs an lf0 with the click event name and calls j().
 */
package app.remove.editor;

import com.google.android.gms.internal.ads.lf0;

import app.layout.binding.RemoveObjectBinding;

import functions.NullaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;

public final class RemoveAllClickCallback extends Lambda implements NullaryFunction {
    public final RemoveObjectActivity activity;

    public RemoveAllClickCallback(RemoveObjectActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // functions.NullaryFunction
    public final Object invoke() {
        RemoveObjectActivity activity = this.activity;
        String string = activity.getString(R.string.popup_loading_remove_objects);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.popup_loading_remove_objects)");
        // The dialog is shown before the binding check, so a null binding throws while the dialog
        // is already up.
        activity.showLoadingDialog(string);
        RemoveObjectBinding removeObjectBinding = activity.binding;
        if (removeObjectBinding != null) {
            RemoveAllBitmapCallback removeAllBitmapCallback = new RemoveAllBitmapCallback(activity);
            // The removal starts only when exportBitmap calls the callback. The event below is
            // sent once exportBitmap returns.
            removeObjectBinding.padView.exportBitmap(removeAllBitmapCallback);
            new lf0("EDITOR_1TOUCH_CLICK_REMOVE_ALL").j();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
