/*
 * Zero-argument callback that calls showManualTooltip on the held activity and returns Unit, so
 * the tooltip can be triggered wherever a NullaryFunction is accepted.
 */
package app.remove.editor;

import functions.NullaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.editor.RemoveObjectActivity;

public final class ShowManualTooltipCallback extends Lambda implements NullaryFunction {
    public final RemoveObjectActivity activity;

    public ShowManualTooltipCallback(RemoveObjectActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // functions.NullaryFunction
    public final Object invoke() {
        this.activity.showManualTooltip();
        return Unit.INSTANCE;
    }
}
