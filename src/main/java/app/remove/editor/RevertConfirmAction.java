package app.remove.editor;

import functions.NullaryFunction;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Confirm of the revert popup: drops every edit and shows the original image again. */
public final class RevertConfirmAction extends Lambda<Unit> implements NullaryFunction<Unit> {
    public final RemoveObjectActivity activity;

    public RevertConfirmAction(RemoveObjectActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        activity.getViewModel().reloadImage();
        return Unit.INSTANCE;
    }
}
