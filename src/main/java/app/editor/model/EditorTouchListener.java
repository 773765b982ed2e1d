/*
 * One touch listener serves two screens, chosen by mode: with 0 the target is a
 * RemoveBackgroundMainEditorFragment, otherwise a RestyleActivity. In both branches a press
 * switches to the comparison view, release or cancel switches back, and every event is consumed.
 * The fragment branch toggles the compare overlay's visibility and the compare button's pressed
 * state. The activity branch clears the snapPad zoom engine and loads an image file into that
 * view, taking the path from the view model's current UI state.
 */
package app.editor.model;

import android.view.MotionEvent;
import android.view.View;

import app.layout.binding.ActivityRestyleBinding;
import app.layout.binding.EditorBinding2;

import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.rj_2;
import com.otaliastudios.zoom.ZoomImageView;

import java.io.File;

import restyle.RestyleViewModel;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import ixvelio.app.remove.screen.restyle.RestyleActivity;

import vi.Intrinsics;

/**
 * Touch listener for the compare feature: in the background removal editor it shows the
 * compare overlay while pressed, in the restyle screen it shows the original image while
 * pressed and the restyled image on release.
 */
public final class EditorTouchListener implements View.OnTouchListener {
    // Mode: 0 = RemoveBackground (editor), any other value = Restyle activity
    public final int mode;
    /**
     * Cast in onTouch to the fragment or activity type according to mode, so the two constructor
     * arguments must agree or the cast throws ClassCastException.
     */
    public final Object target;

    public EditorTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (mode == 0) {
            RemoveBackgroundMainEditorFragment fragment = (RemoveBackgroundMainEditorFragment) target;
            int REQUEST_CODE = RemoveBackgroundMainEditorFragment.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Masking with 255 keeps only the action code and drops the pointer index bits, so 0
            // is ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL; ACTION_MOVE (2) and all other codes
            // change nothing.
            int action = motionEvent.getAction() & 255;
            if (action != 0) {
                // Cancel is handled like up so the overlay does not stay visible when the gesture
                // is taken away, for example by a parent view intercepting it.
                if (action == 1 || action == 3) {
                    EditorBinding2 editorBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(editorBinding2);
                    editorBinding2.compareView.compareLayout.compareOverlay.setVisibility(View.GONE);
                    EditorBinding2 editorBinding22 = fragment.binding;
                    Intrinsics.checkNotNull(editorBinding22);
                    editorBinding22.compareButton.setPressed(false);
                }
            } else {
                EditorBinding2 editorBinding23 = fragment.binding;
                Intrinsics.checkNotNull(editorBinding23);
                // The compare event name is used only on press, once per
                // gesture.
                editorBinding23.compareView.compareLayout.compareOverlay.setVisibility(View.VISIBLE);
                EditorBinding2 editorBinding24 = fragment.binding;
                Intrinsics.checkNotNull(editorBinding24);
                editorBinding24.compareButton.setPressed(true);
                new lf0("REMOVEBG_RESULT_CLICK_COMPARE").j();
            }
            // Returning true claims the gesture at ACTION_DOWN, which is what makes the later up
            // or cancel events reach this listener.
            return true;
        } else {
            RestyleActivity restyleActivity = (RestyleActivity) target;
            int DEFAULT_CODE = RestyleActivity.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(restyleActivity, "this$0");
            Intrinsics.checkNotNullExpressionValue(motionEvent, "motionEvent");
            int action = motionEvent.getAction() & 255;
            if (action != 0) {
                if (action == 1 || action == 3) {
                    ActivityRestyleBinding activityRestyleBinding = restyleActivity.binding;
                    Intrinsics.checkNotNull(activityRestyleBinding);
                    // Resets the zoom engine's current state before the image changes, on release
                    // just as on press.
                    activityRestyleBinding.snapPad.getEngine().clear();
                    ActivityRestyleBinding activityRestyleBinding2 = restyleActivity.binding;
                    Intrinsics.checkNotNull(activityRestyleBinding2);
                    ZoomImageView zoomImageView = activityRestyleBinding2.snapPad;
                    Intrinsics.checkNotNullExpressionValue(zoomImageView, "binding.vSnapPad");
                    // The path is read from the view model's UI state at release time, so the file
                    // shown is whatever restyledImagePath holds at that moment.
                    File file = new File(((RestyleViewModel.RestyleUiState) restyleActivity.getViewModel().uiState.getValue()).restyledImagePath);
                    // This loader and request chain repeats the one in the press branch below;
                    // only the file assigned to field c differs.
                    m4.f_2.a_2 aBuilder = rj_2.b(restyleActivity).b();
                    aBuilder.b();
                    m4.h_2 imageLoader = aBuilder.a();
                    w4.g_2.a_2 imageRequestBuilder = new w4.g_2.a_2(zoomImageView.getContext());
                    imageRequestBuilder.c = file;
                    imageRequestBuilder.b(zoomImageView);
                    imageLoader.c(imageRequestBuilder.a());
                }
            } else {
                ActivityRestyleBinding activityRestyleBinding3 = restyleActivity.binding;
                Intrinsics.checkNotNull(activityRestyleBinding3);
                activityRestyleBinding3.snapPad.getEngine().clear();
                ActivityRestyleBinding activityRestyleBinding4 = restyleActivity.binding;
                Intrinsics.checkNotNull(activityRestyleBinding4);
                ZoomImageView zoomImageView2 = activityRestyleBinding4.snapPad;
                Intrinsics.checkNotNullExpressionValue(zoomImageView2, "binding.vSnapPad");
                // A new loader and a new request are built on every press and every release;
                // nothing is kept between events.
                File file = new File(((RestyleViewModel.RestyleUiState) restyleActivity.getViewModel().uiState.getValue()).originalImagePath);
                m4.f_2.a_2 aBuilder = rj_2.b(restyleActivity).b();
                aBuilder.b();
                m4.h_2 imageLoader = aBuilder.a();
                w4.g_2.a_2 imageRequestBuilder = new w4.g_2.a_2(zoomImageView2.getContext());
                imageRequestBuilder.c = file;
                imageRequestBuilder.b(zoomImageView2);
                imageLoader.c(imageRequestBuilder.a());
            }
            return true;
        }
    }
}
