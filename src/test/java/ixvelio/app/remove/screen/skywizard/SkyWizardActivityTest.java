/*
 * Drives the sky wizard under Robolectric with native drawing. open() writes a 120x90 photo whose
 * top 40 rows are blue sky and whose remaining rows are green ground, passes it through
 * BitmapHandler as the picker does, starts the activity, and waits for the mask, the background
 * catalogue and the edit bitmap. Sky mask calls and the Day, Evening and Night catalogue come from
 * the test application's backend server, whose routes some tests replace with add. idle polls for
 * up to ten seconds. tap sends touches through the root view, so what lies on top is the view that
 * gets them. host.Screen reads pixels of the drawn window.
 */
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
    /**
     * Unlike an assertion, this only waits. Each round advances the main looper's clock by 100 ms
     * and sleeps 30 ms so network threads can answer, until the condition holds or ten seconds of
     * wall time pass. On a timeout it returns quietly, and the caller's next assertion fails
     * instead.
     */
    static void idle(java.util.function.BooleanSupplier until) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!until.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        // A last idle runs whatever the final round posted.
        ShadowLooper.idleMainLooper();
    }

    /** A photo with a blue sky over the top 40 rows and green ground below. */
    static SkyWizardActivity open() throws Exception {
        return open(false);
    }

    /**
     * When refused is true, the method returns right after setup, because the mask never arrives
     * while the sky call is refused and the caller waits for the error instead.
     */
    static SkyWizardActivity open(boolean refused) throws Exception {
        Bitmap photo = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(40, 120, 40));
        // Rows 0 to 39 are sky (90, 150, 240) and rows 40 to 89 keep the ground green (40, 120,
        // 40). So (60, 10) lies in the sky and (60, 70) in the ground.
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
        if (refused) return activity;
        // Waits for all three, because the tests below use the mask, the background tabs and the
        // edit bitmap.
        idle(() -> activity.getViewModel().uiState.getValue().maskBitmap != null
                && activity.getViewModel().uiState.getValue().backgrounds != null
                && activity.getViewModel().uiState.getValue().editBitmap != null);
        return activity;
    }

    @Test
    public void pickedImageGetsTheBackendSkyMaskAndIsShown() throws Exception {
        SkyWizardActivity activity = open();
        // The mask request uploaded the photo under the part name input_image.
        assertEquals("input_image", SkyMaskEndpoint.lastUpload.name);
        SkyWizardUiModel state = activity.getViewModel().uiState.getValue();
        // The edit bitmap keeps the photo's 120-pixel width.
        assertEquals(120, state.editBitmap.getWidth());
        // Sky (transparent) above, ground (opaque) below.
        assertEquals(0, Color.alpha(state.maskBitmap.getPixel(60, 10)));
        assertEquals(255, Color.alpha(state.maskBitmap.getPixel(60, 70)));
        assertNotNull(activity.binding.editorView.getBinding().getImgOriginal().getDrawable());
        // The block over the editor is gone or hidden once the mask has arrived.
        assertTrue(!activity.binding.blockView.isShown() || activity.binding.blockView.getVisibility() != View.VISIBLE);
    }

    /** A tap at (x, y) of view, given to the window at that place: what lies on top there takes it. */
    static void tap(View view, float x, float y) {
        // Converts the view-local point to window coordinates, then sends DOWN and UP to the root
        // view at that point. Hit-testing there decides which view takes the tap, so a view
        // covering the target would get it.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + x, at[1] + y, 0));
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aRefusedSkyCallEndsInTheErrorWithRetryShowingAndAsksAgainOnlyOnItsTap() throws Exception {
        // calls counts only POST requests. refuse is a one-element array so the lambda can read a
        // flag the test changes later.
        java.util.concurrent.atomic.AtomicInteger calls = new java.util.concurrent.atomic.AtomicInteger();
        boolean[] refuse = {true};
        SkyMaskEndpoint sky = new SkyMaskEndpoint();
        ((ixvelio.app.remove.TestIxveLioApplication) RuntimeEnvironment.getApplication()).backend.add("/api/sky/v1", call -> {
            if (!"POST".equals(call.method)) return sky.answer(call);
            calls.incrementAndGet();
            return refuse[0] ? backend.BackendServer.Reply.error(503, "refused") : sky.answer(call);
        });
        SkyWizardActivity activity = open(true);
        idle(() -> activity.getViewModel().uiState.getValue().hasError);
        // Keeps running the looper for about 1.5 s of clock after the error, so an automatic retry
        // would have had time to raise the count.
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        // One call, then the error: Retry shows in the window (its label drawn over the header) and the editor is blocked.
        assertEquals(1, calls.get());
        assertTrue(activity.binding.btnRetry.isShown() && activity.binding.blockView.isShown());
        Bitmap window = host.Screen.of(activity);
        // Counts pixels inside Retry's bounds whose red channel is below 128. More than 20 means
        // its label is drawn visibly in the window.
        int dark = 0;
        for (int x = 0; x < activity.binding.btnRetry.getWidth(); x++) {
            for (int y = 0; y < activity.binding.btnRetry.getHeight(); y++) {
                if (Color.red(host.Screen.pixel(window, activity.binding.btnRetry, x, y)) < 128) dark++;
            }
        }
        assertTrue(dark > 20);

        // Retry's tap, given to the window, asks once more; the mask comes and the error is gone.
        refuse[0] = false;
        tap(activity.binding.btnRetry, activity.binding.btnRetry.getWidth() / 2f, activity.binding.btnRetry.getHeight() / 2f);
        idle(() -> activity.getViewModel().uiState.getValue().maskBitmap != null);
        // Two calls, the refused one and the one from the tap, so nothing else asked again.
        assertEquals(2, calls.get());
        assertTrue(!activity.binding.btnRetry.isShown() && !activity.binding.blockView.isShown());
    }

    @Test
    public void backgroundsInCategoryTabsAndPickingTheSameOneAgainTogglesTheFilterLayout() throws Exception {
        SkyWizardActivity activity = open();
        // skywizard/backgrounds.json: Day, Evening, Night.
        assertEquals(3, activity.binding.tabLayout.getTabCount());
        assertEquals("Evening", activity.binding.tabLayout.getTabAt(1).getText().toString());
        // Evening is the second tab, and it holds one sky.
        activity.binding.tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView list = activity.binding.rvBackground;
        // Measures and lays out the list by hand at 1080x200, because RecyclerView creates view
        // holders only in layout and findViewHolderForAdapterPosition would otherwise return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getViewModel().uiState.getValue().selectedItemId.endsWith("sky_dusk-fd5e53.png"));
        // Choosing a sky pushes one entry on the undo stack.
        assertEquals(1, activity.getViewModel().undoStack.size());

        // The same one again opens the filter layout; once more closes it.
        int compare = host.Screen.pixel(host.Screen.of(activity), activity.binding.preview, 24, 24);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(View.VISIBLE, activity.binding.filterLayout.getVisibility());
        // COMPARE and the sliders' right end do not cover each other in the window: a tap there takes the filter to
        // 100, its thumb shows there as the sky slider's (at 100) does, and COMPARE shows as before.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        com.google.android.material.slider.Slider filter = activity.binding.sliderFilter;
        // Taps 4 pixels in from the slider's right end, which must set it to the maximum of 100.
        tap(filter, filter.getWidth() - 4, filter.getHeight() / 2f);
        assertEquals(100f, filter.getValue(), 0f);
        Bitmap window = host.Screen.of(activity);
        // Compares both sliders at the same point, 16 pixels in from the right and halfway down.
        // The sky slider rests at 100, so matching pixels mean the filter thumb is drawn at its
        // end too.
        assertEquals(host.Screen.pixel(window, activity.binding.sliderSky, filter.getWidth() - 16, filter.getHeight() / 2),
                host.Screen.pixel(window, filter, filter.getWidth() - 16, filter.getHeight() / 2));
        assertEquals(compare, host.Screen.pixel(window, activity.binding.preview, 24, 24));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A third click on the same sky closes the filter layout.
        assertEquals(View.GONE, activity.binding.filterLayout.getVisibility());
    }

    @Test
    public void slidersPreviewUndoRedoAndReset() throws Exception {
        SkyWizardActivity activity = open();
        androidx.recyclerview.widget.RecyclerView list = activity.binding.rvBackground;
        // Tab 0 and then tab 2 pick Day and then Night, leaving two undo entries. So undo goes
        // back to Day and redo returns to Night.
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

        // setValue moves the sliders through their listeners, and the state and the sky label
        // follow.
        activity.binding.sliderSky.setValue(40f);
        activity.binding.sliderFilter.setValue(30f);
        ShadowLooper.idleMainLooper();
        assertEquals(40f, activity.getViewModel().uiState.getValue().skyAlpha, 0f);
        assertEquals(30f, activity.getViewModel().uiState.getValue().averageColorAlpha, 0f);
        assertEquals("40", activity.binding.skyValue.getText().toString());

        // The original shows while the preview button is held.
        android.view.MotionEvent down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0);
        // While preview is held, the sky image view is hidden, so only the original photo shows.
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

        // Refresh clears the chosen sky, sets sky strength back to 100 and empties undo.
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
        // The sky view takes the photo's 120x90 bounds.
        assertEquals(120, sky.getWidth());
        assertEquals(90, sky.getHeight());
        assertNotNull(activity.binding.editorView.getBinding().getSkyImage().getDrawable());
        // Keeps only the red, green and blue bits and forces full alpha, so the comparison ignores
        // alpha. A plain image averages to its own colour.
        assertEquals(Color.rgb(0xfd, 0x5e, 0x53), activity.getViewModel().uiState.getValue().averageColor & 0xffffff | 0xff000000);
        // Save is enabled once a sky is shown.
        assertTrue(activity.binding.save.isEnabled());
    }

    /** Day's sky (the first of tab 0) served by a server of its own, 1.5 s late; dayOpen counts its answers under way. */
    static com.sun.net.httpserver.HttpServer serveDayLate(java.util.concurrent.atomic.AtomicInteger dayOpen) throws Exception {
        // The backend answers one call at a time, so Day has a server of its own.
        com.sun.net.httpserver.HttpServer slow = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        // A cached pool answers each request on its own thread, so the 1.5 s sleep does not hold
        // back other requests.
        slow.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        backend.BackendServer server = ((ixvelio.app.remove.TestIxveLioApplication) RuntimeEnvironment.getApplication()).backend;
        // dayOpen goes up as an answer starts and down after it is sent, so zero means no Day
        // answer is still on its way.
        slow.createContext("/", exchange -> {
            dayOpen.incrementAndGet();
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                throw new java.io.IOException(e);
            }
            // Fetches the real Day image from the main backend and sends its bytes, so only the
            // timing differs from a normal load.
            byte[] png = new java.net.URL(server.base() + "art/sky_clear-87ceeb.png").openStream().readAllBytes();
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
            dayOpen.decrementAndGet();
        });
        slow.start();
        // Reads the stock catalogue and points only Day's URL at the slow server's port, which the
        // system chose because the server was created on port 0. The other entries keep {base},
        // which is filled per call with the backend's own base.
        String catalogue = new String(java.nio.file.Files.readAllBytes(backend.BackendServer.defaultDataDir().resolve("skywizard/backgrounds.json")), "UTF-8")
                .replace("{base}art/sky_clear", "http://127.0.0.1:" + slow.getAddress().getPort() + "/art/sky_clear");
        server.add("/skywizard/backgrounds.json", call -> backend.BackendServer.Reply.json(200, catalogue.replace("{base}", call.base)));
        // Returned so the test can stop it once the late answer has been seen.
        return slow;
    }

    @Test
    public void saveWritesTheSkyIntoTheMaskedAreaOfThePhoto() throws Exception {
        java.util.concurrent.atomic.AtomicInteger dayOpen = new java.util.concurrent.atomic.AtomicInteger();
        com.sun.net.httpserver.HttpServer slow = serveDayLate(dayOpen);
        SkyWizardActivity activity = open();
        // Day is shown and its load for the tint and save is under way when Evening is picked: Evening wins.
        pick(activity, 0);
        idle(() -> activity.binding.editorView.getBinding().getSkyImage().getDrawable() != null);
        pick(activity, 1);
        idle(() -> activity.getViewModel().uiState.getValue().averageColor != null);
        // Waits until the late Day answer has been sent, then runs the looper a few more rounds so
        // any work it triggered has landed before the check.
        idle(() -> dayOpen.get() == 0);
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        slow.stop(0);
        assertEquals(Color.rgb(0xfd, 0x5e, 0x53), activity.getViewModel().uiState.getValue().averageColor & 0xffffff | 0xff000000);
        // In the window: Evening's sky above, and Evening's (red) tint on the green ground.
        View editor = activity.binding.editorView;
        Bitmap window = host.Screen.of(activity);
        // The photo fills the editor's width, centred: a third of its height above the centre is sky, below it ground.
        int centre = editor.getHeight() / 2, third = editor.getWidth() * 90 / 120 / 3;
        int shownSky = host.Screen.pixel(window, editor, editor.getWidth() / 2, centre - third);
        int shownGround = host.Screen.pixel(window, editor, editor.getWidth() / 2, centre + third);
        // Evening's colour has high red and low blue, unlike both Day's sky and the photo's own
        // sky.
        assertTrue(Color.red(shownSky) > 200 && Color.blue(shownSky) < 120);
        assertTrue(Integer.toHexString(shownGround), Color.red(shownGround) > Color.blue(shownGround));
        activity.binding.save.performClick();
        idle(() -> activity.getViewModel().uiState.getValue().saveImageResult != null);
        // In the gallery, as a JPEG of the app's album; the same picture is the file a next service starts from.
        android.content.ContentValues entry = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .getInsertStatements().get(0).getContentValues();
        assertEquals("image/jpeg", entry.getAsString(android.provider.MediaStore.Images.Media.MIME_TYPE));
        Bitmap saved = android.graphics.BitmapFactory.decodeFile(activity.getViewModel().uiState.getValue().saveImageResult.getEditUri().getPath());
        // The edit file's name equals the gallery entry's display name, so a next service starts
        // from the same picture.
        assertTrue(activity.getViewModel().uiState.getValue().saveImageResult.getEditUri().getPath().endsWith(
                entry.getAsString(android.provider.MediaStore.Images.Media.DISPLAY_NAME)));
        // Saved at the photo's full 120-pixel width.
        assertEquals(120, saved.getWidth());
        int top = saved.getPixel(60, 10), ground = saved.getPixel(60, 70);
        // At (60, 10), which is masked as sky, the saved pixel is within 7 of Evening's colour on
        // every channel. At (60, 70), the ground, green stays the strongest channel.
        assertTrue(Math.abs(Color.red(top) - 0xfd) < 8 && Math.abs(Color.green(top) - 0x5e) < 8 && Math.abs(Color.blue(top) - 0x53) < 8);
        assertTrue(Color.green(ground) > Color.red(ground) && Color.green(ground) > Color.blue(ground));
        // One save raises the saved count in the snap_edit preferences to 1.
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("snap_edit", 0).getInt("SAVED_SKY_WIZARD_IMAGE_COUNT", 0));
    }

    @Test
    public void aSkyResetBeforeItsImageArrivesLeavesThePhotoWithoutSky() throws Exception {
        java.util.concurrent.atomic.AtomicInteger dayOpen = new java.util.concurrent.atomic.AtomicInteger();
        com.sun.net.httpserver.HttpServer slow = serveDayLate(dayOpen);
        SkyWizardActivity activity = open();
        pick(activity, 0);
        // Refresh is clicked while Day's late answer is still on its way, and that answer must
        // then be ignored.
        idle(() -> dayOpen.get() > 0);
        activity.binding.btnRefresh.performClick();
        idle(() -> dayOpen.get() == 0);
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        slow.stop(0);
        assertEquals(null, activity.binding.editorView.getBinding().getSkyImage().getDrawable());
        // In the window, the photo's own blue sky (90, 150, 240), not Day's (135, 206, 235).
        View editor = activity.binding.editorView;
        int shownSky = host.Screen.pixel(host.Screen.of(activity), editor, editor.getWidth() / 2, editor.getHeight() / 2 - editor.getWidth() * 90 / 120 / 3);
        // Red and green close to 90 and 150 are the photo's own sky. Day's image, had it been
        // applied, would give (135, 206, 235).
        assertTrue(Integer.toHexString(shownSky), Math.abs(Color.red(shownSky) - 90) < 12 && Math.abs(Color.green(shownSky) - 150) < 12);
    }

    @Test
    public void theThirdSkyChangeShowsTheInterstitialAsConfigured() throws Exception {
        SkyWizardActivity activity = open();
        // Config defaults: no rewarded ad for sky changes, an interstitial after 3 changes.
        ixvelio.app.remove.repository.AdsService.loadInterstitial(null, ixvelio.app.remove.repository.AdsService.AdsPosition.SKY_WIZARD);
        // The loaded slot is kept by reference. The first two picks leave the same object there,
        // and the third shows it and loads a new one, so only identity changes.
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
