package ixvelio.app.remove.screen.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import app.dialog.EnhanceModeDialog;
import com.karumi.dexter.DexterActivity;
import org.robolectric.shadows.ShadowActivity;
import android.content.pm.PackageManager;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import host.Screen;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the picker lists the device's images; a picked one goes to the feature's screen, loaded as its input. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerActivityTest {
    /** Picks the one image of a fresh MediaStore in the picker for feature; returns the picker (once it started the next screen when next is given). */
    static ImagePickerActivity pick(String feature, Intent[] next) throws Exception {
        return pick(feature, 1, next);
    }

    /** Taps cell (0 the camera, 1 the image) of the picker's grid. */
    static ImagePickerActivity pick(String feature, int cell, Intent[] next) throws Exception {
        ImagePickerActivity picker = open(feature);
        ((RecyclerView) picker.findViewById(R.id.rvGallery)).getChildAt(cell).performClick();
        if (next != null) waitForScreen(picker, next);
        return picker;
    }

    /** The picker for feature on a fresh MediaStore of one image (album "Camera"), its grid loaded. */
    static ImagePickerActivity open(String feature) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestMediaStore.install();
        TestMediaStore.add(app.getCacheDir(), "Camera", Color.RED, 40, 30);
        Intent intent = ImagePickerActivity.Companion.createIntent(app, feature);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        RecyclerView gallery = picker.findViewById(R.id.rvGallery);
        // The camera cell, then the album's one image.
        for (int i = 0; i < 200 && gallery.getChildCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, gallery.getChildCount());
        return picker;
    }

    static void waitForScreen(ImagePickerActivity picker, Intent[] next) throws InterruptedException {
        for (int i = 0; i < 200 && next[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next[0] = shadowOf(picker).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull(next[0]);
    }

    @Test
    public void pickedImageOpensRemoveObjectWithThatImage() throws Exception {
        Intent[] next = new Intent[1];
        ImagePickerActivity picker = pick("remove_object", next);
        assertEquals(RemoveObjectActivity.class.getName(), next[0].getComponent().getClassName());
        Bitmap input = BitmapFactory.decodeFile(picker.getViewModel().bitmapHandler.getProcessingBitmapFilePath());
        assertEquals(40, input.getWidth());
        assertTrue(Color.red(input.getPixel(20, 15)) > 240 && Color.green(input.getPixel(20, 15)) < 15);
    }

    /** The title names the album shown; the album list opens over the grid on its own background, and a tap on an album shows it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAlbumListOpensOverTheGridAndAPickedAlbumIsShown() throws Exception {
        ImagePickerActivity picker = open("remove_object");
        TextView title = picker.findViewById(R.id.tvTitle);
        assertEquals("Camera", title.getText().toString());
        android.widget.ImageView image = ((RecyclerView) picker.findViewById(R.id.rvGallery)).getChildAt(1).findViewById(R.id.ivImage);
        for (int i = 0; i < 200 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        picker.findViewById(R.id.layoutSelectedAlbum).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView albums = picker.findViewById(R.id.rvAlbum);
        // Over the grid's red image (middle column, its top 48dp), beside the album's name.
        assertEquals(Color.WHITE, Screen.pixel(Screen.of(picker), albums, albums.getWidth() / 2, 2));
        albums.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, picker.findViewById(R.id.layoutAlbum).getVisibility());
        assertEquals("Camera", title.getText().toString());
    }

    /** The camera cell takes a photo into the FileProvider file; the photo goes to the feature's screen. */
    @Test
    public void cameraPhotoOpensRemoveObjectWithThatPhoto() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Intent[] capture = new Intent[1];
        ImagePickerActivity picker = pick("remove_object", 0, capture);
        Uri output = capture[0].getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("ixvelio.app.remove.provider", output.getAuthority());
        // The camera writes its photo to the file behind that uri.
        assertTrue(output.getPath().endsWith(picker.getViewModel().file.getName()));
        Bitmap photo = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (java.io.OutputStream out = new java.io.FileOutputStream(picker.getViewModel().file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(capture[0], Activity.RESULT_OK, null);
        Intent[] next = new Intent[1];
        waitForScreen(picker, next);
        assertEquals(RemoveObjectActivity.class.getName(), next[0].getComponent().getClassName());
        Bitmap input = BitmapFactory.decodeFile(picker.getViewModel().bitmapHandler.getProcessingBitmapFilePath());
        assertTrue(Color.blue(input.getPixel(12, 12)) > 240 && Color.red(input.getPixel(12, 12)) < 15);
    }

    /** Enhance asks for the mode first; the free mode opens EnhanceImageActivity. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void enhanceGoesThroughTheModeDialog() throws Exception {
        Intent[] next = new Intent[1];
        ImagePickerActivity picker = pick("enhance_image", null);
        for (int i = 0; i < 200 && picker.getSupportFragmentManager().findFragmentByTag("ENHANCE_MODE_SELECT_DIALOG_FRAGMENT") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        EnhanceModeDialog dialog = (EnhanceModeDialog) picker.getSupportFragmentManager().findFragmentByTag("ENHANCE_MODE_SELECT_DIALOG_FRAGMENT");
        // Each mode shows its whole title in the dialog's window.
        Bitmap window = Screen.of(dialog.getDialog().getWindow());
        assertTrue(Screen.showsWhole(window, dialog.requireView().findViewById(R.id.tvProTitle)));
        assertTrue(Screen.showsWhole(window, dialog.requireView().findViewById(R.id.tvProSubtitle)));
        assertTrue(Screen.showsWhole(window, (TextView) dialog.getBinding().layoutFree.getChildAt(0)));
        dialog.requireView().findViewById(R.id.layoutFree).performClick();
        waitForScreen(picker, next);
        assertEquals(EnhanceImageActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** Storage denied for good: the picker shows its permission prompt. */
    @Test
    public void deniedStorageShowsThePermissionPrompt() {
        Application app = RuntimeEnvironment.getApplication();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, ImagePickerActivity.Companion.createIntent(app, "editor")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.getSupportFragmentManager().getFragments().contains(picker.pickerDialog));
    }

    /** Job: a tool chosen on the feature screen's saved-image popup comes back as EXTRA_NEW_SERVICE and starts that feature. */
    @Test
    public void serviceChosenOnTheSavedPopupStartsThatFeature() throws Exception {
        Intent[] next = new Intent[1];
        ImagePickerActivity picker = pick("remove_object", next);
        shadowOf(picker).receiveResult(next[0], Activity.RESULT_OK, new Intent().putExtra("EXTRA_NEW_SERVICE", "sky_wizard"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent sky = shadowOf(picker).getNextStartedActivity();
        assertEquals(SkyWizardActivity.class.getName(), sky.getComponent().getClassName());
        assertTrue(sky.getBooleanExtra("ARG_PICKER_IS_CLOSED", false));
        assertTrue(picker.isFinishing());
    }

    /** Job: "new image" on the saved popup opens a fresh picker from the feature screen, which closes this one (extra_close). */
    @Test
    public void newImageOnTheSavedPopupClosesThisPicker() throws Exception {
        Intent[] next = new Intent[1];
        ImagePickerActivity picker = pick("remove_object", next);
        shadowOf(picker).receiveResult(next[0], Activity.RESULT_OK, new Intent().putExtra("extra_close", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
        assertEquals(null, shadowOf(picker).getNextStartedActivity());
    }
}
