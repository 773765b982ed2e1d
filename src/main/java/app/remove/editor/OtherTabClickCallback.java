/*
 * Zero-argument callback for the Other tab. It reads the activity's session id, constructs an lf0
 * with the tab-click event name and that id, calls j() and returns Unit.
 */
package app.remove.editor;

import com.google.android.gms.internal.ads.lf0;

import functions.NullaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.editor.RemoveObjectActivity;

public final class OtherTabClickCallback extends Lambda implements NullaryFunction {
    public final RemoveObjectActivity activity;

    public OtherTabClickCallback(RemoveObjectActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // functions.NullaryFunction
    public final Object invoke() {
        RemoveObjectActivity activity = this.activity;
        // getSessionId is called on every invocation, not once at construction.
        String sessionId = activity.getSessionId();
        new lf0("EDITOR_CLICK_TAB_OTHER", sessionId).j();
        return Unit.INSTANCE;
    }
}
