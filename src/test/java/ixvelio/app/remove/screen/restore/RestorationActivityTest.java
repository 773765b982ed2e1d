/*
 * Runs the restoration screen under Robolectric with native graphics. open() writes a two-tone
 * grey photo, passes it through the picker's image processing and launches the activity, whose
 * intent carries only the sample flag. Tests then poll the view model's UI state, idling the main
 * looper and sleeping between rounds, until the restore, video or save result appears. They check
 * that result through decoded files, screenshots and fragments. Helpers drag the slider, touch
 * views through the window and let delayed slider work run, while a rule installs an image loader
 * with an unconfined dispatcher around each test and resets it afterwards.
 */
package ixvelio.app.remove.screen.restore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import actions.BitmapHandler;
import host.Screen;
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
    /**
     * The slider's images are read and decoded on the main thread as they are asked for, so each is loaded before the main
     * looper's clock, which Robolectric moves on by frames and not by real time, reaches the slider's 1 s retry.
     */
    public static org.junit.rules.TestRule imagesLoadInline() {
        // As an ExternalResource held in a @Rule field, before runs ahead of each test and after
        // runs once the test ends, whether or not it passed.
        return new org.junit.rules.ExternalResource() {
            @Override
            protected void before() {
                // The Coil loader is a process-wide singleton, so it is replaced for every test
                // rather than built once.
                coil.Coil.setImageLoader(new coil.ImageLoader.Builder(RuntimeEnvironment.getApplication())
                        .dispatcher(kotlinx.coroutines.Dispatchers.getUnconfined()).build());
            }

            @Override
            protected void after() {
                // Dropping the custom loader keeps it from leaking into later test classes, which
                // get the default loader again.
                coil.Coil.reset();
            }
        };
    }

    @org.junit.Rule
    public final org.junit.rules.TestRule images = imagesLoadInline();

    static RestorationActivity open() throws Exception {
        // Needs Koin to be started already, before any test runs, or this lookup fails.
        BitmapHandler handler = KoinJavaComponent.get(BitmapHandler.class);
        // A faded photo: dark grey left, light grey right, neither near black or white.
        Bitmap picked = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.rgb(70, 70, 70));
        // Columns 20 to 39 become grey 150, so the left half is 70 and the right half 150; later
        // checks read x 5 and x 35 to tell the halves apart.
        for (int x = 20; x < 40; x++) for (int y = 0; y < 20; y++) picked.setPixel(x, y, Color.rgb(150, 150, 150));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so the greys read back exactly.
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The stored result is what the activity works on, so this runs on the test thread before
        // the launch.
        handler.processImage(Uri.fromFile(file), 2048, handler.defaultProcessOptions());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RestorationActivity.class)
                .putExtra("ARG_IS_SAMPLE_IMAGE", false);
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views are attached and laid out when tests begin.
        return Robolectric.buildActivity(RestorationActivity.class, intent).setup().get();
    }

    static RestorationUiModel awaitRestored(RestorationActivity activity) throws InterruptedException {
        // Up to 600 rounds, 50 ms apart, which is about 30 s of real time; the real sleep lets
        // background work progress, while idle() runs whatever it posted to the main thread.
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RestorationUiModel state = activity.getViewModel().uiState.getValue();
            // Both conditions together mark a finished restore; a path with progress still showing
            // keeps waiting.
            if (state.outputFilePath != null && state.progressLoading == null) return state;
            Thread.sleep(50);
        }
        throw new AssertionError("no restored image");
    }

    /** Lets the slider's image loads, its 1 s retry and its 200 ms thumb update run. */
    public static void settle() throws InterruptedException {
        // 40 rounds of 100 ms move the looper clock on by 4 s, well past the 1 s retry and the 200
        // ms thumb update; each 40 ms real sleep gives other threads time to post back.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(40);
        }
    }

    /** Drags the slider's thumb, through the window, to the fraction to of the seek bar's width. */
    public static void drag(android.app.Activity activity, SeekBar bar, float to) throws InterruptedException {
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // AbsSeekBar draws the thumb shifted by paddingLeft minus thumbOffset, so adding the
        // centre of the thumb's bounds gives the point where the thumb shows in the window.
        float x = at[0] + bar.getPaddingLeft() - bar.getThumbOffset() + bar.getThumb().getBounds().centerX();
        float y = at[1] + bar.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Move and up land at the given fraction of the bar's full width, padding included, from
        // its left edge; for example, a 500 px bar at window x 0 with to = 0.2 gives x 100.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, at[0] + bar.getWidth() * to, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, at[0] + bar.getWidth() * to, y, 0));
        // The thumb's new place is applied by delayed work, so the looper clock is moved on before
        // returning.
        settle();
    }

    @Test
    public void openingRestoresThePickedImageAndShowsBeforeAndAfter() throws Exception {
        RestorationActivity activity = open();
        RestorationUiModel state = awaitRestored(activity);
        // The stand-in stretched the uploaded greys to the full range.
        Bitmap restored = BitmapFactory.decodeFile(state.outputFilePath);
        // The restored image keeps the photo's 40 px width, so x 5 and x 35 fall in its left and
        // right halves.
        assertEquals(40, restored.getWidth());
        // Red below 16 and above 240 means grey 70 went near black and grey 150 went near white.
        assertTrue(Color.red(restored.getPixel(5, 10)) < 16);
        assertTrue(Color.red(restored.getPixel(35, 10)) > 240);
        assertNotNull(state.imageId);
        assertNotNull(state.outputImageId);
        shadowOf(Looper.getMainLooper()).idle();
        // One more idle lets the UI apply the finished state, after which the block view is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.blockView).getVisibility());
        View slider = activity.getSupportFragmentManager().findFragmentByTag("RestorationFragment").getView();
        assertEquals(View.VISIBLE, slider.findViewById(R.id.beforeImageViewId).getVisibility());
        // The slider's images load and its retry runs only as looper time passes, so settle comes
        // before reading pixels.
        settle();
        assertSplit(activity, slider);
    }

    /**
     * The window shows the photo (greys 70 and 150) left of the thumb and the restored image (black and white) right
     * of it; dragging the thumb to 20% of the width moves the split, so a quarter across is the restored image.
     */
    static void assertSplit(RestorationActivity activity, View slider) throws InterruptedException {
        // Below the seek bar's track, which crosses the middle.
        int w = slider.getWidth(), y = slider.getHeight() * 5 / 8;
        Bitmap shot = Screen.of(activity);
        // Before any drag, w/4 shows the photo's dark grey and 3w/4 shows the restored right half,
        // which is white; each check allows a red difference of 12.
        assertEquals(70, Color.red(Screen.pixel(shot, slider, w / 4, y)), 12);
        assertEquals(255, Color.red(Screen.pixel(shot, slider, w * 3 / 4, y)), 12);
        drag(activity, slider.findViewById(R.id.seekbar), 0.2f);
        shot = Screen.of(activity);
        // With the split at 0.2 of the width, for example 200 of 1000 px, x 100 still shows the
        // photo's grey 70, while x 250 now shows the restored left half, which is black.
        assertEquals(70, Color.red(Screen.pixel(shot, slider, w / 10, y)), 12);
        assertEquals(0, Color.red(Screen.pixel(shot, slider, w / 4, y)), 12);
    }

    /** Touches the window at the middle of view, where its label lies. */
    static void touch(RestorationActivity activity, View view, int action) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Down time and event time are both 0; idling the looper applies any press or click work
        // the view posted before the caller checks it.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRefusedRestoreShowsRetryWhoseTapThroughTheWindowRestoresAgain() throws Exception {
        ixvelio.app.remove.TestIxveLioApplication app = (ixvelio.app.remove.TestIxveLioApplication) RuntimeEnvironment.getApplication();
        // Counts backend calls, so the test can check for one refused call plus exactly one retry.
        java.util.concurrent.atomic.AtomicInteger calls = new java.util.concurrent.atomic.AtomicInteger();
        // The first call is refused; the next ones restore.
        app.backend.add("/api/restore/v1", call -> calls.incrementAndGet() == 1
                ? backend.BackendServer.Reply.error(500, "refused") : new backend.RestoreEndpoint().answer(call));
        RestorationActivity activity = open();
        android.widget.TextView retry = activity.findViewById(R.id.btnRetry);
        // Waits up to 600 rounds, 50 ms apart, for the refused call to show up as a visible Retry.
        for (int i = 0; i < 600 && retry.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, retry.getVisibility());
        // The block view stays up alongside Retry while the error is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.blockView).getVisibility());
        // Retry's label is drawn in the window, inside it: more than one colour along its middle line.
        Bitmap shot = Screen.of(activity);
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        // Collects the colour of each pixel along Retry's middle row; a single colour would mean
        // no label is drawn there.
        for (int x = 0; x < retry.getWidth(); x++) colours.add(Screen.pixel(shot, retry, x, retry.getHeight() / 2));
        assertTrue(colours.size() > 1);
        // The block view lets the header take touches: Back is pressed by a touch at its place.
        View back = activity.findViewById(R.id.imgBack);
        touch(activity, back, MotionEvent.ACTION_DOWN);
        // Back reports pressed, so the down reached it even though the block view is visible.
        assertTrue(back.isPressed());
        // Cancel rather than up, so Back is released without a click and the activity stays open
        // for the retry.
        touch(activity, back, MotionEvent.ACTION_CANCEL);
        touch(activity, retry, MotionEvent.ACTION_DOWN);
        // A down then an up at Retry's middle is a tap dispatched through the window rather than a
        // performClick, so the click must reach Retry past every view above it.
        touch(activity, retry, MotionEvent.ACTION_UP);
        RestorationUiModel state = awaitRestored(activity);
        // Two calls: the refused first one and the retried one that restored.
        assertEquals(2, calls.get());
        assertFalse(state.hasError);
        settle();
        assertSplit(activity, activity.getSupportFragmentManager().findFragmentByTag("RestorationFragment").getView());
    }

    @Test
    public void saveWritesTheRestoredImageToTheGalleryAfterTheSavingAdAndShowsThePopup() throws Exception {
        RestorationActivity activity = open();
        awaitRestored(activity);
        // The click starts the save; the loop below rereads the state until it holds a save
        // result.
        activity.findViewById(R.id.save).performClick();
        RestorationUiModel state = activity.getViewModel().uiState.getValue();
        for (int i = 0; i < 600 && state.saveImageResult == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            state = activity.getViewModel().uiState.getValue();
        }
        assertNotNull(state.saveImageResult);
        // The saved copy is read back through the content resolver from the Uri in the result.
        Bitmap saved = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(state.saveImageResult.getSavedUri()));
        // Its right half is near white, so the restored image was saved and not the grey photo.
        assertTrue(Color.red(saved.getPixel(35, 10)) > 240);
        shadowOf(Looper.getMainLooper()).idle();
        // The popup showed once and its flag was cleared.
        assertFalse(activity.getViewModel().uiState.getValue().showImageSavedMessage);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof app.dialog.CommonDialog));
    }

    @Test
    public void shareSendsTheRestoredImageAsAnImage() throws Exception {
        RestorationActivity activity = open();
        RestorationUiModel state = awaitRestored(activity);
        // The "More" label lies on one line inside the window, as wide as the row's other buttons.
        android.widget.TextView more = (android.widget.TextView) ((android.view.ViewGroup) activity.findViewById(R.id.share_more)).getChildAt(0);
        assertEquals(1, more.getLineCount());
        assertEquals(activity.findViewById(R.id.save).getWidth(), activity.findViewById(R.id.share_more).getWidth());
        int[] at = new int[2];
        more.getLocationInWindow(at);
        // The label's right edge, in window coordinates, must not pass the screenshot's width, so
        // the label is not cut off at the window's edge.
        assertTrue(at[0] + more.getWidth() <= host.Screen.of(activity).getWidth());
        activity.findViewById(R.id.share_more).performClick();
        // The started activity is a chooser, and the send intent it wraps sits under EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backWithAnUnsavedResultAsksToConfirm() throws Exception {
        RestorationActivity activity = open();
        awaitRestored(activity);
        // The result has not been saved, so Back shows a confirm dialog instead of finishing.
        activity.findViewById(R.id.imgBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        // Confirming in the dialog is what finishes the activity.
        activity.getConfirmDialog().getView().findViewById(R.id.vConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTabsSwapTheImageAndTheVideoFragments() throws Exception {
        RestorationActivity activity = open();
        awaitRestored(activity);
        // After the video tab only the video fragment is found by tag, and after the image tab
        // only the image one, so each tab replaces the other's fragment.
        activity.findViewById(R.id.video_effect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("RestorationVideoResultFragment"));
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("RestorationFragment"));
        activity.findViewById(R.id.image_only).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("RestorationFragment"));
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("RestorationVideoResultFragment"));
        // The image tab shows the photo and the restored image again.
        settle();
        assertSplit(activity, activity.getSupportFragmentManager().findFragmentByTag("RestorationFragment").getView());
    }
    /**
     * Clicks the video tab itself, then polls like awaitRestored until a video path is set and no
     * progress is shown, for about 30 s at most.
     */
    static RestorationUiModel awaitVideo(RestorationActivity activity) throws InterruptedException {
        activity.findViewById(R.id.video_effect).performClick();
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RestorationUiModel state = activity.getViewModel().uiState.getValue();
            if (state.videoInternalStoragePath != null && state.progressLoading == null) return state;
            Thread.sleep(50);
        }
        throw new AssertionError("no video");
    }

    @Test
    public void theVideoTabMakesTheVideoOfTheRestoredImageAndPlaysIt() throws Exception {
        RestorationActivity activity = open();
        awaitRestored(activity);
        RestorationUiModel state = awaitVideo(activity);
        byte[] video = java.nio.file.Files.readAllBytes(new File(state.videoInternalStoragePath).toPath());
        // A RIFF file starts with "RIFF" at bytes 0 to 3 and a 4-byte size, then its form type at
        // bytes 8 to 11, here "AVI ".
        assertEquals("RIFF", new String(video, 0, 4, "US-ASCII"));
        assertEquals("AVI ", new String(video, 8, 4, "US-ASCII"));
        View fragment = activity.getSupportFragmentManager().findFragmentByTag("RestorationVideoResultFragment").getView();
        com.google.android.exoplayer2.Player player =
                ((com.google.android.exoplayer2.ui.PlayerView) fragment.findViewById(R.id.playerView)).getPlayer();
        for (int i = 0; i < 200 && !player.isPlaying(); i++) {
            // The playback thread's delayed work waits for the looper clock.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(null, player.getPlayerError());
        // Playback must start with no player error within 200 rounds, which move the looper clock
        // on by 10 s in all.
        assertTrue(player.isPlaying());
        assertEquals(View.GONE, fragment.findViewById(R.id.thumbnailBackground).getVisibility());
        assertEquals(1, player.getCurrentTimeline().getWindowCount());
        // One window lasting about 1000 ms, give or take 100.
        assertEquals(1000, player.getDuration(), 100);
        // Both the thumbnail background and the preview image are hidden once playback runs.
        assertEquals(View.GONE, fragment.findViewById(R.id.previewImage).getVisibility());
    }

    @Test
    public void saveOnTheVideoTabWritesTheVideoToTheGalleryAndShowsThePopup() throws Exception {
        RestorationActivity activity = open();
        awaitRestored(activity);
        RestorationUiModel state = awaitVideo(activity);
        // The bytes made are kept to compare against the gallery copy.
        byte[] made = java.nio.file.Files.readAllBytes(new File(state.videoInternalStoragePath).toPath());
        activity.findViewById(R.id.save).performClick();
        // state starts as the one awaitVideo returned and is reread each round until the gallery
        // path appears.
        for (int i = 0; i < 600 && state.videoGalleryPath == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            state = activity.getViewModel().uiState.getValue();
        }
        Uri saved = Uri.parse(state.videoGalleryPath);
        // The path is a content Uri under MediaStore's external video collection.
        assertTrue(saved.toString().startsWith(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString()));
        try (java.io.InputStream in = activity.getContentResolver().openInputStream(saved)) {
            // Equal bytes mean the file was copied as it was, not re-encoded.
            assertTrue(java.util.Arrays.equals(made, in.readAllBytes()));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The flag that asked for the popup is cleared once the popup has shown.
        assertFalse(activity.getViewModel().uiState.getValue().showVideoSavedMessage);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof app.dialog.CommonDialog));
    }
}
