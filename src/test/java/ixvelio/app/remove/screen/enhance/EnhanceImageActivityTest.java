/*
 * Robolectric tests that drive the enhance screen from start to finish. open() writes a 40x20 PNG,
 * with its left half coloured and its right half grey, passes it through the injected
 * BitmapHandler and launches the activity, whose view model sends it to the backend server held by
 * the test application. Replies arrive off the main thread, so awaitResult and the other loops
 * alternate idling the main looper with short sleeps. Handlers added to app.backend wrap
 * EnhanceEndpoint to count requested factors or to paint the answer's right half green. Each test
 * then checks decoded result files, screenshot pixels of the before/after slider, dialogs and
 * started intents.
 */
package ixvelio.app.remove.screen.enhance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import actions.BitmapHandler;
import app.dialog.DownloadLimitDialog;
import com.google.android.gms.internal.ads.il0;
import enhance.EnhanceViewModel;
import host.Screen;
import ixvelio.app.remove.screen.restore.RestorationActivityTest;
import ixvelio.app.remove.R;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** Enhance jobs, on an image the picker stored (BitmapHandler.processImage), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnhanceImageActivityTest {
    @org.junit.Rule
    public final org.junit.rules.TestRule images = RestorationActivityTest.imagesLoadInline();

    /**
     * The three colours differ by far more than assertNear's tolerance of 12 per channel, so a
     * sampled pixel shows whether it comes from the picture's left half, its grey right half or a
     * green-painted result.
     */
    static final int BLUE = Color.rgb(30, 60, 200);
    static final int GREY = Color.rgb(128, 128, 128);
    static final int GREEN = Color.rgb(40, 170, 60);

    static EnhanceImageActivity open() throws Exception {
        return open(BLUE);
    }

    /** The picture: its left half in leftColour, its right half grey. */
    static EnhanceImageActivity open(int leftColour) throws Exception {
        // The handler is taken from the Koin graph, so processImage runs on the instance that
        // graph provides, not on a fresh one.
        BitmapHandler handler = KoinJavaComponent.get(BitmapHandler.class);
        // Width 40 and height 20 underlie every later size check: an x2 result must be 80x40 and
        // an x4 result 160 wide.
        Bitmap picked = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        picked.eraseColor(leftColour);
        // Only columns 20 to 39 are overwritten, so columns 0 to 19 keep leftColour.
        for (int x = 20; x < 40; x++) for (int y = 0; y < 20; y++) picked.setPixel(x, y, GREY);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // PNG at quality 100 keeps the colours exact, and try-with-resources closes the stream
        // before processImage reads the file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        handler.processImage(Uri.fromFile(file), 2048, handler.defaultProcessOptions());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnhanceImageActivity.class)
                .putExtra("ARG_IS_SAMPLE_IMAGE", false);
        // setup() takes the activity through create, start and resume, which is where the screen
        // starts its first enhance job.
        return Robolectric.buildActivity(EnhanceImageActivity.class, intent).setup().get();
    }

    /** Runs the main looper until the view model holds a result (the backend answers on OkHttp's threads). */
    static EnhanceViewModel.State awaitResult(EnhanceImageActivity activity) throws InterruptedException {
        // At most 600 rounds of 50 ms, about 30 seconds, before the test gives up.
        for (int i = 0; i < 600; i++) {
            // Idling runs the tasks posted to the main thread, so a state produced by a background
            // callback becomes visible to getValue.
            shadowOf(Looper.getMainLooper()).idle();
            EnhanceViewModel.State state = activity.getViewModel().uiState.getValue();
            // Both conditions are needed. Results left over from an earlier job while a new one
            // loads keep the loop waiting. However, a state read before the new job sets isLoading
            // still returns at once, which is why the 4x test loops again.
            if (!state.results.isEmpty() && !state.isLoading) return state;
            Thread.sleep(50);
        }
        throw new AssertionError("no enhance result");
    }

    static void assertNear(int expected, int actual) {
        // The hex of the actual colour is the failure message. Example: against GREY (128), a
        // channel of 139 passes and 140 fails, which leaves room for JPEG and scaling drift.
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 12
                && Math.abs(Color.green(expected) - Color.green(actual)) < 12
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12);
    }

    /** The stand-in's answer with its right half painted green, so the window tells the result from the picture. */
    static backend.BackendServer.Reply greenRightHalf(backend.BackendServer.Call call) throws java.io.IOException {
        // The unmodified EnhanceEndpoint produces the normal reply, and its body is read as UTF-8
        // JSON.
        String json = new String(new backend.EnhanceEndpoint().answer(call).body, java.nio.charset.StandardCharsets.UTF_8);
        // (?s) lets .* cross line breaks, and the group captures the output_image value up to the
        // next quote. If the key is missing, replaceAll leaves the whole JSON unchanged.
        String image = json.replaceAll("(?s).*\"output_image\":\"([^\"]+)\".*", "$1");
        // The image is decoded with desktop AWT and ImageIO, which run on the test JVM rather than
        // through Android's graphics.
        java.awt.image.BufferedImage result = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(java.util.Base64.getDecoder().decode(image)));
        java.awt.Graphics paint = result.getGraphics();
        paint.setColor(new java.awt.Color(GREEN));
        // The fill starts at width/2 and spans width/2 columns. For an 80-wide result that is
        // columns 40 to 79. For an odd width, the last column stays unpainted.
        paint.fillRect(result.getWidth() / 2, 0, result.getWidth() / 2, result.getHeight());
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // JPEG is lossy, so the green read back later is only near GREEN, hence assertNear.
        javax.imageio.ImageIO.write(result, "jpg", out);
        // The old Base64 text is swapped for the repainted one inside the original JSON, so every
        // other field of the reply is kept.
        return backend.BackendServer.Reply.json(200, json.replace(image, java.util.Base64.getEncoder().encodeToString(out.toByteArray())));
    }

    @Test
    public void openingEnhancesThePickedImageByTheFactorAndShowsBeforeAndAfter() throws Exception {
        ixvelio.app.remove.TestIxveLioApplication app = (ixvelio.app.remove.TestIxveLioApplication) RuntimeEnvironment.getApplication();
        // Registering on the enhance path makes every x2 answer in this test come back with a
        // green right half.
        app.backend.add("/api/v2/enhance", EnhanceImageActivityTest::greenRightHalf);
        EnhanceImageActivity activity = open();
        EnhanceViewModel.State state = awaitResult(activity);
        // The 2x preset: the stand-in upscaled the uploaded image twice, its left half keeping its colour.
        Bitmap result = BitmapFactory.decodeFile(state.results.get(0));
        assertEquals(80, result.getWidth());
        assertEquals(40, result.getHeight());
        // Pixel (10,20) of the 80x40 result maps back to column 5 of the picture, which is in the
        // blue half.
        assertNear(BLUE, result.getPixel(10, 20));
        // Column 70 lies inside the painted columns 40 to 79.
        assertNear(GREEN, result.getPixel(70, 20));
        // No skin tone in the picture: no face.
        assertEquals(0, state.faces.size());
        // The window: the picture left of the thumb, the result right of it; dragging the thumb to 80% moves the split.
        View slider = activity.findViewById(R.id.vSnapPad);
        // The first open's tutorial is closed first.
        activity.findViewById(R.id.validation).performClick();
        RestorationActivityTest.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.afterImageViewId).getVisibility());
        // Below the seek bar's track, which crosses the middle.
        int w = slider.getWidth(), y = slider.getHeight() * 5 / 8;
        Bitmap shot = Screen.of(activity);
        // With the thumb at its starting place, a quarter across shows the picture (blue) and
        // three quarters shows the result (green).
        assertNear(BLUE, Screen.pixel(shot, slider, w / 4, y));
        assertNear(GREEN, Screen.pixel(shot, slider, w * 3 / 4, y));
        // After the drag to 0.8, the 0.75 column is left of the thumb and shows the picture's grey
        // half, while 0.95 is still right of it and shows green.
        RestorationActivityTest.drag(activity, slider.findViewById(R.id.seekbar), 0.8f);
        shot = Screen.of(activity);
        assertNear(GREY, Screen.pixel(shot, slider, w * 3 / 4, y));
        assertNear(GREEN, Screen.pixel(shot, slider, w * 19 / 20, y));
    }

    @Test
    public void saveOffersTheTiersAndTheFreeOneSavesTheResultAndShowsTheSavedPopup() throws Exception {
        EnhanceImageActivity activity = open();
        awaitResult(activity);
        activity.findViewById(R.id.tvSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Not a pro user: the tier dialog; its free tier saves after the saving ad.
        Fragment tiers = activity.getSupportFragmentManager().findFragmentByTag("DownloadEnhanceImageFragment");
        tiers.getView().findViewById(R.id.vFree).performClick();
        Fragment popup = null;
        // The save runs after the saving ad and off the main thread, so the popup is polled for up
        // to about 30 seconds.
        for (int i = 0; i < 600 && popup == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            popup = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof app.dialog.SaveFinishDialogFragment).findFirst().orElse(null);
            if (popup == null) Thread.sleep(50);
        }
        assertTrue(popup != null);
        assertFalse(activity.getViewModel().getHasUnsavedResult());
        // Only files whose names start with image_ count. saved[0] assumes at least one exists,
        // and a null array or an empty folder fails the test with an exception.
        File[] saved = new File(activity.getViewModel().bitmapHandler().getImagesFolder()).listFiles((d, n) -> n.startsWith("image_"));
        Bitmap bitmap = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(80, bitmap.getWidth());
        // This test keeps the default endpoint, so the saved result's right half is the picture's
        // grey rather than green.
        assertNear(GREY, bitmap.getPixel(70, 20));
    }

    @Test
    public void aFailedEnhanceOffersRetryWhichEnhancesAgain() throws Exception {
        ixvelio.app.remove.TestIxveLioApplication app = (ixvelio.app.remove.TestIxveLioApplication) RuntimeEnvironment.getApplication();
        // With the server closed, the first enhance request cannot connect and the screen ends in
        // its failed state.
        app.backend.close();
        EnhanceImageActivity activity = open();
        View retry = activity.findViewById(R.id.btnRetry);
        // The loop waits for the retry button rather than for a result, because a failed job
        // leaves results empty.
        for (int i = 0; i < 600 && retry.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertTrue(activity.getViewModel().uiState.getValue().results.isEmpty());
        // A new server on the default port and data directory is stored back in app.backend before
        // the retry is tapped, so the second request can be answered.
        app.backend = new backend.BackendServer(backend.BackendServer.DEFAULT_PORT, backend.BackendServer.defaultDataDir()).start();
        retry.performClick();
        assertEquals(1, awaitResult(activity).results.size());
    }

    @Test
    public void backWithAnUnsavedResultAsksToConfirm() throws Exception {
        EnhanceImageActivity activity = open();
        awaitResult(activity);
        activity.findViewById(R.id.imgBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first back press only opens the confirm dialog while the result is unsaved.
        assertFalse(activity.isFinishing());
        // Confirming in that dialog is what finishes the activity.
        activity.getConfirmDialog().getView().findViewById(R.id.vConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePreset4xRunsTheEnhancementAgainByFour() throws Exception {
        EnhanceImageActivity activity = open();
        awaitResult(activity);
        activity.findViewById(R.id.tvPreset4X).performClick();
        EnhanceViewModel.State state = awaitResult(activity);
        // The first awaitResult may return the earlier x2 state before the 4x job starts. The loop
        // therefore keeps polling until the first result's path contains x4.
        for (int i = 0; i < 600 && !state.results.get(0).contains("x4"); i++) {
            Thread.sleep(50);
            state = awaitResult(activity);
        }
        // 40 columns enlarged four times gives 160.
        assertEquals(160, BitmapFactory.decodeFile(state.results.get(0)).getWidth());
    }

    @Test
    public void theZoomButtonsEnhanceByTheirFactorShowTheResultAndSwapTheirStates() throws Exception {
        ixvelio.app.remove.TestIxveLioApplication app = (ixvelio.app.remove.TestIxveLioApplication) RuntimeEnvironment.getApplication();
        // The factors asked for; the x4 result comes back with its right half green.
        java.util.List<String> factors = new java.util.concurrent.CopyOnWriteArrayList<>();
        backend.EnhanceEndpoint plain = new backend.EnhanceEndpoint();
        app.backend.add("/api/v2/enhance", call -> {
            factors.add(call.fields.get("factor"));
            // Only factor 4 answers get the green right half, which lets the slider show whether
            // the x4 result is on screen.
            return "4".equals(call.fields.get("factor")) ? greenRightHalf(call) : plain.answer(call);
        });
        EnhanceImageActivity activity = open();
        awaitResult(activity);
        activity.findViewById(R.id.validation).performClick();
        RestorationActivityTest.settle();
        View zoom4 = activity.findViewById(R.id.zoomInButton), zoom2 = activity.findViewById(R.id.zoomOutButton), slider = activity.findViewById(R.id.vSnapPad);
        int w = slider.getWidth(), y = slider.getHeight() * 5 / 8;
        Bitmap shot = Screen.of(activity);
        // Each button's centre pixel, 12 px down, is sampled as its look before any tap, and later
        // samples are compared with it.
        int on2 = Screen.pixel(shot, zoom2, zoom2.getWidth() / 2, 12), on4 = Screen.pixel(shot, zoom4, zoom4.getWidth() / 2, 12);
        // ZOOM x2: enhances by 2 again; the x2 button turns off (dimmed), x4 stays on.
        Screen.tap(activity, zoom2);
        // The opening job is the first call, so the loop waits for a second one.
        for (int i = 0; i < 600 && factors.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        awaitResult(activity);
        RestorationActivityTest.settle();
        // Both calls asked for factor 2: the automatic one on opening and the one from the x2 tap.
        assertEquals(java.util.Arrays.asList("2", "2"), factors);
        shot = Screen.of(activity);
        assertTrue(Screen.pixel(shot, zoom2, zoom2.getWidth() / 2, 12) != on2);
        assertEquals(on4, Screen.pixel(shot, zoom4, zoom4.getWidth() / 2, 12));
        // The plain endpoint answered, so the result's right half is grey.
        assertNear(GREY, Screen.pixel(shot, slider, w * 3 / 4, y));
        // ZOOM x4 unpaid: the premium offer, and no call.
        Screen.tap(activity, zoom4);
        shadowOf(Looper.getMainLooper()).idle();
        Intent offer = shadowOf(activity).getNextStartedActivity();
        assertEquals("select_enhance_quality", offer.getStringExtra("source"));
        // Still two calls: tapping x4 without premium only starts the offer.
        assertEquals(2, factors.size());
        assertTrue(zoom4.isEnabled());
        // Paid there, with no other tap ZOOM x4 enhances by 4 once and shows its result; x4 turns off, x2 on again.
        payOnThePremiumScreen(activity, offer);
        for (int i = 0; i < 600 && factors.size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        EnhanceViewModel.State state = awaitResult(activity);
        RestorationActivityTest.settle();
        // Exactly one factor 4 call follows the purchase.
        assertEquals(java.util.Arrays.asList("2", "2", "4"), factors);
        assertEquals(160, BitmapFactory.decodeFile(state.results.get(0)).getWidth());
        shot = Screen.of(activity);
        // The slider is still at its start, so three quarters across shows the green x4 result.
        assertNear(GREEN, Screen.pixel(shot, slider, w * 3 / 4, y));
        assertEquals(on2, Screen.pixel(shot, zoom2, zoom2.getWidth() / 2, 12));
        assertTrue(Screen.pixel(shot, zoom4, zoom4.getWidth() / 2, 12) != on4);
    }

    @Test
    public void theFoundFaceIsListedAndTappingItOrTheImageSelects() throws Exception {
        // The left half gets the skin-like colour, so face detection finds a face there.
        EnhanceImageActivity activity = open(Color.rgb(224, 172, 140));
        EnhanceViewModel.State state = awaitResult(activity);
        assertEquals(1, state.faces.size());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView strip = activity.findViewById(R.id.rvFace);
        // The picture's entry, then the face's.
        assertEquals(2, strip.getAdapter().getItemCount());
        // Tapping the face entry selects only face 0.
        strip.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new EnhanceViewModel.Selection.Single(0), activity.getViewModel().selection);
        // Tapping the picture entry switches to the Multiple selection, and face 0 stays marked as
        // selected.
        strip.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EnhanceViewModel.Selection.Multiple.INSTANCE, activity.getViewModel().selection);
        assertTrue(activity.getViewModel().uiState.getValue().faces.get(0).selected);
    }

    @Test
    public void saveAtTheFreeLimitOffersTheRewardAdOrPremium() throws Exception {
        EnhanceImageActivity activity = open();
        awaitResult(activity);
        // The defaults allow three free saves; three are used and a reward ad is loaded.
        il0.l(3);
        AdsService.loadRewardedAd(AdsService.AdsPosition.MAX_FREE_REWARD_ADS, null);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tvSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // get() throws if no DownloadLimitDialog was added, which fails the test.
        DownloadLimitDialog limit = (DownloadLimitDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DownloadLimitDialog).findFirst().get();
        // Choosing subscribe here leads to the premium screen, not to the reward ad.
        limit.requireView().findViewById(R.id.btnSubscribe).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent premium = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumPlanActivity.class.getName(), premium.getComponent().getClassName());
        // The limit path reports the same source as the x4 zoom offer.
        assertEquals("select_enhance_quality", premium.getStringExtra("source"));
    }

    @Test
    public void theProOptionOpensPremiumAndOnlyAfterAPurchaseRunsTheProEnhance() throws Exception {
        ixvelio.app.remove.TestIxveLioApplication app = (ixvelio.app.remove.TestIxveLioApplication) RuntimeEnvironment.getApplication();
        // The pro path's calls are counted on their way to the backend's endpoint.
        java.util.List<String> proFactors = new java.util.concurrent.CopyOnWriteArrayList<>();
        backend.EnhanceEndpoint pro = new backend.EnhanceEndpoint();
        // Only the pro path is wrapped here. The normal enhance path keeps its own handler, so
        // these counts cover pro calls alone.
        app.backend.add("/api/v2/pro/enhance", call -> {
            proFactors.add(call.fields.get("factor"));
            return pro.answer(call);
        });
        EnhanceImageActivity activity = open();
        awaitResult(activity);
        activity.findViewById(R.id.tvUnlockPro).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent offer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumPlanActivity.class.getName(), offer.getComponent().getClassName());
        // The pro option reports its own source, distinct from the limit and zoom offers.
        assertEquals("image_enhance_more_face_detected", offer.getStringExtra("source"));
        // Unpaid: no pro call is made (the premium screen stays until the purchase).
        assertTrue(proFactors.isEmpty());
        payOnThePremiumScreen(activity, offer);
        for (int i = 0; i < 600 && proFactors.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        EnhanceViewModel.State state = awaitResult(activity);
        // One pro call, with factor 2, made only after the purchase.
        assertEquals(java.util.Collections.singletonList("2"), proFactors);
        // The pro answer keeps the 2x size: 40 columns doubled to 80.
        assertEquals(80, BitmapFactory.decodeFile(state.results.get(0)).getWidth());
    }

    /** Opens the premium screen the offer starts, sees it stay while unpaid, makes the test's own purchase there and hands its result back to activity. */
    private static void payOnThePremiumScreen(EnhanceImageActivity activity, Intent offer) throws InterruptedException {
        ixvelio.app.remove.TestIxveLioApplication app = (ixvelio.app.remove.TestIxveLioApplication) RuntimeEnvironment.getApplication();
        // The premium activity is built from the very intent the enhance screen started, so it
        // sees the same source extra.
        PremiumPlanActivity premium = Robolectric.buildActivity(PremiumPlanActivity.class, offer).setup().get();
        // Up to 250 rounds of 20 ms, about 5 seconds, waiting for the subscription repository to
        // connect before buying.
        for (int i = 0; i < 250 && !premium.getViewModel().subscriptionRepository.isConnected(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Before the purchase, the premium screen must not close by itself.
        assertFalse(premium.isFinishing());
        // The test application's billing completes a weekly subscription purchase, which the
        // premium screen is expected to react to by finishing.
        app.billing.purchase(app, "premium_weekly", "subs");
        for (int i = 0; i < 600 && !premium.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The premium screen's result code and intent are delivered to the enhance activity as the
        // answer to the offer intent. That delivery is what lets the paid action start without
        // another tap.
        shadowOf(activity).receiveResult(offer, shadowOf(premium).getResultCode(), shadowOf(premium).getResultIntent());
    }
}
