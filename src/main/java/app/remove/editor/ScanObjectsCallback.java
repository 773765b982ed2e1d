package app.remove.editor;

import functions.NullaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;

/**
 * Zero-argument handler for the scan action. It shows a loading dialog with the scan-objects text,
 * then calls startOneTouchScan on the activity's view model and returns Unit.
 */
public final class ScanObjectsCallback extends Lambda implements NullaryFunction {
    public final RemoveObjectActivity activity;

    public ScanObjectsCallback(RemoveObjectActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // functions.NullaryFunction
    public final Object invoke() {
        RemoveObjectActivity activity = this.activity;
        String string = activity.getString(R.string.popup_loading_scan_objects);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.popup_loading_scan_objects)");
        // The dialog goes up before the scan starts, and this callback never dismisses it.
        activity.showLoadingDialog(string);
        activity.getViewModel().startOneTouchScan();
        return Unit.INSTANCE;
    }
}
