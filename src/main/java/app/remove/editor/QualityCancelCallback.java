/*
 * A no-argument Kotlin function object: each invoke fetches the view model from the activity at
 * that moment and starts the high-quality gallery save.
 */
package app.remove.editor;

import functions.NullaryFunction;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import quality.ImageQuality;

/** The quality picker's high tier: saves the edited image at ImageQuality.HIGH. */
public final class QualityCancelCallback extends Lambda<Unit> implements NullaryFunction<Unit> {
    public final RemoveObjectActivity activity;

    public QualityCancelCallback(RemoveObjectActivity activity) {
        // Arity 0, matching NullaryFunction's no-argument invoke.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        activity.getViewModel().saveLargeImageToGallery(ImageQuality.HIGH, false);
        return Unit.INSTANCE;
    }
}
