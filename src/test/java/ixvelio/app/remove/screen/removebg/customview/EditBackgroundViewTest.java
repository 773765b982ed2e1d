/*
 * Checks under Robolectric that a cut-out set on the background editor before it has a size ends
 * up in its object layer's image view after the first measure and layout pass.
 */
package ixvelio.app.remove.screen.removebg.customview;

import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditBackgroundViewTest {

    /** The cut-out given before the canvas's first layout is shown by that layout, with no other layout after it. */
    @Test
    public void aCutOutGivenBeforeTheFirstLayoutIsShownByIt() {
        EditBackgroundView view = new EditBackgroundView(RuntimeEnvironment.getApplication(), null);
        Bitmap cutOut = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        view.setInitialImageBitmap(cutOut);
        // Exact 320 by 160 specs fix the view's size as a parent would; the 40 by 30 cut-out
        // matches neither side of it.
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 320, 160);
        // assertSame passes only for the very Bitmap instance given, so a copy or a rescaled
        // bitmap would fail.
        assertSame(cutOut, ((BitmapDrawable) view.getObjectLayerView().getImageView().getDrawable()).getBitmap());
    }
}
