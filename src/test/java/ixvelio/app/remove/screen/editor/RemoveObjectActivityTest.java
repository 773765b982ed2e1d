package ixvelio.app.remove.screen.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.QualitySelectionDialog;
import app.dialog.SaveFinishDialogFragment;
import app.layout.binding.TutorialBinding2;

import backend.AiDetectionEndpoint;
import backend.BackendServer;
import backend.EraseEndpoint;
import backend.OneTouchSuggestEndpoint;

import com.google.android.gms.internal.ads.il0;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import host.Screen;

import ixvelio.app.remove.R;
import ixvelio.app.remove.TestIxveLioApplication;
import ixvelio.app.remove.customview.AiDetectedObjectsView;
import ixvelio.app.remove.customview.BottomToolsView;
import ixvelio.app.remove.customview.IxveLioPadView;
import ixvelio.app.remove.customview.SnapDrawingView;
import ixvelio.app.remove.network.model.DetectObjectModel;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import actions.BitmapHandler;

import viewmodel.RemoveObjectViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

/** Jobs of the remove-object screen, opened as the picker opens it, on a white picture with a red square and a tall blue bar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoveObjectActivityTest {

    /** Opened by a user who has seen the tutorial. */
    static RemoveObjectActivity open() throws Exception {
        for (String key : new String[] {"SHOWN_AI_TUTORIAL", "show_brush", "SHOWN_ONE_TOUCH_TUTORIAL"}) {
            il0.k(il0.d(), key, true);
        }
        return start();
    }

    /** The picker's part: the picked image becomes the input (BaseViewModel.pick), then the screen starts with its extras. */
    static RemoveObjectActivity start() throws Exception {
        Bitmap picked = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.WHITE);
        for (int y = 40; y < 100; y++) for (int x = 40; x < 100; x++) picked.setPixel(x, y, Color.RED);
        for (int y = 30; y < 170; y++) for (int x = 140; x < 170; x++) picked.setPixel(x, y, Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BitmapHandler handler = GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(BitmapHandler.class), null, null);
        handler.processImage(Uri.fromFile(file), Integer.MAX_VALUE, handler.defaultProcessOptions());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoveObjectActivity.class)
                .putExtra("ARG_IS_SAMPLE_IMAGE", false)
                .putExtra("EXTRA_SHOULD_OPEN_ONE_TOUCH", false);
        return Robolectric.buildActivity(RemoveObjectActivity.class, intent).setup().get();
    }

    /** Runs the main looper until done holds (work on IO threads and the backend posts back to it). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertTrue(done.getAsBoolean());
    }

    /** The window's pixel over the picture's pixel (x, y) on the pad: what the user sees of the edit. */
    static int shown(RemoveObjectActivity activity, float x, float y) {
        ImageView main = activity.binding.vSnapPad.binding.imgMain;
        float[] at = {x, y};
        main.getImageMatrix().mapPoints(at);
        return Screen.pixel(Screen.of(activity), main, (int) at[0], (int) at[1]);
    }

    /** A press through the window at the middle of view: whatever lies on top there gets it. */
    static void tap(RemoveObjectActivity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = activity.getWindow().getDecorView();
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The darkest red channel in the window over view: its text's ink. */
    static int darkest(RemoveObjectActivity activity, View view) {
        Bitmap window = Screen.of(activity);
        int darkest = 255;
        for (int y = 0; y < view.getHeight(); y++) {
            for (int x = 0; x < view.getWidth(); x++) {
                darkest = Math.min(darkest, Color.red(Screen.pixel(window, view, x, y)));
            }
        }
        return darkest;
    }

    static boolean near(int pixel, int colour) {
        return Math.abs(Color.red(pixel) - Color.red(colour)) < 24 && Math.abs(Color.green(pixel) - Color.green(colour)) < 24
                && Math.abs(Color.blue(pixel) - Color.blue(colour)) < 24;
    }

    @Test
    public void pickedImageShowsOnThePadWithTheMinimap() throws Exception {
        RemoveObjectActivity activity = open();
        idleUntil(() -> activity.binding.vSnapPad.binding.imgMain.getDrawable() != null);
        assertTrue(near(shown(activity, 70, 70), Color.RED));
        assertTrue(near(shown(activity, 10, 10), Color.WHITE));
        assertSame(activity.binding.minimap, activity.binding.vSnapPad.miniMap);
    }

    /** Opens the screen on the AI tool, whose scan starts at once; the list holds the scan's objects. */
    static RemoveObjectActivity scanned() throws Exception {
        RemoveObjectActivity activity = open();
        idleUntil(() -> activity.binding.vObjectDetect.detectedObjects.size() == 2 && activity.binding.vSnapPad.binding.imgMain.getDrawable() != null);
        return activity;
    }

    @Test
    public void aiScanListsPeopleAndOtherObjectsToSelectOneOrAll() throws Exception {
        RemoveObjectActivity activity = scanned();
        assertNotNull(AiDetectionEndpoint.last.parts.get("original_preview_image"));
        AiDetectedObjectsView list = activity.binding.vObjectDetect;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(BottomToolsView.ToolMode.AUTO, activity.binding.vSnapPad.getCurrentTool());
        // The people tab: the tall bar.
        assertEquals(1, list.adapter.objects.size());
        assertTrue(list.adapter.objects.get(0).isPerson());
        DetectObjectModel bar = list.adapter.objects.get(0);
        assertArrayEquals(new float[] {140, 30, 170, 170}, bar.getBox(), 2f);
        // Its row shows the bar's thumbnail (Glide) in the window.
        RecyclerView rows = list.findViewById(R.id.rv_objects);
        ImageView thumb = rows.getChildAt(0).findViewById(R.id.imgThum);
        idleUntil(() -> near(Screen.pixel(Screen.of(activity), thumb, thumb.getWidth() / 2, thumb.getHeight() / 2), Color.BLUE));
        // Select all, pressed in the window, selects the tab's objects alone, on the pad too: the square stays red.
        tap(activity, list.findViewById(R.id.select_all));
        assertEquals(Arrays.asList(bar.getRequiredMaskId()), activity.binding.vSnapPad.getSelectedIds());
        assertTrue(near(shown(activity, 70, 70), Color.RED));
        tap(activity, list.findViewById(R.id.select_all));
        assertTrue(activity.binding.vSnapPad.getSelectedIds().isEmpty());
        // The other tab: the square; a row tap selects it on the pad.
        ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(1).select();
        assertEquals(1, list.adapter.objects.size());
        DetectObjectModel square = list.adapter.objects.get(0);
        assertArrayEquals(new float[] {40, 40, 100, 100}, square.getBox(), 2f);
        shadowOf(Looper.getMainLooper()).idle();
        rows.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 400, 400);
        rows.getChildAt(0).performClick();
        assertEquals(Arrays.asList(square.getRequiredMaskId()), activity.binding.vSnapPad.getSelectedIds());
        assertEquals(View.VISIBLE, activity.binding.vRemove.getVisibility());
        assertTrue(Color.blue(shown(activity, 70, 70)) > 60);
        // Select all here (it clears the square, then selects it): the square alone.
        list.findViewById(R.id.select_all).performClick();
        list.findViewById(R.id.select_all).performClick();
        assertEquals(Arrays.asList(square.getRequiredMaskId()), activity.binding.vSnapPad.getSelectedIds());
        // Cleared, then a tap on the square on the pad: its row is selected (light blue) and Remove shows.
        list.findViewById(R.id.select_all).performClick();
        activity.updateAll();
        assertEquals(View.INVISIBLE, activity.binding.vRemove.getVisibility());
        stroke(activity.binding.vSnapPad, 70, 70, 70, 70);
        assertEquals(Arrays.asList(square.getRequiredMaskId()), activity.binding.vSnapPad.getSelectedIds());
        assertEquals(View.VISIBLE, activity.binding.vRemove.getVisibility());
        assertTrue(near(Screen.pixel(Screen.of(activity), rows.getChildAt(0), 2, 2), 0xFFE3F2FD));
    }

    @Test
    public void removeErasesTheSelectedObjectsAndTheEditEntersTheHistory() throws Exception {
        RemoveObjectActivity activity = scanned();
        activity.binding.vSnapPad.selectAll(true);
        activity.updateAll();
        activity.binding.vRemove.performClick();
        idleUntil(() -> near(shown(activity, 70, 70), Color.WHITE));
        assertTrue(near(shown(activity, 155, 100), Color.WHITE));
        assertTrue(near(shown(activity, 10, 10), Color.WHITE));
        // Compare held shows the original; let go, the edit again.
        activity.binding.btnPreview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(near(shown(activity, 70, 70), Color.RED));
        activity.binding.btnPreview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(near(shown(activity, 70, 70), Color.WHITE));
        // The list keeps its rows (the removed ones marked).
        assertEquals(1, activity.binding.vObjectDetect.adapter.objects.size());
        // The request: the scan's session and both objects' boxes and masks.
        BackendServer.Call erase = EraseEndpoint.last;
        assertEquals(activity.getViewModel().editHistory.peek().getSessionId(), erase.fields.get("session_id"));
        assertEquals(2, JsonParser.parseString(erase.fields.get("mask_objects")).getAsJsonArray().size());
        assertEquals(1, activity.getViewModel().editHistory.size());
        assertEquals(2, activity.binding.vSnapPad.binding.vIxveLio.removedMaskIds.size());
        assertTrue(activity.binding.btnUndo.isEnabled());
    }

    @Test
    public void aLassoDrawnOnThePadIsErased() throws Exception {
        RemoveObjectActivity activity = scanned();
        activity.binding.bottomToolsView.selectTool(BottomToolsView.ToolMode.MANUAL);
        activity.binding.vEditor.binding.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        stroke(activity.binding.vSnapPad, 30, 30, 110, 30, 110, 110, 30, 110, 30, 30);
        assertEquals(View.VISIBLE, activity.binding.vRemove.getVisibility());
        activity.binding.vRemove.performClick();
        idleUntil(() -> near(shown(activity, 70, 70), Color.WHITE));
        // The bar, outside the lasso, stays; the request held the lasso as the brush mask.
        assertTrue(near(shown(activity, 155, 100), Color.BLUE));
        assertNotNull(EraseEndpoint.last.fields.get("mask_brush"));
    }

    /** Draws one stroke through the bitmap points (x, y, x, y, ...) on the pad. */
    static void stroke(IxveLioPadView pad, float... points) {
        pad.binding.vIxveLio.bitmapMatrix.mapPoints(points);
        for (int i = 0; i < points.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float x = pad.getRealZoom() * (points[i] + pad.getPanX());
            float y = pad.getRealZoom() * (points[i + 1] + pad.getPanY());
            pad.dispatchTouchEvent(MotionEvent.obtain(0, i, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
    }

    @Test
    public void undoRedoAndRevertWalkStrokesAndEdits() throws Exception {
        RemoveObjectActivity activity = scanned();
        RemoveObjectViewModel vm = activity.getViewModel();
        activity.binding.vSnapPad.selectAll(true);
        activity.updateAll();
        activity.binding.vRemove.performClick();
        idleUntil(() -> vm.editHistory.size() == 1 && near(shown(activity, 70, 70), Color.WHITE));
        activity.binding.bottomToolsView.selectTool(BottomToolsView.ToolMode.MANUAL);
        SnapDrawingView drawing = activity.binding.vSnapPad.binding.vIxveLio;
        stroke(activity.binding.vSnapPad, 20, 180, 60, 180, 100, 180);
        assertEquals(1, drawing.drawnLayers.size());
        // Undo takes the stroke first, then the edit: the picture and its objects come back.
        activity.binding.btnUndo.performClick();
        assertEquals(0, drawing.drawnLayers.size());
        activity.binding.btnUndo.performClick();
        idleUntil(() -> near(shown(activity, 70, 70), Color.RED));
        assertTrue(drawing.removedMaskIds.isEmpty());
        assertEquals(1, vm.undoneEdits.size());
        // Redo brings the edit back first, then the stroke.
        activity.binding.btnRedo.performClick();
        idleUntil(() -> near(shown(activity, 70, 70), Color.WHITE));
        assertEquals(2, drawing.removedMaskIds.size());
        activity.binding.btnRedo.performClick();
        assertEquals(1, drawing.drawnLayers.size());
        // Revert: the original picture, no edits.
        activity.binding.imgReload.performClick();
        idleUntil(() -> near(shown(activity, 70, 70), Color.RED));
        assertTrue(vm.editHistory.isEmpty());
        // The image in work is the session's original again, as after undoing every edit.
        assertEquals(vm.sessionId, vm.imageId);
    }

    @Test
    public void saveWritesTheEditToTheGalleryShowsThePopupAndCounts() throws Exception {
        RemoveObjectActivity activity = scanned();
        activity.binding.vSnapPad.selectAll(true);
        activity.updateAll();
        activity.binding.vRemove.performClick();
        idleUntil(() -> near(shown(activity, 70, 70), Color.WHITE));
        assertTrue(activity.binding.tvSave.isEnabled());
        qualityDialog(activity).getBinding().vStandardQuality.performClick();
        idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SaveFinishDialogFragment));
        // The gallery entry, and the saved picture is the edit.
        ShadowContentResolver.InsertStatement insert = shadowOf(activity.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals("image/jpeg", insert.getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        Bitmap saved = BitmapFactory.decodeFile(activity.getViewModel().getSavedImagePath());
        assertTrue(near(saved.getPixel(70, 70), Color.WHITE));
        assertTrue(near(saved.getPixel(10, 10), Color.WHITE));
        assertEquals(1, activity.getSharedPreferences("snap_edit", 0).getInt("SAVED_REMOVE_IMAGE_COUNT", 0));
        assertEquals(1, activity.getSavedImageCount());
        // Save follows the save: greyed in the window until the next edit (a stroke removed).
        int greyed = darkest(activity, activity.binding.tvSave);
        assertFalse(activity.binding.tvSave.isEnabled());
        activity.binding.bottomToolsView.selectTool(BottomToolsView.ToolMode.MANUAL);
        stroke(activity.binding.vSnapPad, 20, 180, 60, 180, 100, 180);
        activity.binding.vRemove.performClick();
        idleUntil(() -> activity.getViewModel().editHistory.size() == 2);
        assertTrue(activity.binding.tvSave.isEnabled() && darkest(activity, activity.binding.tvSave) < greyed - 40);
    }

    /** Save pressed on an edit: the quality choice opens (app.dialog.ClickListener kind 2). */
    static QualitySelectionDialog qualityDialog(RemoveObjectActivity activity) throws Exception {
        assertTrue(activity.binding.tvSave.isEnabled());
        activity.binding.tvSave.performClick();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("DownloadImageSelectionFragment") != null);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LoadingDialogFragment"));
        return (QualitySelectionDialog) activity.getSupportFragmentManager().findFragmentByTag("DownloadImageSelectionFragment");
    }

    @Test
    public void highQualitySavesTheServersLargeImageAndBestAsksForThePlanFirst() throws Exception {
        RemoveObjectActivity activity = scanned();
        activity.binding.vSnapPad.selectAll(true);
        activity.updateAll();
        activity.binding.vRemove.performClick();
        idleUntil(() -> near(shown(activity, 70, 70), Color.WHITE));
        // Best is behind the plan: unpaid, its row opens the plan screen and saves nothing. Its row shows in the sheet.
        QualitySelectionDialog dialog = qualityDialog(activity);
        View best = dialog.getBinding().vBestQuality;
        assertTrue(near(Screen.pixel(Screen.of(dialog.getDialog().getWindow()), best, 24, best.getHeight() / 2), 0xFFBDBDBD));
        best.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PremiumPlanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
        qualityDialog(activity).getBinding().vHighQuality.performClick();
        idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SaveFinishDialogFragment));
        // The gallery holds the server's large image of the edit: twice the size, the objects gone.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
        Bitmap saved = BitmapFactory.decodeFile(activity.getViewModel().getSavedImagePath());
        assertEquals(400, saved.getWidth());
        assertEquals(400, saved.getHeight());
        assertTrue(near(saved.getPixel(140, 140), Color.WHITE));
        assertTrue(near(saved.getPixel(310, 200), Color.WHITE));
        assertTrue(activity.getViewModel().isLargeImageUploaded());
    }

    @Test
    public void oneTouchRetriesAfterAnErrorThenRemovesAllSuggestions() throws Exception {
        RemoveObjectActivity activity = scanned();
        OneTouchStateView state = activity.binding.oneTouchStateView;
        // The backend is away: the state view shows the error.
        TestIxveLioApplication app = (TestIxveLioApplication) RuntimeEnvironment.getApplication();
        app.backend.close();
        activity.binding.bottomToolsView.selectTool(BottomToolsView.ToolMode.ONE_TOUCH);
        idleUntil(() -> state.binding.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(BottomToolsView.ToolMode.ONE_TOUCH, activity.binding.vSnapPad.getCurrentTool());
        // Back again: retry finds the two objects.
        app.backend = new BackendServer(BackendServer.DEFAULT_PORT, BackendServer.defaultDataDir()).start();
        state.binding.errorLayout.performClick();
        idleUntil(() -> state.binding.suggestionFoundGroup.getVisibility() == View.VISIBLE);
        assertNotNull(OneTouchSuggestEndpoint.last.parts.get("image"));
        assertEquals(2, activity.getViewModel().getUiStateMutable().getValue().getDetections().size());
        // Each suggestion is boxed on the pad, around its object.
        SnapDrawingView drawing = activity.binding.vSnapPad.binding.vIxveLio;
        assertEquals(2, drawing.oneTouchDetectedObjects.size());
        android.graphics.RectF red = new android.graphics.RectF(40, 40, 100, 100);
        drawing.bitmapMatrix.mapRect(red);
        RectF box = drawing.oneTouchDetectedObjects.values().stream().filter(b -> Math.abs(b.left - red.left) < 3 && Math.abs(b.bottom - red.bottom) < 3).findFirst().get();
        // The window shows the box's line over the red square's edge.
        assertTrue(Color.green(Screen.pixel(Screen.of(activity), drawing, (int) box.left + 1, (int) box.centerY())) > 90);
        state.binding.removeAll.performClick();
        idleUntil(() -> state.binding.suggestionRemoved.getVisibility() == View.VISIBLE);
        assertTrue(drawing.oneTouchDetectedObjects.isEmpty());
        assertTrue(near(shown(activity, 70, 70), Color.WHITE));
        assertTrue(near(shown(activity, 155, 100), Color.WHITE));
        assertEquals(2, JsonParser.parseString(EraseEndpoint.last.fields.get("mask_objects")).getAsJsonArray().size());
    }

    @Test
    public void tutorialAndToolTipsShowOnceAndTheInfoButtonShowsTheTutorialAgain() throws Exception {
        RemoveObjectActivity first = start();
        shadowOf(Looper.getMainLooper()).idle();
        TutorialBinding2 tutorial = first.tutorialBinding;
        assertEquals(View.VISIBLE, tutorial.root.getVisibility());
        assertEquals(View.VISIBLE, tutorial.groupAutoAi.getVisibility());
        // The prompt shows in the window.
        Bitmap window = Screen.of(first);
        int white = 0;
        for (int y = 0; y < tutorial.tvGuideline.getHeight(); y++) {
            for (int x = 0; x < tutorial.tvGuideline.getWidth(); x++) {
                white += near(Screen.pixel(window, tutorial.tvGuideline, x, y), Color.WHITE) ? 1 : 0;
            }
        }
        assertTrue(white > 20);
        tutorial.btnNext.performClick();
        assertEquals(View.VISIBLE, tutorial.groupOneTouch.getVisibility());
        tutorial.btnNext.performClick();
        assertEquals(View.GONE, tutorial.root.getVisibility());
        for (String key : new String[] {"SHOWN_AI_TUTORIAL", "show_brush", "SHOWN_ONE_TOUCH_TUTORIAL"}) {
            assertTrue(key, il0.e(il0.d(), key, false));
        }
        // The brush tool's tooltip, once.
        first.binding.bottomToolsView.selectTool(BottomToolsView.ToolMode.MANUAL);
        idleUntil(() -> il0.e(il0.d(), "SHOWN_TOOLTIP_EXPLAIN_BRUSH_TOOL", false));
        // Opened again: no tutorial until the info button asks for it.
        RemoveObjectActivity second = start();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(second.tutorialBinding);
        second.binding.imgInfo.performClick();
        assertEquals(View.VISIBLE, second.tutorialBinding.root.getVisibility());
        assertEquals(View.VISIBLE, second.tutorialBinding.groupAutoAi.getVisibility());
    }
}

