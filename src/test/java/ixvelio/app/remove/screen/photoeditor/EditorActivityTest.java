package ixvelio.app.remove.screen.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;


import actions.BitmapHandler;
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Photo editor jobs, on an image the picker stored as the processing image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorActivityTest {
    static EditorActivity open() throws Exception {
        BitmapHandler handler = KoinJavaComponent.get(BitmapHandler.class);
        Bitmap picked = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.rgb(200, 40, 40));
        try (FileOutputStream out = new FileOutputStream(handler.getProcessingBitmapFilePath())) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("ARG_IS_SAMPLE_IMAGE", false);
        EditorActivity activity = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void openingShowsThePickedImageWithFilterCropAndAdjust() throws Exception {
        EditorActivity activity = open();
        ImageView preview = (ImageView) activity.getSnapPhotoEditorView().getChildAt(0);
        Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(Color.rgb(200, 40, 40), shown.getPixel(5, 5));
        assertEquals(3, activity.getEditorBinding().mainBottomNavigation.getAdapter().getItemCount());
        assertEquals(EditorTool.FILTER, activity.getViewModel().getCurrentTool());
    }
}
