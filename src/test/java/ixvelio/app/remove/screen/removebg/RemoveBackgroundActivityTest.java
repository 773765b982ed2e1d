package ixvelio.app.remove.screen.removebg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import actions.BitmapHandler;
import backend.RemoveBackgroundEndpoint;
import ixvelio.app.remove.screen.removebg.customview.BrushImageView;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Jobs of the remove-background screen, opened as the picker opens it (the picked image is the input file). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoveBackgroundActivityTest {
    /** A green photo with a blue square in the middle (the subject). */
    static Uri pickedImage() throws Exception {
        Bitmap photo = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(0, 160, 0));
        for (int y = 25; y < 65; y++) for (int x = 40; x < 80; x++) photo.setPixel(x, y, Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    static void idle(java.util.function.BooleanSupplier until) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!until.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        ShadowLooper.idleMainLooper();
    }

    static RemoveBackgroundMainEditorFragment open() throws Exception {
        // What the picker does with the picked image before it starts this screen.
        BitmapHandler handler = KoinJavaComponent.get(BitmapHandler.class);
        handler.processImage(pickedImage(), Integer.MAX_VALUE, handler.defaultProcessOptions());
        RemoveBackgroundMainEditorFragment editor = start();
        idle(() -> editor.getEditorViewModel().uiStateFlow.getValue().maskBitmap != null);
        return editor;
    }

    static RemoveBackgroundMainEditorFragment start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoveBackgroundActivity.class)
                .putExtra("ARG_IS_SAMPLE_IMAGE", false);
        ActivityController<RemoveBackgroundActivity> controller =
                Robolectric.buildActivity(RemoveBackgroundActivity.class, intent).setup();
        return (RemoveBackgroundMainEditorFragment) shown(controller.get());
    }

    /** The navigation graph's fragment on screen. */
    static Fragment shown(androidx.fragment.app.FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().getFragments().get(0);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static Bitmap resultMask(BrushImageView brush) {
        Bitmap[] mask = new Bitmap[1];
        brush.getResultBitmap(b -> { mask[0] = b; return kotlin.Unit.INSTANCE; });
        return mask[0];
    }

    @Test
    public void pickedImageIsCutOutByTheBackendMask() throws Exception {
        RemoveBackgroundMainEditorFragment editor = open();
        // The backend got the picked image itself.
        assertEquals(120, RemoveBackgroundEndpoint.lastImage.getWidth());
        assertEquals(90, RemoveBackgroundEndpoint.lastImage.getHeight());

        BrushImageView brush = editor.binding.editorView.getCompareLayout().brushImageView;
        Bitmap mask = resultMask(brush);
        assertNotNull(mask);
        assertEquals(Color.WHITE, mask.getPixel(60, 45));
        assertEquals(Color.BLACK, mask.getPixel(5, 5));

        // The shown cut-out: the subject stays, the border colour is gone.
        Bitmap shown = Bitmap.createBitmap(brush.getWidth(), brush.getHeight(), Bitmap.Config.ARGB_8888);
        brush.draw(new android.graphics.Canvas(shown));
        android.graphics.RectF bounds = brush.getImageBounds();
        int subject = shown.getPixel((int) bounds.centerX(), (int) bounds.centerY());
        assertTrue(Color.blue(subject) > 200 && Color.alpha(subject) == 255);
        assertEquals(0, Color.alpha(shown.getPixel((int) bounds.left + 2, (int) bounds.top + 2)));

        // The window shows the whole cut-out fitted to the editor: the 40-px subject at the fitting zoom, centred.
        android.view.View view = editor.binding.editorView;
        Bitmap window = host.Screen.of(editor.requireActivity());
        android.graphics.Rect box = new android.graphics.Rect();
        for (int y = 0; y < view.getHeight(); y++) for (int x = 0; x < view.getWidth(); x++) {
            int c = host.Screen.pixel(window, view, x, y);
            if (Color.blue(c) > 120 && Color.red(c) < 60) box.union(x, y, x + 1, y + 1);
        }
        float fit = Math.min(view.getWidth() / bounds.width(), view.getHeight() / bounds.height());
        assertEquals(40 * fit, box.width(), 3);
        assertEquals(view.getWidth() / 2f, box.exactCenterX(), 2);
    }

    @Test
    public void aRefusedCutOutOffersRetryWhichAsksAgain() throws Exception {
        // The input file is no image: the backend refuses it, and the error dialog offers Retry.
        BitmapHandler handler = KoinJavaComponent.get(BitmapHandler.class);
        java.nio.file.Files.write(handler.inputImageFile().toPath(), "no image".getBytes());
        RemoveBackgroundMainEditorFragment editor = start();
        androidx.fragment.app.FragmentManager fragments = editor.requireActivity().getSupportFragmentManager();
        idle(() -> fragments.getFragments().stream().anyMatch(f -> f instanceof app.dialog.CommonDialog));
        app.dialog.CommonDialog error = (app.dialog.CommonDialog) fragments.getFragments().stream()
                .filter(f -> f instanceof app.dialog.CommonDialog).findFirst().get();
        host.Screen.of(error.getDialog().getWindow());

        // The picture is readable now: Retry sends it again and the cut-out is shown.
        handler.processImage(pickedImage(), Integer.MAX_VALUE, handler.defaultProcessOptions());
        error.getDialog().findViewById(ixvelio.app.remove.R.id.vPrimary).performClick();
        idle(() -> editor.getEditorViewModel().uiStateFlow.getValue().maskBitmap != null);
        android.view.View view = editor.binding.editorView;
        int centre = host.Screen.pixel(host.Screen.of(editor.requireActivity()), view, view.getWidth() / 2, view.getHeight() / 2);
        assertTrue(Color.blue(centre) > 200 && Color.red(centre) < 60);
    }

    static void touch(android.view.View view, int action, float x, float y) {
        android.view.MotionEvent event = android.view.MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** One stroke across the middle of the image, as a finger draws it. */
    static void stroke(RemoveBackgroundMainEditorFragment editor) {
        BrushImageView brush = editor.binding.editorView.getCompareLayout().brushImageView;
        ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView view = editor.binding.editorView;
        // The image's centre in the editor's touch coordinates (the view maps them back by its pan and zoom).
        float zoom = view.getRealZoom();
        float cx = (brush.getImageBounds().centerX() + view.getPanX()) * zoom;
        float cy = (brush.getImageBounds().centerY() + view.getPanY()) * zoom;
        touch(view, android.view.MotionEvent.ACTION_DOWN, cx - 30, cy);
        touch(view, android.view.MotionEvent.ACTION_MOVE, cx, cy);
        touch(view, android.view.MotionEvent.ACTION_UP, cx + 30, cy);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void brushErasesAndRestoresWithUndoRedoResetAndCompare() throws Exception {
        RemoveBackgroundMainEditorFragment editor = open();
        BrushImageView brush = editor.binding.editorView.getCompareLayout().brushImageView;
        editor.binding.brushSlider.setValue(100f);
        assertEquals(100f, brush.getBrushSize(), 0f);

        stroke(editor);
        assertEquals(Color.BLACK, resultMask(brush).getPixel(60, 45));
        assertTrue(editor.binding.undoButton.isEnabled());

        editor.binding.undoButton.performClick();
        assertEquals(Color.WHITE, resultMask(brush).getPixel(60, 45));
        editor.binding.redoButton.performClick();
        assertEquals(Color.BLACK, resultMask(brush).getPixel(60, 45));

        // The restore tab brings the erased subject back.
        editor.binding.brushModeTabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        stroke(editor);
        assertEquals(Color.WHITE, resultMask(brush).getPixel(60, 45));

        // Erase again on the background's border stays erased only where drawn; reset drops every stroke.
        editor.binding.brushModeTabs.getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        stroke(editor);
        editor.binding.resetButton.performClick();
        idle(() -> brush.paths.isEmpty());
        assertEquals(Color.WHITE, resultMask(brush).getPixel(60, 45));
        assertEquals(Color.BLACK, resultMask(brush).getPixel(5, 5));
        // Undo brings back what the reset dropped: the three strokes, the subject's middle erased on screen.
        idle(() -> editor.binding.undoButton.isEnabled());
        editor.binding.undoButton.performClick();
        idle(() -> brush.paths.size() == 3);
        assertEquals(Color.BLACK, resultMask(brush).getPixel(60, 45));
        android.view.View view = editor.binding.editorView;
        assertTrue(Color.red(host.Screen.pixel(host.Screen.of(editor.requireActivity()), view, view.getWidth() / 2, view.getHeight() / 2)) > 200);

        // Compare shows the original while held.
        touch(editor.binding.compareButton, android.view.MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(android.view.View.VISIBLE, editor.binding.editorView.getCompareLayout().compareOverlay.getVisibility());
        touch(editor.binding.compareButton, android.view.MotionEvent.ACTION_UP, 1, 1);
        assertEquals(android.view.View.GONE, editor.binding.editorView.getCompareLayout().compareOverlay.getVisibility());
    }

    /** Crop opened from the editor, the chip labelled ratio chosen, done: the editor back with the cropped state. */
    static app.editor.model.MainEditorUiModel crop(androidx.fragment.app.FragmentActivity activity, String ratio, int height)
            throws Exception {
        ((RemoveBackgroundMainEditorFragment) shown(activity)).binding.cropButton.performClick();
        idle(() -> shown(activity) instanceof ixvelio.app.remove.screen.removebg.crop.CropImageFragment);
        ixvelio.app.remove.screen.removebg.crop.CropImageFragment crop =
                (ixvelio.app.remove.screen.removebg.crop.CropImageFragment) shown(activity);
        idle(() -> crop.binding.rvShapes.getChildCount() > 5);
        // The chips: original, free, then the fixed ratios (16:9 sixth); free is preselected.
        androidx.recyclerview.widget.RecyclerView chips = crop.binding.rvShapes;
        ixvelio.app.remove.screen.removebg.crop.CropRatioItemView chosen = null;
        for (int i = 0; i < chips.getChildCount(); i++) {
            ixvelio.app.remove.screen.removebg.crop.CropRatioItemView chip =
                    (ixvelio.app.remove.screen.removebg.crop.CropRatioItemView) chips.getChildAt(i);
            if (ratio.contentEquals(chip.binding.label.getText())) chosen = chip;
        }
        chosen.binding.container.performClick();
        ShadowLooper.idleMainLooper();
        crop.binding.done.performClick();
        idle(() -> shown(activity) instanceof RemoveBackgroundMainEditorFragment
                && ((RemoveBackgroundMainEditorFragment) shown(activity)).getEditorViewModel().uiStateFlow.getValue().editingBitmap != null
                && ((RemoveBackgroundMainEditorFragment) shown(activity)).getEditorViewModel().uiStateFlow.getValue().editingBitmap.getHeight() == height);
        return ((RemoveBackgroundMainEditorFragment) shown(activity)).getEditorViewModel().uiStateFlow.getValue();
    }

    @Test
    public void cropToOneToOneThenSixteenToNineCropsImageAndMaskAndReturnsToTheEditor() throws Exception {
        androidx.fragment.app.FragmentActivity activity = open().requireActivity();
        app.editor.model.MainEditorUiModel state = crop(activity, "1:1", 90);
        assertEquals(90, state.editingBitmap.getWidth());
        assertEquals(90, state.maskBitmap.getWidth());
        // The subject (x 40..79) is now at 25..64 of the crop; the border column 5 stays background.
        assertEquals(Color.WHITE, state.maskBitmap.getPixel(45, 45));
        assertEquals(Color.BLACK, state.maskBitmap.getPixel(5, 45));
        assertTrue(Color.blue(state.editingBitmap.getPixel(45, 45)) > 200 && Color.green(state.editingBitmap.getPixel(45, 45)) < 60);

        // A second crop starts from the first one's image and mask: rows 20..69, the subject at x 25..64, y 5..44.
        state = crop(activity, "16:9", 50);
        assertEquals(90, state.maskBitmap.getWidth());
        assertEquals(Color.WHITE, state.maskBitmap.getPixel(30, 25));
        assertEquals(Color.BLACK, state.maskBitmap.getPixel(5, 25));
        assertTrue(Color.blue(state.editingBitmap.getPixel(30, 25)) > 200 && Color.green(state.editingBitmap.getPixel(30, 25)) < 60);
        // On screen: the cut-out, its subject at the editor's centre.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        android.view.View editor = ((RemoveBackgroundMainEditorFragment) shown(activity)).binding.editorView;
        int centre = host.Screen.pixel(host.Screen.of(activity), editor, editor.getWidth() / 2, editor.getHeight() / 2);
        assertTrue(Color.blue(centre) > 200 && Color.green(centre) < 60);
    }

    /** The list's item at position, scrolled to and laid out. */
    static android.view.View itemAt(androidx.recyclerview.widget.RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        list.scrollToPosition(position);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(200, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void clickItem(androidx.recyclerview.widget.RecyclerView list, int position) {
        itemAt(list, position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The edit-background screen, opened from the main editor with its tabs and the cut-out loaded. */
    static EditBackgroundFragment openEditBackground() throws Exception {
        RemoveBackgroundMainEditorFragment editor = open();
        androidx.fragment.app.FragmentActivity activity = editor.requireActivity();
        editor.binding.editBackgroundButton.performClick();
        idle(() -> shown(activity) instanceof EditBackgroundFragment
                && ((EditBackgroundFragment) shown(activity)).binding.tabLayout.getTabCount() == 4
                && ((EditBackgroundFragment) shown(activity)).getViewModel().state.getValue().editBitmap != null);
        return (EditBackgroundFragment) shown(activity);
    }

    @Test
    public void editBackgroundTakesAColourItsOpacityAPhotoFromTheCatalogueAndUndo() throws Exception {
        EditBackgroundFragment edit = openEditBackground();
        // Colour, upload, then the catalogue's two categories.
        assertEquals("Plain", edit.binding.tabLayout.getTabAt(2).getText().toString());
        assertEquals(120, edit.getViewModel().state.getValue().editBitmap.getWidth());

        // The add tile, then 21 presets (each after a spacer): position 6 is #FFFFFF.
        assertEquals(1 + 21 * 2, edit.binding.rvBackground.getAdapter().getItemCount());
        clickItem(edit.binding.rvBackground, 6);
        assertEquals("#FFFFFF", edit.getViewModel().state.getValue().selectedItemId.getSecond());
        android.graphics.drawable.ColorDrawable colour = (android.graphics.drawable.ColorDrawable)
                edit.binding.vSnapPad.backgroundLayout.backgroundImage.getBackground();
        assertEquals(0xFFFFFFFF, colour.getColor());
        edit.binding.slider.setValue(50f);
        ShadowLooper.idleMainLooper();
        colour = (android.graphics.drawable.ColorDrawable) edit.binding.vSnapPad.backgroundLayout.backgroundImage.getBackground();
        assertEquals(127, Color.alpha(colour.getColor()));

        // A photo of the catalogue (served by the stand-in) goes behind the cut-out.
        edit.binding.tabLayout.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        clickItem(edit.binding.rvBackground, 1);
        android.widget.ImageView background = edit.binding.vSnapPad.backgroundLayout.backgroundImage;
        idle(() -> background.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        Bitmap photo = ((android.graphics.drawable.BitmapDrawable) background.getDrawable()).getBitmap();
        assertEquals(0x98FF98, photo.getPixel(5, 5) & 0xFFFFFF);
        assertTrue(edit.binding.undo.isEnabled());

        edit.binding.undo.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("#FFFFFF", edit.getViewModel().state.getValue().selectedItemId.getSecond());
        edit.binding.redo.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(edit.getViewModel().state.getValue().selectedItemId.getSecond().endsWith("bg_mint-98ff98.png"));
    }

    @Test
    public void saveAfterTheAdLandsATransparentPngInTheGalleryAndShowsThePopup() throws Exception {
        RemoveBackgroundMainEditorFragment editor = open();
        editor.binding.doneButton.performClick();
        ShadowLooper.idleMainLooper();
        // Ads are on (config defaults): the download dialog; its save choice goes through the interstitial stand-in.
        app.dialog.EnhanceSelectionDialog dialog = (app.dialog.EnhanceSelectionDialog)
                editor.getChildFragmentManager().findFragmentByTag("DownloadEnhanceImageFragment");
        assertNotNull(dialog);
        dialog.listener.onCancel();
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("snap_edit", 0);
        idle(() -> prefs.getInt("SAVED_REMOVE_BG_IMAGE_COUNT", 0) == 1);
        assertEquals(1, prefs.getInt("SAVED_REMOVE_BG_IMAGE_COUNT", 0));
        android.content.ContentValues saved = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .getInsertStatements().get(0).getContentValues();
        assertEquals("image/png", saved.getAsString(android.provider.MediaStore.Images.Media.MIME_TYPE));
        File file = new File(KoinJavaComponent.get(BitmapHandler.class).getImagesFolder(),
                saved.getAsString(android.provider.MediaStore.Images.Media.DISPLAY_NAME));
        Bitmap result = android.graphics.BitmapFactory.decodeFile(file.getAbsolutePath());
        assertEquals(0, Color.alpha(result.getPixel(5, 5)));
        assertTrue(Color.blue(result.getPixel(60, 45)) > 200 && Color.alpha(result.getPixel(60, 45)) == 255);
    }

    @Test
    public void colourPickerAddsAColourThatIsListedAndShownWhenChosen() throws Exception {
        EditBackgroundFragment edit = openEditBackground();
        clickItem(edit.binding.rvBackground, 0);
        colorpicker.ColorPickerDialog picker = null;
        for (Fragment f : edit.getChildFragmentManager().getFragments()) {
            if (f instanceof colorpicker.ColorPickerDialog) picker = (colorpicker.ColorPickerDialog) f;
        }
        assertNotNull(picker);
        // The window shows the field's whole hint and OK.
        android.widget.EditText field = picker.requireView().findViewById(ixvelio.app.remove.R.id.etColorHex);
        android.view.View ok = picker.requireView().findViewById(ixvelio.app.remove.R.id.btnSelectColor);
        Bitmap window = host.Screen.of(picker.getDialog().getWindow());
        assertTrue(field.getWidth() - field.getTotalPaddingLeft() - field.getTotalPaddingRight() >= field.getPaint().measureText("RRGGBB"));
        int[] at = new int[2];
        ok.getLocationInWindow(at);
        assertTrue(at[0] + ok.getWidth() <= window.getWidth() && at[1] + ok.getHeight() <= window.getHeight());
        field.setText("ff8800");
        picker.requireView().findViewById(ixvelio.app.remove.R.id.btnSelectColor).performClick();
        ShadowLooper.idleMainLooper();

        // Listed after the 21 presets (each after a spacer) as its own swatch, and chosen.
        androidx.recyclerview.widget.RecyclerView list = edit.binding.rvBackground;
        assertEquals(1 + 22 * 2, list.getAdapter().getItemCount());
        android.view.View swatch = itemAt(list, 44);
        assertEquals(0xFFFF8800, ((android.graphics.drawable.GradientDrawable) swatch.getBackground()).getColor().getDefaultColor());
        android.view.View background = edit.binding.vSnapPad.backgroundLayout.backgroundImage;
        assertEquals(0xFFFF8800, ((android.graphics.drawable.ColorDrawable) background.getBackground()).getColor());
        // Chosen again after another colour, it is the background again.
        clickItem(list, 6);
        assertEquals(0xFFFFFFFF, ((android.graphics.drawable.ColorDrawable) background.getBackground()).getColor());
        clickItem(list, 44);
        assertEquals("#FF8800", edit.getViewModel().state.getValue().selectedItemId.getSecond());
        assertEquals(0xFFFF8800, ((android.graphics.drawable.ColorDrawable) background.getBackground()).getColor());
        // Compare: held, the new background is hidden; released, it is back.
        touch(edit.binding.preview, android.view.MotionEvent.ACTION_DOWN, 1, 1);
        assertTrue(!background.isShown() && edit.binding.compareButton.isPressed());
        touch(edit.binding.preview, android.view.MotionEvent.ACTION_UP, 1, 1);
        assertTrue(background.isShown());
    }

    @Test
    public void photoUploadedFromThePickerBecomesTheBackground() throws Exception {
        EditBackgroundFragment edit = openEditBackground();
        androidx.fragment.app.FragmentActivity activity = edit.requireActivity();
        edit.binding.tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        clickItem(edit.binding.rvBackground, 0);
        Intent pick = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;

        // The picker, on a device whose gallery holds one magenta photo; the photo is tapped.
        android.app.Application app = RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ixvelio.app.remove.screen.picker.TestMediaStore.install();
        // Each test's gallery numbers its images from 1, while the image loader's memory cache outlives a test.
        coil.Coil.imageLoader(app).getMemoryCache().clear();
        Uri photo = ixvelio.app.remove.screen.picker.TestMediaStore.add(app.getCacheDir(), "Camera", Color.MAGENTA, 40, 30);
        ixvelio.app.remove.screen.picker.ImagePickerActivity picker =
                Robolectric.buildActivity(ixvelio.app.remove.screen.picker.ImagePickerActivity.class, pick).setup().get();
        androidx.recyclerview.widget.RecyclerView gallery = picker.findViewById(ixvelio.app.remove.R.id.rvGallery);
        idle(() -> gallery.getChildCount() == 2);
        gallery.getChildAt(1).performClick();
        idle(picker::isFinishing);
        org.robolectric.shadows.ShadowActivity shadowPicker = org.robolectric.Shadows.shadowOf(picker);
        org.robolectric.Shadows.shadowOf(activity).receiveResult(pick, shadowPicker.getResultCode(), shadowPicker.getResultIntent());

        android.widget.ImageView background = edit.binding.vSnapPad.backgroundLayout.backgroundImage;
        idle(() -> background.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        assertEquals(photo.toString(), edit.getViewModel().state.getValue().selectedItemId.getSecond());
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) background.getDrawable()).getBitmap();
        assertEquals(Color.MAGENTA, shown.getPixel(20, 15));
    }

    /** A photo behind the cut-out is shown as blurred as the slider asks, as the saved image has it. */
    @Test
    public void aPhotoBackgroundIsShownBlurredAsTheSliderAsks() throws Exception {
        EditBackgroundFragment edit = openEditBackground();
        // The user's own photo (the upload tab's kind): green with a blue square.
        edit.binding.tabLayout.getTabAt(1).select();
        Object upload = edit.getViewModel().state.getValue().backgroundTypes.get(1);
        new ixvelio.app.remove.screen.removebg.editbackground.BackgroundSelectionCallbacks(edit).onPhotoSelected(
                (ixvelio.app.remove.screen.removebg.editbackground.BackgroundCategory.ImageBackgroundCategory) upload, pickedImage().toString());
        android.widget.ImageView background = edit.binding.vSnapPad.backgroundLayout.backgroundImage;
        idle(() -> background.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // Just left of the photo's blue square, where the cut-out lets the photo through: green, then blue blurred into it.
        float[] at = {36f / 120 * background.getDrawable().getIntrinsicWidth(), 45f / 90 * background.getDrawable().getIntrinsicHeight()};
        background.getImageMatrix().mapPoints(at);
        assertTrue(Color.blue(host.Screen.pixel(host.Screen.of(edit.requireActivity()), background, (int) at[0], (int) at[1])) < 30);
        android.graphics.drawable.Drawable sharp = background.getDrawable();
        edit.binding.slider.setValue(100f);
        idle(() -> background.getDrawable() instanceof android.graphics.drawable.BitmapDrawable && background.getDrawable() != sharp);
        assertTrue(Color.blue(host.Screen.pixel(host.Screen.of(edit.requireActivity()), background, (int) at[0], (int) at[1])) > 40);
    }

    /** A finger's event at a point of the screen, given to the window as the device gives it. */
    static void finger(android.view.View anyView, int action, float[] at) {
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, at[0], at[1], 0);
        anyView.getRootView().dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /** Where point (x, y) of view (in its own, transformed, coordinates) is on the screen; its parent is not transformed. */
    static float[] onScreen(android.view.View view, float x, float y) {
        float[] point = {x, y};
        view.getMatrix().mapPoints(point);
        int[] parent = new int[2];
        ((android.view.View) view.getParent()).getLocationOnScreen(parent);
        return new float[] {parent[0] + view.getLeft() + point[0], parent[1] + view.getTop() + point[1]};
    }

    /** The bounds of the cut-out's blue subject as the edit-background canvas draws it. */
    static android.graphics.Rect subject(android.view.View canvas) {
        Bitmap drawn = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new android.graphics.Canvas(drawn));
        android.graphics.Rect box = new android.graphics.Rect();
        for (int y = 0; y < drawn.getHeight(); y++) for (int x = 0; x < drawn.getWidth(); x++) {
            int c = drawn.getPixel(x, y);
            if (Color.blue(c) > 200 && Color.red(c) < 60 && Color.green(c) < 60) box.union(x, y, x + 1, y + 1);
        }
        return box;
    }

    @Test
    public void cutOutIsScaledRotatedAndMovedByTouch() throws Exception {
        EditBackgroundFragment edit = openEditBackground();
        ixvelio.app.remove.customview.layer.SnapLayerImageView layer = edit.binding.vSnapPad.getObjectLayerView();
        android.view.View pad = edit.binding.vSnapPad, frame = layer.binding.frame;
        idle(() -> !subject(pad).isEmpty());
        // The cut-out is fitted to the canvas and centred in it.
        android.graphics.Rect start = subject(pad);
        assertEquals(pad.getWidth() / 2f, start.exactCenterX(), 1);
        assertEquals(pad.getHeight() / 2f, start.exactCenterY(), 1);
        assertTrue(start.width() > 40);
        int down = android.view.MotionEvent.ACTION_DOWN, move = android.view.MotionEvent.ACTION_MOVE, up = android.view.MotionEvent.ACTION_UP;

        // A tap shows the handles; the corner handle scales about the layer's centre.
        float[] centre = onScreen(frame, frame.getWidth() / 2f, frame.getHeight() / 2f);
        finger(pad, down, centre);
        finger(pad, up, centre);
        assertEquals(android.view.View.VISIBLE, layer.overlayView.getVisibility());
        android.view.View handle = layer.binding.scaleHandle;
        float[] at = onScreen(frame, handle.getLeft() + handle.getWidth() / 2f, handle.getTop() + handle.getHeight() / 2f);
        float[] nearer = {centre[0] + 0.75f * (at[0] - centre[0]), centre[1] + 0.75f * (at[1] - centre[1])};
        finger(pad, down, at);
        finger(pad, move, nearer);
        finger(pad, up, nearer);
        android.graphics.Rect scaled = subject(pad);
        assertEquals(start.width() * 0.75, scaled.width(), 2);
        assertEquals(start.centerX(), scaled.centerX(), 1);

        // The other handle turns it about the centre: an eighth of a turn widens the square subject's box by the root of two.
        handle = layer.binding.rotateHandle;
        at = onScreen(frame, handle.getLeft() + handle.getWidth() / 2f, handle.getTop() + handle.getHeight() / 2f);
        double angle = Math.toRadians(45);
        float dx = at[0] - centre[0], dy = at[1] - centre[1];
        float[] turned = {centre[0] + (float) (dx * Math.cos(angle) - dy * Math.sin(angle)),
                centre[1] + (float) (dx * Math.sin(angle) + dy * Math.cos(angle))};
        finger(pad, down, at);
        finger(pad, move, turned);
        finger(pad, up, turned);
        android.graphics.Rect rotated = subject(pad);
        assertEquals(scaled.width() * Math.sqrt(2), rotated.width(), 3);
        assertEquals(scaled.centerY(), rotated.centerY(), 1);

        // A drag moves it with the finger.
        finger(pad, down, centre);
        finger(pad, move, new float[] {centre[0] + 30, centre[1] + 20});
        finger(pad, up, new float[] {centre[0] + 30, centre[1] + 20});
        android.graphics.Rect moved = subject(pad);
        assertEquals(rotated.centerX() + 30, moved.centerX(), 1);
        assertEquals(rotated.centerY() + 20, moved.centerY(), 1);
        assertEquals(rotated.width(), moved.width(), 1);
        // The state (what the save applies) holds the result, and undo is offered.
        app.layer.touch.ObjectInfo info = edit.getViewModel().state.getValue().objectInfo;
        assertEquals(0.75, info.scale, 0.01);
        assertEquals(45, Math.abs(info.rotation), 1);
        assertEquals(30, info.x, 1);
        assertTrue(edit.binding.undo.isEnabled());
    }
}
