package actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoveBackgroundTasksTest {

    @Test
    public void theCutOutTakesTheScaledMaskBrightnessAsAlphaAndKeepsTheColours() {
        Bitmap original = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        original.eraseColor(Color.RED);
        // Half the original's size: the left column keeps, the right column removes.
        Bitmap mask = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        mask.setPixel(0, 0, Color.WHITE);
        mask.setPixel(1, 0, Color.BLACK);

        Bitmap cutOut = RemoveBackgroundTasksKt.LoadBitmapTask(original, mask);

        assertEquals(4, cutOut.getWidth());
        assertEquals(2, cutOut.getHeight());
        assertEquals(255, Color.alpha(cutOut.getPixel(0, 1)));
        assertEquals(255, Color.red(cutOut.getPixel(0, 1)));
        assertEquals(0, Color.alpha(cutOut.getPixel(3, 0)));
    }

    /** The crop saves an image and then its mask: working files saved within one millisecond each keep a name of their own. */
    @Test
    public void workingFilesSavedOneAfterAnotherGetTheirOwnNames() {
        RemoveBackgroundRepository repository = KoinJavaComponent.get(RemoveBackgroundRepository.class);
        java.util.Set<String> paths = new java.util.HashSet<>();
        for (int i = 0; i < 20; i++) {
            assertTrue(paths.add(RemoveBackgroundTasksKt.SaveTextTask(repository, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), "")));
        }
    }
}
