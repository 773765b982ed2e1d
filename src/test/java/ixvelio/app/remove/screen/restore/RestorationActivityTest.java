package ixvelio.app.remove.screen.restore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import actions.BitmapHandler;
import app.restoration.RestorationUiModel;
import ixvelio.app.remove.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Restoration jobs, on an image the picker stored (BitmapHandler.processImage), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RestorationActivityTest {
    static RestorationActivity open() throws Exception {
        BitmapHandler handler = KoinJavaComponent.get(BitmapHandler.class);
        // A faded photo: dark grey left, light grey right, neither near black or white.
        Bitmap picked = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.rgb(70, 70, 70));
        for (int x = 20; x < 40; x++) for (int y = 0; y < 20; y++) picked.setPixel(x, y, Color.rgb(150, 150, 150));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        handler.processImage(Uri.fromFile(file), 2048, handler.defaultProcessOptions());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RestorationActivity.class)
                .putExtra("ARG_IS_SAMPLE_IMAGE", false);
        return Robolectric.buildActivity(RestorationActivity.class, intent).setup().get();
    }

    static RestorationUiModel awaitRestored(RestorationActivity activity) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RestorationUiModel state = activity.getViewModel().uiState.getValue();
            if (state.outputFilePath != null && state.progressLoading == null) return state;
            SystemClock.sleep(50);
        }
        throw new AssertionError("no restored image");
    }

    @Test
    public void openingRestoresThePickedImageAndShowsBeforeAndAfter() throws Exception {
        RestorationActivity activity = open();
        RestorationUiModel state = awaitRestored(activity);
        // The stand-in stretched the uploaded greys to the full range.
        Bitmap restored = BitmapFactory.decodeFile(state.outputFilePath);
        assertEquals(40, restored.getWidth());
        assertTrue(Color.red(restored.getPixel(5, 10)) < 16);
        assertTrue(Color.red(restored.getPixel(35, 10)) > 240);
        assertNotNull(state.imageId);
        assertNotNull(state.outputImageId);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.blockView).getVisibility());
        View slider = activity.getSupportFragmentManager().findFragmentByTag("RestorationFragment").getView();
        assertEquals(View.VISIBLE, slider.findViewById(R.id.beforeImageViewId).getVisibility());
    }
}
