package app.remove.editor;

import android.graphics.Bitmap;

import ixvelio.app.remove.customview.IxveLioPadView;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the pad's mask of what the user marked (the remove button shows the loading popup
 * first) and asks the view model to remove the selected objects with it.
 */
public final class EditorLoadingAction extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final RemoveObjectActivity activity;

    public EditorLoadingAction(RemoveObjectActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Bitmap mask) {
        IxveLioPadView pad = activity.binding.editorView;
        activity.getViewModel().removeObjects(pad.getSelectedIds(), pad.getSelectedObjectTypes(), mask);
        return Unit.INSTANCE;
    }
}
