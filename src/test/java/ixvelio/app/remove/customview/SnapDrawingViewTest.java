/*
 * Exercises SnapDrawingView directly, without any layout pass. One test sets the view-to-bitmap
 * mapping by hand, draws a two-point brush stroke and exports the mask through ExportBitmapJob.
 * The other test checks Layer.copy, whose last int argument decides which fields come from the
 * source layer and which from the arguments. Native graphics mode is used so that getPixel reads
 * rendered pixels.
 */
package ixvelio.app.remove.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import listeners.ExportBitmapJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SnapDrawingViewTest {

    @Test
    public void brushStrokeIsExportedAsMaskAtBitmapSize() {
        // The AttributeSet is null and the view is never laid out, so bitmapRect, bitmapMatrix and
        // brushRadius are set by hand.
        SnapDrawingView view = new SnapDrawingView(RuntimeEnvironment.getApplication(), null);
        // The view shows the 100x50 bitmap twice as large.
        view.bitmapRect = new RectF(0, 0, 100, 50);
        // With scale 2, the view points (20,20) and (100,20) map to the bitmap points (10,10) and
        // (50,10).
        view.bitmapMatrix.setScale(2, 2);
        view.brushRadius = 6;
        view.drawAt(20, 20);
        view.drawAt(100, 20);
        // The second drawAt extends the first stroke rather than starting a new one, so there is a
        // single undo entry.
        assertEquals(1, view.undoStack.size());

        Bitmap[] mask = new Bitmap[1];
        // The callback is a Kotlin function returning Unit, so the Java lambda must return
        // Unit.INSTANCE. The one-element array lets the lambda hand the bitmap out.
        new ExportBitmapJob(view, bitmap -> {
            mask[0] = bitmap;
            return Unit.INSTANCE;
        }, null).invoke(null, null);

        // The mask has bitmapRect's size, 100x50, not the view's drawn size of 200x100.
        assertEquals(100, mask[0].getWidth());
        assertEquals(50, mask[0].getHeight());
        // The gap between the two points is filled, in bitmap pixels (view / 2).
        assertEquals(Color.WHITE, mask[0].getPixel(30, 10));
        // (30,30) lies 20 px below the stroke line at y=10, and (70,10) lies 20 px past its end at
        // x=50, so both stay unmarked.
        assertEquals(Color.BLACK, mask[0].getPixel(30, 30));
        assertEquals(Color.BLACK, mask[0].getPixel(70, 10));
    }

    @Test
    public void layerCopyKeepsTheMarkedParts() {
        Path path = new Path();
        List<PointF> points = new ArrayList<>();
        SnapDrawingView.Layer lasso = new SnapDrawingView.Layer(true, new ArrayList<>(), 4f, path, points);
        // 7 keeps the shapes and the brush size and takes the new path and points.
        Path newPath = new Path();
        // Null shapes and a brush size of 0 are passed to show that code 7 ignores those
        // arguments.
        SnapDrawingView.Layer moved = SnapDrawingView.Layer.copy(lasso, null, 0f, newPath, new ArrayList<>(), 7);
        assertSame(lasso.shapes, moved.shapes);
        assertEquals(4f, moved.brushSize, 0f);
        assertSame(newPath, moved.path);
        // 25 keeps the path and points and takes the new shapes and brush size.
        SnapDrawingView.Layer scaled = SnapDrawingView.Layer.copy(lasso, new ArrayList<>(), 8f, null, null, 25);
        assertSame(path, scaled.path);
        assertSame(points, scaled.points);
        assertEquals(8f, scaled.brushSize, 0f);
        // Under 7 the points come from the argument even when it is null, so the result has null
        // points although lasso's list is not null.
        assertNull(SnapDrawingView.Layer.copy(lasso, null, 0f, null, null, 7).points);
    }
}
