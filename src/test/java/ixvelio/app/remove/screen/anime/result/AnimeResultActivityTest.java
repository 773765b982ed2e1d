/*
 * Tests the anime result screen against the backend's anime endpoint. pick writes a 40x30 PNG with
 * two halves, runs it through the Koin BitmapHandler and stores the style in EditorState; open
 * then starts the activity, which sends the photo and shows the pages it gets back. Checks read
 * the shown picture's pixel a quarter of the way across, inside the LEFT half, with a tolerance.
 * AnimeEndpoint.received is a static list, cleared at the start of each test, that holds the
 * requests in order.
 */
package ixvelio.app.remove.screen.anime.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

import actions.BitmapHandler;
import actions.EditorState;
import app.anime.result.AnimeResultUiState;
import backend.AnimeEndpoint;
import ixvelio.app.remove.R;
import ixvelio.app.remove.data.Effect;
import ml.AnimeSettings;
import nortabex.RenderType;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The anime result screen, opened as the quality sheet opens it after a style and a photo were picked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimeResultActivityTest {
    /**
     * LEFT fills x 0..19 of the picked photo and RIGHT fills x 20..39.
     */
    static final int LEFT = Color.rgb(200, 40, 40);
    static final int RIGHT = Color.rgb(40, 40, 200);

    /**
     * Runs up to 500 rounds of idling and a 20 ms sleep. seen is evaluated only to build the
     * failure message.
     */
    static void await(BooleanSupplier done, Supplier<Object> seen) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(seen.get()), done.getAsBoolean());
    }

    /**
     * Each channel may differ by at most 11, which absorbs scaling and compression. For example,
     * LEFT (200,40,40) is near (210,45,35) but not near (212,40,40).
     */
    static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 12
                && Math.abs(Color.green(expected) - Color.green(actual)) < 12 && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12;
    }

    /** The shown picture's pixel a quarter in from the left. */
    static int quarter(AnimeResultActivity activity) {
        ImageView pad = activity.findViewById(R.id.vSnapPad);
        // Returns 0 while no bitmap is shown, so awaitShown keeps waiting instead of throwing.
        if (!(pad.getDrawable() instanceof BitmapDrawable)) return 0;
        Bitmap shown = ((BitmapDrawable) pad.getDrawable()).getBitmap();
        // For a 40x30 picture this samples (10,15), inside the LEFT half.
        return shown.getPixel(shown.getWidth() / 4, shown.getHeight() / 2);
    }

    static AnimeResultUiState state(AnimeResultActivity activity) {
        return activity.getViewModel().uiState.getValue();
    }

    static void awaitShown(AnimeResultActivity activity, int colour) throws InterruptedException {
        // On failure, the message gives the sampled colour in hex and the current UI state.
        await(() -> near(colour, quarter(activity)), () -> Integer.toHexString(quarter(activity)) + " " + state(activity));
    }

    /** The picked photo (BaseViewModel.pick), the style (style picker) and the quality (quality sheet). */
    static void pick(Effect style) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // The photo's two halves let the result pages be told apart by colour.
        Bitmap picked = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picked.eraseColor(LEFT);
        for (int x = 20; x < 40; x++) for (int y = 0; y < 30; y++) picked.setPixel(x, y, RIGHT);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BitmapHandler handler = KoinJavaComponent.get(BitmapHandler.class);
        handler.processImage(Uri.fromFile(file), Integer.MAX_VALUE, handler.defaultProcessOptions());
        EditorState editorState = KoinJavaComponent.get(EditorState.class);
        // The style is stored with BEST_LOOK as the render type, as the quality sheet does.
        editorState.settings = AnimeSettings.copy(editorState.settings, style, RenderType.BEST_LOOK, 0);
    }

    static AnimeResultActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeResultActivity.class).putExtra("ARG_IS_SAMPLE_IMAGE", false);
        return Robolectric.buildActivity(AnimeResultActivity.class, intent).setup().get();
    }

    @Test
    public void aFailedCallOffersRetryWhichMakesThePicturesAgain() throws Exception {
        // Because received is static, clearing it makes index 0 this test's first request.
        AnimeEndpoint.received.clear();
        // An empty style id makes the backend refuse the request.
        pick(new Effect("", "", "", false));
        AnimeResultActivity activity = open();
        // No style: the backend refuses, the error dialog offers Retry.
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.dialog.CommonDialog),
                () -> state(activity));
        assertTrue(state(activity).hasError);
        // The valid style is stored before Retry is pressed, and the retry request carries it, as
        // index 1 shows.
        pick(new Effect("ghibli", "Ghibli", "", false));
        app.dialog.CommonDialog error = (app.dialog.CommonDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.dialog.CommonDialog).findFirst().get();
        // vPrimary is the dialog's Retry button.
        error.getDialog().findViewById(R.id.vPrimary).performClick();
        // Success here means two pages arrived and the error flag is cleared.
        await(() -> state(activity).items.size() == 2 && !state(activity).hasError, () -> state(activity));
        assertEquals("ghibli", AnimeEndpoint.received.get(1).fields.get("style"));
        awaitShown(activity, Color.rgb(255, 0, 0));
    }

    @Test
    public void theStyleMakesAnimePagesComparedWhileHeldAndSavedThroughTheSaveAd() throws Exception {
        AnimeEndpoint.received.clear();
        pick(new Effect("ghibli", "Ghibli", "", false));
        AnimeResultActivity activity = open();
        await(() -> state(activity).items.size() == 2, () -> state(activity));
        assertEquals("ghibli", AnimeEndpoint.received.get(0).fields.get("style"));
        // Each request sends the "super" endpoint field along with the style.
        assertEquals("super", AnimeEndpoint.received.get(0).fields.get("endpoint"));
        assertTrue(AnimeEndpoint.received.get(0).parts.get("input_image").bytes.length > 0);

        // Page 1: posterized; page 2 (next): its mirror; previous goes back.
        awaitShown(activity, Color.rgb(255, 0, 0));
        // btnRedo moves to the next page and btnUndo goes back to the previous one.
        activity.findViewById(R.id.btnRedo).performClick();
        awaitShown(activity, Color.rgb(0, 0, 255));
        activity.findViewById(R.id.btnUndo).performClick();
        awaitShown(activity, Color.rgb(255, 0, 0));

        // Held compare shows the photo, release the result.
        activity.findViewById(R.id.btnCompare).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // While the button is held, the original photo's LEFT colour shows.
        awaitShown(activity, LEFT);
        // The release is timed 9 ms after the press.
        activity.findViewById(R.id.btnCompare).dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 5, 5, 0));
        awaitShown(activity, Color.rgb(255, 0, 0));

        // Save: ads are on, so the save interstitial shows first and its close saves.
        activity.findViewById(R.id.tvSave).performClick();
        // isSaved becomes true only after the interstitial closes and the save runs.
        await(() -> state(activity).isSaved, () -> state(activity));
        Uri saved = state(activity).selected.animeImageGalleryUri;
        Bitmap gallery = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(saved));
        // The gallery copy is read back through the content resolver and must match the first page
        // shown.
        assertTrue(near(Color.rgb(255, 0, 0), gallery.getPixel(gallery.getWidth() / 4, gallery.getHeight() / 2)));

        // The saved popup shows once, its line giving the saved picture's size.
        await(() -> popup(activity) != null, () -> state(activity));
        // The flag is cleared once the popup is shown, which keeps it from showing twice.
        assertTrue(!state(activity).showImageSavedMessage);
        android.widget.TextView size = popup(activity).getDialog().findViewById(R.id.tvOutputSize);
        // 40x30 is the photo's size, carried through to the saved picture.
        assertTrue(size.getText().toString(), size.getText().toString().startsWith("Format: 40x30 · Size: "));
        android.graphics.Bitmap window = host.Screen.of(popup(activity).getDialog().getWindow());
        // Its text is drawn in the popup's window: more than one colour along the line.
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        // Samples every x along the middle row of the size line; a single colour would mean no
        // text was drawn.
        for (int x = 0; x < size.getWidth(); x++) colours.add(host.Screen.pixel(window, size, x, size.getHeight() / 2));
        assertTrue(colours.size() > 1);
    }

    /**
     * Returns null when no popup is present, which lets await poll for it.
     */
    static app.dialog.SaveFinishDialogFragment popup(AnimeResultActivity activity) {
        return (app.dialog.SaveFinishDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.dialog.SaveFinishDialogFragment).findFirst().orElse(null);
    }
}
