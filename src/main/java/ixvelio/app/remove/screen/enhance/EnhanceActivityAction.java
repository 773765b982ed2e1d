/*
 * Zero-argument callback that tells the enhance activity's view model the user confirmed, then
 * returns Unit as its no-value result.
 */
package ixvelio.app.remove.screen.enhance;

import kotlin.Unit;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class EnhanceActivityAction extends Lambda implements NullaryFunction {
    public final EnhanceImageActivity activity;

    public EnhanceActivityAction(EnhanceImageActivity enhanceImageActivity) {
        super(0);
        this.activity = enhanceImageActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.getViewModel().onConfirmed();
        return Unit.INSTANCE;
    }
}
