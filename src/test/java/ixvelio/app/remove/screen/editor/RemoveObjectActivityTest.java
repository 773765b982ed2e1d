package ixvelio.app.remove.screen.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import actions.BitmapHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs of the remove-object screen, opened as the picker opens it, on a white picture with a red square. */
@RunWith(RobolectricTestRunner.class)
public class RemoveObjectActivityTest {

    /** The picker's part: the picked image becomes the input (BaseViewModel.pick), then the screen starts with its extras. */
    static RemoveObjectActivity open() throws Exception {
        Bitmap picked = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.WHITE);
        for (int y = 60; y < 140; y++) for (int x = 60; x < 140; x++) picked.setPixel(x, y, Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BitmapHandler handler = GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(BitmapHandler.class), null, null);
        handler.processImage(Uri.fromFile(file), Integer.MAX_VALUE, handler.defaultProcessOptions());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoveObjectActivity.class)
                .putExtra("ARG_IS_SAMPLE_IMAGE", false)
                .putExtra("EXTRA_SHOULD_OPEN_ONE_TOUCH", false);
        return Robolectric.buildActivity(RemoveObjectActivity.class, intent).setup().get();
    }

    /** Runs the main looper until done holds (work on IO threads and the backend posts back to it). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertTrue(done.getAsBoolean());
    }

    static Bitmap shown(RemoveObjectActivity activity) {
        return ((BitmapDrawable) activity.binding.vSnapPad.binding.imgMain.getDrawable()).getBitmap();
    }

    static boolean near(int pixel, int colour) {
        return Math.abs(Color.red(pixel) - Color.red(colour)) < 24 && Math.abs(Color.green(pixel) - Color.green(colour)) < 24
                && Math.abs(Color.blue(pixel) - Color.blue(colour)) < 24;
    }

    @Test
    public void pickedImageShowsOnThePadWithTheMinimap() throws Exception {
        RemoveObjectActivity activity = open();
        idleUntil(() -> activity.binding.vSnapPad.binding.imgMain.getDrawable() != null);
        Bitmap shown = shown(activity);
        assertEquals(200, shown.getWidth());
        assertTrue(near(shown.getPixel(100, 100), Color.RED));
        assertTrue(near(shown.getPixel(10, 10), Color.WHITE));
        assertSame(activity.binding.minimap, activity.binding.vSnapPad.miniMap);
    }
}
