/*
 * Drives EditorActivity under Robolectric with native graphics, so views really draw and window
 * pixels can be read. Each test starts with open, which writes a 40×20 solid red PNG to the
 * processing-image path and starts the editor on it. Tests then use the filter, adjust, crop,
 * compare, undo/redo, reload and save controls. Results are checked on the preview bitmap, on
 * window pixels through Screen, and on the size of the history's undo stack. Work done off the
 * main thread is awaited by polling: the main looper is idled and the thread sleeps in short
 * steps, with a cap on the tries.
 */
package ixvelio.app.remove.screen.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.slider.Slider;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.util.Collections;
import model.EditResult;
import ixvelio.app.remove.screen.photoeditor.adjustment.AdjustMenuView;
import android.widget.ImageView;


import actions.BitmapHandler;
import host.Screen;
import ixvelio.app.remove.R;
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
        // The handler comes from Koin, so the PNG is written to the path the editor itself reads
        // its processing image from.
        BitmapHandler handler = KoinJavaComponent.get(BitmapHandler.class);
        Bitmap picked = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        // Green is only 40 in this colour, so a brightened pixel is detected throughout as green
        // above 60, while red 200 stays high.
        picked.eraseColor(Color.rgb(200, 40, 40));
        // The try block closes the file before the editor is built, so the whole PNG is on disk
        // when the editor loads it.
        try (FileOutputStream out = new FileOutputStream(handler.getProcessingBitmapFilePath())) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("ARG_IS_SAMPLE_IMAGE", false);
        EditorActivity activity = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        // Extra idling lets the editor finish loading the image and drawing its first preview
        // before any test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void openingShowsThePickedImageWithFilterCropAndAdjust() throws Exception {
        EditorActivity activity = open();
        // The preview ImageView is the editor view's first child; every preview check reads its
        // BitmapDrawable.
        ImageView preview = (ImageView) activity.getSnapPhotoEditorView().getChildAt(0);
        Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(Color.rgb(200, 40, 40), shown.getPixel(5, 5));
        // The bar holds three tools: crop is second and adjust third, as openCrop and the adjust
        // tests select them by index.
        assertEquals(3, activity.getEditorBinding().mainBottomNavigation.getAdapter().getItemCount());
        assertEquals(EditorTool.FILTER, activity.getViewModel().getCurrentTool());
        // Each filter tab's title shows whole on one line once the row is scrolled to it, and a tap there opens that tab.
        com.google.android.material.tabs.TabLayout tabs = activity.getEditorToolMenu().findViewById(R.id.rv_tab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            android.view.ViewGroup tab = tabs.getTabAt(i).view;
            // Scrolling the tab row to the tab's left edge brings the tab into the window before
            // it is rendered and tapped.
            tabs.scrollTo(tab.getLeft(), 0);
            android.widget.TextView title = null;
            // The title is the tab view's TextView child; the last such child found is the one
            // checked.
            for (int c = 0; c < tab.getChildCount(); c++) if (tab.getChildAt(c) instanceof android.widget.TextView) title = (android.widget.TextView) tab.getChildAt(c);
            assertTrue(title.getText().toString(), Screen.showsWhole(Screen.of(activity), title));
            Screen.tap(activity, tab);
            shadowOf(Looper.getMainLooper()).idle();
            // The tap goes through the window, so the selected position only changes if the tab
            // itself took the touch.
            assertEquals(i, tabs.getSelectedTabPosition());
        }
    }

    @Test
    public void aBrighterAdjustSavesTheEditedImageToTheGalleryAndShowsThePopup() throws Exception {
        EditorActivity activity = open();
        // The ADJUST tool, third in the bar.
        activity.getEditorBinding().mainBottomNavigation.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EditorTool.ADJUST, activity.getViewModel().getCurrentTool());
        AdjustMenuView menu = activity.getEditorToolMenu().getMenuAdjust();
        // Each label whole: one word on one line.
        android.view.ViewGroup labels = (android.view.ViewGroup) menu.getChildAt(1);
        for (int i = 0; i < labels.getChildCount(); i++) assertEquals(1, ((android.widget.TextView) labels.getChildAt(i)).getLineCount());
        // Here only the menu state is set to Brightness 20; the preview is still expected to come
        // out brighter.
        menu.setAdjustState(new AdjustMenuView.AdjustmentState(Collections.singletonMap("Brightness", 20f)));
        shadowOf(Looper.getMainLooper()).idle();
        // The preview is drawn brighter.
        ImageView preview = (ImageView) activity.getSnapPhotoEditorView().getChildAt(0);
        // The red start colour has green 40, so a green value above 60 shows the brightness was
        // applied.
        assertTrue(Color.green(((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(5, 5)) > 60);
        activity.getEditorBinding().toolbar.tvSave.performClick();
        Fragment popup = null;
        // Saving runs off the main thread, so the finish dialog is polled for, up to 600 × 50 ms,
        // which is 30 seconds.
        for (int i = 0; i < 600 && popup == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            popup = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof app.dialog.SaveFinishDialogFragment).findFirst().orElse(null);
            if (popup == null) Thread.sleep(50);
        }
        assertNotNull(popup);
        // The saved file is read back through its content URI. Its width of 40 shows it was
        // written at the picked image's full size, not the preview's.
        EditResult saved = activity.getViewModel().saveGalleryState.getValue().saveImageResult;
        Bitmap bitmap = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(saved.getSavedUri()));
        assertEquals(40, bitmap.getWidth());
        assertTrue(Color.green(bitmap.getPixel(5, 5)) > 60);
        // The window still shows the edit, and a second save writes it again.
        View picture = activity.getSnapPhotoEditorView();
        assertTrue(Color.green(Screen.pixel(Screen.of(activity), picture, picture.getWidth() / 2, picture.getHeight() / 2)) > 60);
        // A second save is detected when saveImageResult holds a different object; the loop waits
        // for that identity to change.
        EditResult first = saved;
        activity.getEditorBinding().toolbar.tvSave.performClick();
        for (int i = 0; i < 600 && saved == first; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            saved = activity.getViewModel().saveGalleryState.getValue().saveImageResult;
        }
        assertNotSame(first, saved);
        bitmap = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(saved.getSavedUri()));
        assertTrue(Color.green(bitmap.getPixel(5, 5)) > 60);
    }

    @Test
    public void reloadAfterConfirmDropsTheEditsAndTheirHistory() throws Exception {
        EditorActivity activity = open();
        brighterAdjust(activity);
        // The history holds one entry for the opened image, so more than one means the adjust
        // entered it.
        assertTrue(activity.getViewModel().history.undoStack.size() > 1);
        activity.getEditorBinding().toolbar.imgReload.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reload only takes effect once the confirm dialog's confirm view is clicked.
        activity.getConfirmDialog().getView().findViewById(R.id.vConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the reload, the stack is back to its single opening entry, and the preview is
        // exactly the picked red again.
        assertEquals(1, activity.getViewModel().history.undoStack.size());
        ImageView preview = (ImageView) activity.getSnapPhotoEditorView().getChildAt(0);
        assertEquals(Color.rgb(200, 40, 40), ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(5, 5));
    }

    @Test
    public void undoAndRedoStepThroughAnAdjustAndBackWithItAsksToConfirm() throws Exception {
        EditorActivity activity = open();
        brighterAdjust(activity);
        ImageView preview = (ImageView) activity.getSnapPhotoEditorView().getChildAt(0);
        activity.getEditorBinding().btnUndo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One undo takes the preview back to the picked red.
        assertEquals(Color.rgb(200, 40, 40), ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(5, 5));
        activity.getEditorBinding().btnRedo.performClick();
        // The filter is drawn again off the main thread.
        for (int i = 0; i < 100 && Color.green(((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(5, 5)) <= 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertTrue(Color.green(((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(5, 5)) > 60);
        // Back with edits made must not finish at once; it waits for the confirm dialog.
        activity.getEditorBinding().toolbar.back.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!activity.isFinishing());
        activity.getConfirmDialog().getView().findViewById(R.id.vConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /** Waits for the filter thumbnails (drawn on the IO threads), then taps the Trendy tab's Brightness filter. */
    /** The ADJUST tool's brightness raised by 20, as its slider reports the change. */
    static void brighterAdjust(EditorActivity activity) {
        // Child 2 of the bar is the ADJUST tool, which is opened before its menu is read.
        activity.getEditorBinding().mainBottomNavigation.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AdjustMenuView menu = activity.getEditorToolMenu().getMenuAdjust();
        menu.setAdjustState(new AdjustMenuView.AdjustmentState(Collections.singletonMap("Brightness", 20f)));
        // The first adjust entry is reported as the slider's listener would report it; this report
        // is what puts the change into the history.
        activity.onAdjustStateChanged(menu.getAdjust().get(0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void brightnessAdjustedBeforeTheFilterThumbnailsAreBuiltStaysInTheWindow() throws Exception {
        EditorActivity activity = open();
        brighterAdjust(activity);
        awaitFilterThumbnails(activity);
        View picture = activity.getSnapPhotoEditorView();
        // The brightness set before the thumbnails finish must survive their arrival and still
        // show at the picture's centre in the window.
        assertTrue(Color.green(Screen.pixel(Screen.of(activity), picture, picture.getWidth() / 2, picture.getHeight() / 2)) > 60);
    }

    /** Lets the filter thumbnails, built off the main thread, be done. */
    static void awaitFilterThumbnails(EditorActivity activity) throws InterruptedException {
        // The filter menu state stays null until its thumbnails are built; it is polled up to 400
        // × 50 ms, which is 20 seconds.
        for (int i = 0; i < 400 && activity.getFilterViewModel().getMenuState().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A last idle delivers anything the state change posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapBrightnessFilter(EditorActivity activity) throws InterruptedException {
        RecyclerView filters = activity.getEditorToolMenu().findViewById(R.id.rv_filter);
        awaitFilterThumbnails(activity);
        // The filters stand between spacers: the second one that takes taps is Brightness.
        java.util.List<android.view.View> tiles = new java.util.ArrayList<>();
        for (int i = 0; i < filters.getChildCount(); i++) {
            // Only tiles with click listeners are filters; the spacers between them have none, so
            // index 1 is the second filter.
            if (filters.getChildAt(i).hasOnClickListeners()) tiles.add(filters.getChildAt(i));
        }
        tiles.get(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picture's centre as its frame draws it (the preview, or the original over it), laid out at the picture's size. */
    static int shownCentre(EditorActivity activity) {
        // The editor view's parent frame is drawn, so whatever lies over the preview, such as the
        // original while comparing, is captured too.
        View frame = (View) activity.getSnapPhotoEditorView().getParent();
        // The frame is laid out at exactly 40×20, the picked image's size, so (20, 10) is its
        // centre, independent of the window.
        frame.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 40, 20);
        Bitmap drawn = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(drawn));
        return drawn.getPixel(20, 10);
    }

    @Test
    public void tappingTheBrightnessFilterDrawsItOnThePreviewAndEntersTheHistory() throws Exception {
        EditorActivity activity = open();
        RecyclerView filters = activity.getEditorToolMenu().findViewById(R.id.rv_filter);
        // The Trendy tab: the original, then Brightness; each has its thumbnail file.
        assertTrue(filters.getAdapter().getItemCount() > 2);
        // The history size is taken before the tap, so exactly one new entry can be required.
        int before = activity.getViewModel().history.undoStack.size();
        tapBrightnessFilter(activity);
        File folder = new File(activity.getViewModel().bitmapHandler.getImagesFolder());
        // More than two thumbnail files with this prefix must exist in the images folder once the
        // filter row is built.
        assertTrue(folder.list((d, n) -> n.startsWith("temp_editor_filter_thumb_")).length > 2);
        ImageView preview = (ImageView) activity.getSnapPhotoEditorView().getChildAt(0);
        assertTrue(Color.green(((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(5, 5)) > 60);
        assertEquals(before + 1, activity.getViewModel().history.undoStack.size());
    }

    @Test
    public void draggingTheStrengthSliderWeakensTheFilterTowardsTheOriginal() throws Exception {
        EditorActivity activity = open();
        tapBrightnessFilter(activity);
        Slider slider = activity.getEditorBinding().sliderFilter;
        // Choosing a filter reveals its strength slider.
        assertEquals(View.VISIBLE, slider.getVisibility());
        // The picture keeps its place in the window above the slider.
        View picture = activity.getSnapPhotoEditorView();
        // The picture must stay taller than the slider and still show the filter in the window, so
        // the slider does not push it away.
        assertTrue(picture.getHeight() > slider.getHeight());
        assertTrue(Color.green(Screen.pixel(Screen.of(activity), picture, picture.getWidth() / 2, picture.getHeight() / 2)) > 60);
        ImageView preview = (ImageView) activity.getSnapPhotoEditorView().getChildAt(0);
        // The green at full strength serves as the upper bound for the half-strength reading.
        int full = Color.green(((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(5, 5));
        int before = activity.getViewModel().history.undoStack.size();
        // Pressed at the thumb's end of the track, dragged to the middle, then to the start.
        float y = slider.getHeight() / 2f;
        // The down event at half the width already moves the value. The preview read after it must
        // therefore lie between the original green of 40 and the full-strength green.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, slider.getWidth() / 2f, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        int half = Color.green(((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(5, 5));
        // Moving to x = 0 and releasing sets the strength to 0, which gives back exactly the
        // picked red.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 0, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(half + " < " + full, 40 < half && half < full);
        assertEquals(0f, activity.getEditorToolMenu().getMenuFilter().getFilter().getStrength(), 0f);
        assertEquals(Color.rgb(200, 40, 40), ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(5, 5));
        // The release enters the history.
        assertEquals(before + 1, activity.getViewModel().history.undoStack.size());
    }

    @Test
    public void holdingTheCompareButtonShowsTheOriginalUntilReleased() throws Exception {
        EditorActivity activity = open();
        tapBrightnessFilter(activity);
        View compare = activity.getEditorBinding().btnPreview;
        int y = compare.getHeight() / 2;
        // The pixel 4 px inside the button is its normal look. The pixel 4 px past its right edge
        // must differ from it, so no second button sits right beside it.
        int look = Screen.pixel(Screen.of(activity), compare, 4, y);
        // One compare button: none beside it.
        assertTrue(look != Screen.pixel(Screen.of(activity), compare, compare.getWidth() + 4, y));
        // Before the press, the frame's centre shows the brightened filter.
        assertTrue(Color.green(shownCentre(activity)) > 60);
        // Held through the window, it shows its pressed (darker) look and the original.
        Screen.press(activity, compare, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idle();
        // While held, the button's red channel must drop by more than 40, and the frame must show
        // exactly the original red.
        assertTrue(Color.red(Screen.pixel(Screen.of(activity), compare, 4, y)) < Color.red(look) - 40);
        assertEquals(Color.rgb(200, 40, 40), shownCentre(activity));
        Screen.press(activity, compare, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idle();
        // After release, the button returns to its exact earlier pixel, and the filtered picture
        // shows again.
        assertEquals(look, Screen.pixel(Screen.of(activity), compare, 4, y));
        assertTrue(Color.green(shownCentre(activity)) > 60);
    }
    @Test
    public void pickingTheOneToOneRatioAndApplyingCropsTheBrightenedPreviewSquareAndLeavesTheCrop() throws Exception {
        EditorActivity activity = open();
        // The brightness is applied first, so the crop must keep it.
        brighterAdjust(activity);
        openCrop(activity);
        // Closed, the crop gives the adjust tool back with its screen.
        activity.getEditorBinding().cropNavigation.binding.icCropClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EditorTool.ADJUST, activity.getViewModel().getCurrentTool());
        assertEquals(View.VISIBLE, activity.getEditorBinding().mainBottomNavigation.getVisibility());
        openCrop(activity);
        RecyclerView ratios = activity.getEditorToolMenu().getMenuCrop();
        // The ratios stand in a row; 1:1, the fifth, is scrolled to.
        assertEquals(ratios.getChildAt(0).getTop(), ratios.getChildAt(1).getTop());
        // Scrolling to position 4 and idling 100 ms lets the row lay out that item, so its view
        // holder exists.
        ratios.scrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // The row's inner layout takes the tap (CropItemViewModel binds the listener there).
        ((android.view.ViewGroup) ratios.findViewHolderForAdapterPosition(4).itemView).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getEditorBinding().cropNavigation.binding.tvCropApply.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Applying leaves the crop and returns to ADJUST.
        assertEquals(EditorTool.ADJUST, activity.getViewModel().getCurrentTool());
        ImageView preview = (ImageView) activity.getSnapPhotoEditorView().getChildAt(0);
        Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        // A 1:1 crop of the 40×20 image is 20×20, limited by the shorter side.
        assertEquals(20, shown.getWidth());
        assertEquals(20, shown.getHeight());
        // The brightness made before the crop is kept, in the window too.
        assertTrue(Color.green(shown.getPixel(10, 10)) > 60);
        View picture = activity.getSnapPhotoEditorView();
        int w = picture.getWidth(), h = picture.getHeight();
        Bitmap window = Screen.of(activity);
        assertTrue(Color.green(Screen.pixel(window, picture, w / 2, h / 2)) > 60);
        // The window pixel an eighth of the way across is stored, so redo can be checked against
        // exactly what the crop showed there.
        int besideTheSquare = Screen.pixel(window, picture, w / 8, h / 2);
        // The crop is one step of history: undo gives the bright picture as it was just before it, redo the crop again.
        Screen.tap(activity, activity.getEditorBinding().btnUndo);
        shadowOf(Looper.getMainLooper()).idle();
        // Undo brings back the 40-wide image. At the eighth-across point it is bright again: red
        // stays above 200 and green is above 60.
        assertEquals(40, ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth());
        window = Screen.of(activity);
        assertTrue(Color.green(Screen.pixel(window, picture, w / 8, h / 2)) > 60);
        assertTrue(Color.red(Screen.pixel(window, picture, w / 8, h / 2)) > 200);
        Screen.tap(activity, activity.getEditorBinding().btnRedo);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth());
        window = Screen.of(activity);
        // Redo must reproduce the cropped window pixel exactly at that same point.
        assertEquals(besideTheSquare, Screen.pixel(window, picture, w / 8, h / 2));
        assertTrue(Color.green(Screen.pixel(window, picture, w / 2, h / 2)) > 60);
    }

    /** The CROP tool, second in the bar; its menu opens after the 199 ms height animation. */
    static void openCrop(EditorActivity activity) {
        // Child 1 of the bar is the CROP tool. Idling 400 ms covers the 199 ms animation, and the
        // bottom bar must then be INVISIBLE while the crop is open.
        activity.getEditorBinding().mainBottomNavigation.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertEquals(EditorTool.CROP, activity.getViewModel().getCurrentTool());
        assertEquals(View.INVISIBLE, activity.getEditorBinding().mainBottomNavigation.getVisibility());
    }
}
