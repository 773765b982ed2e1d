package app.restoration;

import kotlin.Unit;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.restore.RestorationActivity;

/**
 * Callback bound to one activity, after the saving ad. Each call asks that activity's view model to save the shown result.
 */
public final class RefreshRestorationAction extends Lambda implements NullaryFunction {
    public final RestorationActivity activity;

    public RefreshRestorationAction(RestorationActivity restorationActivity) {
        super(0);
        this.activity = restorationActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.getViewModel().saveItem();
        return Unit.INSTANCE;
    }
}
