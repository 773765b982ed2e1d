package app.remove.editor;

import com.google.android.gms.internal.ads.lf0;

import functions.NullaryFunction;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Cancel of the revert popup: the edits stay; only the cancel is logged, as the back popup logs its own. */
public final class RevertCancelAction extends Lambda<Unit> implements NullaryFunction<Unit> {
    public final RemoveObjectActivity activity;

    public RevertCancelAction(RemoveObjectActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        new lf0("POPUP_REVERT_CLICK_CANCEL", activity.getSessionId()).j();
        return Unit.INSTANCE;
    }
}
