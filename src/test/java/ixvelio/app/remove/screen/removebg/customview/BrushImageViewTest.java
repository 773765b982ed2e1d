/*
 * Checks under Robolectric that a brush view records each stroke as one action in the mode that
 * was current when the stroke started. It also checks that a new stroke empties the redo stack,
 * and that the change listener is called once per stroke rather than once per point.
 */
package ixvelio.app.remove.screen.removebg.customview;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import app.editor.model.BrushAction;
import app.editor.model.BrushMode;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrushImageViewTest {

    @Test
    public void eachStrokeIsOneUndoStepInItsModeAndDropsTheRedoSteps() {
        BrushImageView view = new BrushImageView(RuntimeEnvironment.getApplication(), null);
        int[] reports = {0};
        view.setOnBrushChange((undo, redo) -> {
            reports[0]++;
            return Unit.INSTANCE;
        });
        // A seeded redo step, so the first stroke can be seen to clear it.
        view.undonePaths.push(new BrushAction(BrushMode.ERASE, new ArrayList<>(), 10f));

        view.addPoint(1f, 1f);
        view.addPoint(5f, 5f);
        view.addPoint(9f, 5f);
        // Clearing the last point ends the first stroke, so the next point opens a new action
        // instead of extending the old one.
        view.setLastPoint(null);
        view.setBrushMode(BrushMode.RESTORE);
        view.addPoint(2f, 2f);

        assertEquals(2, view.paths.size());
        assertEquals(3, view.paths.get(0).paths.size());
        assertEquals(BrushMode.ERASE, view.paths.get(0).brushMode);
        assertEquals(BrushMode.RESTORE, view.paths.peek().brushMode);
        assertEquals(0, view.undonePaths.size());
        assertEquals(2, reports[0]);
    }
}
