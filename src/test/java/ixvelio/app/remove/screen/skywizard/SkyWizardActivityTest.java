package ixvelio.app.remove.screen.skywizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import actions.BitmapHandler;
import backend.SkyMaskEndpoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Jobs of the sky wizard, opened as the picker opens it (the picked image is the input file). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkyWizardActivityTest {
    static void idle(java.util.function.BooleanSupplier until) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!until.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        ShadowLooper.idleMainLooper();
    }

    /** A photo with a blue sky over the top 40 rows and green ground below. */
    static SkyWizardActivity open() throws Exception {
        Bitmap photo = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(40, 120, 40));
        for (int y = 0; y < 40; y++) for (int x = 0; x < 120; x++) photo.setPixel(x, y, Color.rgb(90, 150, 240));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BitmapHandler handler = KoinJavaComponent.get(BitmapHandler.class);
        handler.processImage(Uri.fromFile(file), Integer.MAX_VALUE, handler.defaultProcessOptions());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SkyWizardActivity.class)
                .putExtra("ARG_IS_SAMPLE_IMAGE", false);
        SkyWizardActivity activity = Robolectric.buildActivity(SkyWizardActivity.class, intent).setup().get();
        idle(() -> activity.getViewModel().uiState.getValue().maskBitmap != null
                && activity.getViewModel().uiState.getValue().backgrounds != null
                && activity.getViewModel().uiState.getValue().editBitmap != null);
        return activity;
    }

    @Test
    public void pickedImageGetsTheBackendSkyMaskAndIsShown() throws Exception {
        SkyWizardActivity activity = open();
        assertEquals("input_image", SkyMaskEndpoint.lastUpload.name);
        SkyWizardUiModel state = activity.getViewModel().uiState.getValue();
        assertEquals(120, state.editBitmap.getWidth());
        // Sky (transparent) above, ground (opaque) below.
        assertEquals(0, Color.alpha(state.maskBitmap.getPixel(60, 10)));
        assertEquals(255, Color.alpha(state.maskBitmap.getPixel(60, 70)));
        assertNotNull(activity.binding.editorView.getBinding().getImgOriginal().getDrawable());
        assertTrue(!activity.binding.blockView.isShown() || activity.binding.blockView.getVisibility() != View.VISIBLE);
    }

    @Test
    public void backgroundsInCategoryTabsAndPickingTheSameOneAgainTogglesTheFilterLayout() throws Exception {
        SkyWizardActivity activity = open();
        // skywizard/backgrounds.json: Day, Evening, Night.
        assertEquals(3, activity.binding.tabLayout.getTabCount());
        assertEquals("Evening", activity.binding.tabLayout.getTabAt(1).getText().toString());
        activity.binding.tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView list = activity.binding.rvBackground;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getViewModel().uiState.getValue().selectedItemId.endsWith("sky_dusk-fd5e53.png"));
        assertEquals(1, activity.getViewModel().undoStack.size());

        // The same one again opens the filter layout; once more closes it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(View.VISIBLE, activity.binding.filterLayout.getVisibility());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(View.GONE, activity.binding.filterLayout.getVisibility());
    }

    @Test
    public void slidersPreviewUndoRedoAndReset() throws Exception {
        SkyWizardActivity activity = open();
        androidx.recyclerview.widget.RecyclerView list = activity.binding.rvBackground;
        for (int tab : new int[] {0, 2}) {
            activity.binding.tabLayout.getTabAt(tab).select();
            ShadowLooper.idleMainLooper();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 200);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.getViewModel().uiState.getValue().selectedItemId.endsWith("sky_night-191970.png"));
        assertTrue(activity.binding.undo.isEnabled());

        activity.binding.sliderSky.setValue(40f);
        activity.binding.sliderFilter.setValue(30f);
        ShadowLooper.idleMainLooper();
        assertEquals(40f, activity.getViewModel().uiState.getValue().skyAlpha, 0f);
        assertEquals(30f, activity.getViewModel().uiState.getValue().averageColorAlpha, 0f);
        assertEquals("40", activity.binding.skyValue.getText().toString());

        // The original shows while the preview button is held.
        android.view.MotionEvent down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0);
        activity.binding.preview.dispatchTouchEvent(down);
        assertEquals(View.GONE, activity.binding.editorView.getBinding().getSkyWizardImageView().getVisibility());
        android.view.MotionEvent up = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0);
        activity.binding.preview.dispatchTouchEvent(up);
        assertEquals(View.VISIBLE, activity.binding.editorView.getBinding().getSkyWizardImageView().getVisibility());

        activity.binding.undo.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getViewModel().uiState.getValue().selectedItemId.endsWith("sky_clear-87ceeb.png"));
        activity.binding.redo.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getViewModel().uiState.getValue().selectedItemId.endsWith("sky_night-191970.png"));

        activity.binding.btnRefresh.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(null, activity.getViewModel().uiState.getValue().selectedItemId);
        assertEquals(100f, activity.getViewModel().uiState.getValue().skyAlpha, 0f);
        assertTrue(!activity.binding.undo.isEnabled());
    }

    /** Picks the first sky of a tab (Evening, tab 1, is a plain #fd5e53 image). */
    static void pick(SkyWizardActivity activity, int tab) {
        activity.binding.tabLayout.getTabAt(tab).select();
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView list = activity.binding.rvBackground;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pickedSkyIsShownInThePhotoBoundsAndTintsWithItsAverageColour() throws Exception {
        SkyWizardActivity activity = open();
        pick(activity, 1);
        idle(() -> activity.getViewModel().uiState.getValue().averageColor != null);
        View sky = activity.binding.editorView.getBinding().getSkyWizardImageView();
        assertEquals(120, sky.getWidth());
        assertEquals(90, sky.getHeight());
        assertNotNull(activity.binding.editorView.getBinding().getSkyImage().getDrawable());
        assertEquals(Color.rgb(0xfd, 0x5e, 0x53), activity.getViewModel().uiState.getValue().averageColor & 0xffffff | 0xff000000);
        assertTrue(activity.binding.save.isEnabled());
    }

    @Test
    public void saveWritesTheSkyIntoTheMaskedAreaOfThePhoto() throws Exception {
        SkyWizardActivity activity = open();
        pick(activity, 1);
        idle(() -> activity.getViewModel().uiState.getValue().averageColor != null);
        activity.binding.save.performClick();
        idle(() -> activity.getViewModel().uiState.getValue().saveImageResult != null);
        // In the gallery, as a JPEG of the app's album; the same picture is the file a next service starts from.
        android.content.ContentValues entry = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .getInsertStatements().get(0).getContentValues();
        assertEquals("image/jpeg", entry.getAsString(android.provider.MediaStore.Images.Media.MIME_TYPE));
        Bitmap saved = android.graphics.BitmapFactory.decodeFile(activity.getViewModel().uiState.getValue().saveImageResult.getEditUri().getPath());
        assertTrue(activity.getViewModel().uiState.getValue().saveImageResult.getEditUri().getPath().endsWith(
                entry.getAsString(android.provider.MediaStore.Images.Media.DISPLAY_NAME)));
        assertEquals(120, saved.getWidth());
        int top = saved.getPixel(60, 10), ground = saved.getPixel(60, 70);
        assertTrue(Math.abs(Color.red(top) - 0xfd) < 8 && Math.abs(Color.green(top) - 0x5e) < 8 && Math.abs(Color.blue(top) - 0x53) < 8);
        assertTrue(Color.green(ground) > Color.red(ground) && Color.green(ground) > Color.blue(ground));
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("snap_edit", 0).getInt("SAVED_SKY_WIZARD_IMAGE_COUNT", 0));
    }

    @Test
    public void theThirdSkyChangeShowsTheInterstitialAsConfigured() throws Exception {
        SkyWizardActivity activity = open();
        // Config defaults: no rewarded ad for sky changes, an interstitial after 3 changes.
        ixvelio.app.remove.repository.AdsService.loadInterstitial(null, ixvelio.app.remove.repository.AdsService.AdsPosition.SKY_WIZARD);
        Object loaded = ixvelio.app.remove.repository.AdsService.interstitialSkyWizard;
        assertNotNull(loaded);
        pick(activity, 0);
        pick(activity, 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(loaded == ixvelio.app.remove.repository.AdsService.interstitialSkyWizard);
        pick(activity, 2);
        idle(() -> loaded != ixvelio.app.remove.repository.AdsService.interstitialSkyWizard);
        // Shown: the slot was loaded again as it opened.
        assertTrue(loaded != ixvelio.app.remove.repository.AdsService.interstitialSkyWizard);
    }
}
