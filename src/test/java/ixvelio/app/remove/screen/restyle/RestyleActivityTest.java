/*
 * Drives the restyle screen under Robolectric with native drawing, so bitmaps hold real pixels.
 * openWithPickedImage writes a 40x30 image of one colour, passes it through the app's
 * BitmapHandler as the picker would, then starts the activity. The tests click style tiles, the
 * compare button, save, back and retry, and poll with await until the view model's RestyleUiState
 * and the shown bitmap agree. RestyleEndpoint.received is a static list of the requests the
 * backend got, so it shows what each click sent. restyled() brings a screen to a grey first
 * result, and most tests start from it.
 */
package ixvelio.app.remove.screen.restyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import actions.BitmapHandler;
import backend.RestyleEndpoint;
import restyle.RestyleViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Jobs of the restyle screen, opened as the picker opens it, on a picked image of one colour. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RestyleActivityTest {
    /**
     * The only colour in the picked image. The tests check the original view against it and derive
     * the sketch grey from it.
     */
    static final int PICKED = Color.rgb(200, 40, 40);

    /** What the picker does with a picked image (BaseViewModel.pick), then the screen it starts. */
    static RestyleActivity openWithPickedImage() throws Exception {
        // Every call writes the same cache file, so each opening replaces the previous picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // The 40x30 size reappears in the save popup's "Format: 40x30" line.
        Bitmap picked = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picked.eraseColor(PICKED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the shown centre pixel can be compared to PICKED within a small
            // tolerance.
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BitmapHandler handler = KoinJavaComponent.get(BitmapHandler.class);
        // This must run before the activity is built, because the intent below carries only the
        // sample flag and not the image.
        handler.processImage(Uri.fromFile(file), Integer.MAX_VALUE, handler.defaultProcessOptions());
        // False marks the image as a picked one rather than a sample.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RestyleActivity.class).putExtra("ARG_IS_SAMPLE_IMAGE", false);
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(RestyleActivity.class, intent).setup().get();
    }

    /**
     * Polls up to 500 rounds. Each round idles the main looper and then sleeps 20 ms so work off
     * the main thread can finish, which gives about ten seconds plus idling time. It stops early
     * once done holds. A last idle runs anything still posted, and the assertion fails with seen's
     * text as its message, so a timeout reports the state that was reached.
     */
    static void await(BooleanSupplier done, java.util.function.Supplier<Object> seen) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(seen.get()), done.getAsBoolean());
    }

    static RestyleViewModel.RestyleUiState state(RestyleActivity activity) {
        return (RestyleViewModel.RestyleUiState) activity.getViewModel().uiState.getValue();
    }

    /**
     * Reads the centre pixel of the bitmap in vSnapPad, (20, 15) for the 40x30 image. The cast
     * throws if the view holds any other kind of drawable, which is why awaitPixel checks the type
     * first.
     */
    static int shownPixel(RestyleActivity activity) {
        Bitmap shown = ((BitmapDrawable) activity.binding.vSnapPad.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    /**
     * Compares red, green and blue separately, each within 11, and ignores alpha. For example,
     * grey 87 passes against 96 but fails against 99. The failure message is the actual colour in
     * hex.
     */
    static void assertColour(int expected, int actual) {
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 12
                && Math.abs(Color.green(expected) - Color.green(actual)) < 12 && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12);
    }

    @Test
    public void stylesFromTheCatalogueAndATapRestylesThePickedImage() throws Exception {
        // Sends Android log output to standard output, so the screen's logs appear next to a
        // failure.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        // received is static and outlives earlier tests, so it is cleared here to make indexes 0
        // and 1 this test's two requests.
        RestyleEndpoint.received.clear();
        RestyleActivity activity = openWithPickedImage();
        RecyclerView styles = activity.binding.rvStyles;
        // Waits for the catalogue's three styles and a first drawable. The message lists the
        // count, the view size, the drawable and the state.
        await(() -> styles.getAdapter().getItemCount() == 3 && activity.binding.vSnapPad.getDrawable() != null,
                () -> styles.getAdapter().getItemCount() + " " + activity.binding.vSnapPad.getWidth() + "x" + activity.binding.vSnapPad.getHeight() + " " + activity.binding.vSnapPad.getDrawable() + " " + state(activity));
        // Before any style is chosen, the picked image itself is shown.
        assertColour(PICKED, shownPixel(activity));

        // Sketch: the backend greys the uploaded image.
        styles.getChildAt(0).performClick();
        // Matching the view's tag to restyledImagePath proves the view now shows the result file
        // and not the original that was shown before.
        await(() -> !state(activity).restyledImagePath.isEmpty() && activity.binding.vSnapPad.getTag().equals(state(activity).restyledImagePath),
                () -> activity.binding.vSnapPad.getTag() + " " + state(activity) + " " + activity.getViewModel().getErrorState().getValue());
        // Weighted grey of the picked colour: 299*200 + 587*40 + 114*40 = 87840, and integer
        // division by 1000 gives 87.
        int grey = (299 * 200 + 587 * 40 + 114 * 40) / 1000;
        assertColour(Color.rgb(grey, grey, grey), shownPixel(activity));
        assertEquals("sketch", RestyleEndpoint.received.get(0).fields.get("style_id"));
        // The first request uploads the image bytes as the input_image part.
        assertTrue(RestyleEndpoint.received.get(0).parts.get("input_image").bytes.length > 0);

        // Oil: only the image's id goes up this time.
        styles.getChildAt(1).performClick();
        // Waiting only on the tag could pass on the sketch result, so it also waits for the oil
        // selection and for loading to end.
        await(() -> state(activity).selectedStyle.equals("oil") && !state(activity).isLoading
                && activity.binding.vSnapPad.getTag().equals(state(activity).restyledImagePath),
                () -> activity.binding.vSnapPad.getTag() + " " + state(activity) + " " + activity.getViewModel().getErrorState().getValue());
        // The oil result expected here is pure red.
        assertColour(Color.rgb(255, 0, 0), shownPixel(activity));
        // The second request refers to the uploaded image by the id img1 and carries no new
        // upload.
        assertEquals("img1", RestyleEndpoint.received.get(1).fields.get("image_id"));
        assertTrue(!RestyleEndpoint.received.get(1).parts.containsKey("input_image"));

        // The picked style is marked in the strip; the compare button lies above the strip; no retry in the header.
        assertTrue(styles.getChildAt(1).isSelected() && !styles.getChildAt(0).isSelected());
        // Reads the drawn window at one point inside each tile; the selected tile must be drawn
        // differently from the other.
        Bitmap window = host.Screen.of(activity);
        assertTrue(host.Screen.pixel(window, styles.getChildAt(1), 1, 1) != host.Screen.pixel(window, styles.getChildAt(0), 1, 1));
        int[] compare = new int[2];
        int[] strip = new int[2];
        activity.binding.btnCompare.getLocationInWindow(compare);
        styles.getLocationInWindow(strip);
        // In window coordinates, the compare button's bottom edge is at or above the strip's top
        // edge.
        assertTrue(compare[1] + activity.binding.btnCompare.getHeight() <= strip[1]);
        assertEquals(android.view.View.GONE, activity.findViewById(ixvelio.app.remove.R.id.btnRetry).getVisibility());
    }

    /** Opens the screen and restyles the picked image with the first style (sketch: grey). */
    static RestyleActivity restyled() throws Exception {
        // restyled() does not clear RestyleEndpoint.received, so its request is appended to
        // whatever an earlier test left there.
        RestyleActivity activity = openWithPickedImage();
        RecyclerView styles = activity.binding.rvStyles;
        // Also waits for a child view, since getChildAt(0) is null until the strip has laid out a
        // tile.
        await(() -> styles.getAdapter().getItemCount() == 3 && styles.getChildCount() > 0, () -> state(activity));
        styles.getChildAt(0).performClick();
        // Waits for loading to end as well, so a caller's next click does not overlap the first
        // request.
        await(() -> !state(activity).restyledImagePath.isEmpty() && !state(activity).isLoading
                && activity.binding.vSnapPad.getDrawable() != null, () -> state(activity));
        return activity;
    }

    /**
     * The same 87 as in the first test, shared by the tests that start from restyled().
     */
    static final int GREY = (299 * 200 + 587 * 40 + 114 * 40) / 1000;

    @Test
    public void holdingCompareShowsTheOriginal() throws Exception {
        RestyleActivity activity = restyled();
        awaitPixel(activity, Color.rgb(GREY, GREY, GREY));
        // ACTION_DOWN is held on the compare button, and the original PICKED colour must come
        // back.
        activity.binding.btnCompare.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        awaitPixel(activity, PICKED);
        // ACTION_UP, later in event time, releases the hold, and the restyled grey must return.
        activity.binding.btnCompare.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 9, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        awaitPixel(activity, Color.rgb(GREY, GREY, GREY));
    }

    static void awaitPixel(RestyleActivity activity, int colour) throws InterruptedException {
        // Checks the drawable type before reading a pixel, so a different drawable in the meantime
        // only delays the wait and does not throw.
        await(() -> activity.binding.vSnapPad.getDrawable() instanceof BitmapDrawable && near(colour, shownPixel(activity)),
                () -> Integer.toHexString(shownPixel(activity)));
    }

    /**
     * Uses the same per-channel tolerance as assertColour but returns a boolean, so it can be used
     * inside await conditions.
     */
    static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 12
                && Math.abs(Color.green(expected) - Color.green(actual)) < 12 && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12;
    }

    @Test
    public void saveIsBehindTheDownloadChoiceAndTheAdSavesTheRestyledImage() throws Exception {
        RestyleActivity activity = restyled();
        // The restyling interstitial loaded at the start: the first click only shows it.
        assertTrue(ixvelio.app.remove.repository.AdsService.interstitialRestyling != null);
        activity.binding.tvSave.performClick();
        // One idle is enough here, because the first click should only show the interstitial and
        // not open the choice.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("DownloadEnhanceImageFragment") == null);
        activity.binding.tvSave.performClick();
        // Also stops if the state is already saved, so an unexpected save fails on the next
        // assertion and not as a timeout.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("DownloadEnhanceImageFragment") != null
                || state(activity).saved, () -> state(activity));
        // Unpaid: the click asks how to download; nothing is saved yet.
        assertTrue(!state(activity).saved);
        androidx.fragment.app.DialogFragment choice = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("DownloadEnhanceImageFragment");
        // vFree is the free download option; choosing it leads to the save and its popup.
        choice.getDialog().findViewById(ixvelio.app.remove.R.id.vFree).performClick();
        // Waits for exactly one popup, so a second popup would keep the condition false.
        await(() -> state(activity).saved && popups(activity) == 1, () -> state(activity));
        // The saved popup, shown once (its result cleared), gives the gallery's picture and draws its size line.
        app.dialog.SaveFinishDialogFragment popup = (app.dialog.SaveFinishDialogFragment) activity.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof app.dialog.SaveFinishDialogFragment).findFirst().get();
        assertTrue(state(activity).saveResult == null);
        // Opens the saved picture through the content resolver at the popup's URI and decodes it
        // to check its centre colour.
        Bitmap saved = android.graphics.BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(popup.getImageUri()));
        assertTrue(near(Color.rgb(GREY, GREY, GREY), saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2)));
        android.widget.TextView size = popup.getDialog().findViewById(ixvelio.app.remove.R.id.tvOutputSize);
        assertTrue(size.getText().toString(), size.getText().toString().startsWith("Format: 40x30 · Size: "));
        assertTrue(host.Screen.showsWhole(host.Screen.of(popup.getDialog().getWindow()), size));
        // Still one popup after the checks above.
        assertEquals(1, popups(activity));
        // Its service tiles' labels break only between words.
        RecyclerView services = popup.getDialog().findViewById(ixvelio.app.remove.R.id.rvServices);
        // getChildCount counts only the tiles the list has laid out, so only those labels are
        // checked.
        for (int i = 0; i < services.getChildCount(); i++) {
            android.widget.TextView label = services.getChildAt(i).findViewById(ixvelio.app.remove.R.id.tvServiceTitle);
            assertTrue(label.getText().toString(), host.Screen.breaksBetweenWords(label));
        }

        // Back with the result saved leaves at once.
        activity.onBackPressed();
        // isFinishing becomes true as soon as finish() is called, without driving the rest of the
        // lifecycle.
        assertTrue(activity.isFinishing());
    }

    static long popups(RestyleActivity activity) {
        // Counts the SaveFinishDialogFragment instances the activity's fragment manager holds.
        return activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof app.dialog.SaveFinishDialogFragment).count();
    }

    @Test
    public void backWithAnUnsavedResultAsksFirst() throws Exception {
        RestyleActivity activity = restyled();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The unsaved result keeps the activity open, and getLatestDialog must be a dialog that is
        // showing.
        assertTrue(!activity.isFinishing());
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(confirm != null && confirm.isShowing());
    }

    @Test
    public void aFailedRestyleOffersRetryWhichSendsItAgain() throws Exception {
        // Cleared so the counts below are this test's requests: the sketch request from
        // restyled(), the failing oil request, and the retry.
        RestyleEndpoint.received.clear();
        RestyleActivity activity = restyled();
        // The backend no longer knows the uploaded image: the next style fails.
        activity.getViewModel().imageId = "gone";
        activity.binding.rvStyles.getChildAt(1).performClick();
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.dialog.CommonDialog),
                () -> state(activity));
        // Exactly two requests so far, so the failure led to no automatic retry.
        assertEquals(2, RestyleEndpoint.received.size());
        app.dialog.CommonDialog error = (app.dialog.CommonDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.dialog.CommonDialog).findFirst().get();
        // vPrimary is the error dialog's retry action; it must send the same style and image id
        // again.
        error.getDialog().findViewById(ixvelio.app.remove.R.id.vPrimary).performClick();
        await(() -> RestyleEndpoint.received.size() == 3, () -> state(activity));
        assertEquals("oil", RestyleEndpoint.received.get(2).fields.get("style_id"));
        assertEquals("gone", RestyleEndpoint.received.get(2).fields.get("image_id"));
    }

    @Test
    public void thePremiumChoiceOpensThePremiumScreenAndAPurchaseReloads() throws Exception {
        RestyleActivity activity = restyled();
        // With no interstitial loaded, the first save click goes straight to the download choice.
        ixvelio.app.remove.repository.AdsService.interstitialRestyling = null;
        activity.binding.tvSave.performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("DownloadEnhanceImageFragment") != null, () -> state(activity));
        androidx.fragment.app.DialogFragment choice = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("DownloadEnhanceImageFragment");
        // vPro is the premium option. It starts PremiumPlanActivity for a result, tagged with its
        // source.
        choice.getDialog().findViewById(ixvelio.app.remove.R.id.vPro).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent premium = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ixvelio.app.remove.screen.premium.PremiumPlanActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals("select_restyle_download_popup", premium.getStringExtra("source"));
        assertTrue(!state(activity).saved);
        // A purchase reloads the picture and the styles (the state emptied first, to see them come back).
        activity.getViewModel().mutableUiState.setValue(new RestyleViewModel.RestyleUiState(0));
        // A RESULT_OK from the premium screen stands for a purchase, and the screen reloads the
        // picture and styles.
        shadowOf(activity).receiveResult(premium, android.app.Activity.RESULT_OK, null);
        await(() -> !state(activity).originalImagePath.isEmpty() && state(activity).availableStyles.size() == 3, () -> state(activity));
    }
}
