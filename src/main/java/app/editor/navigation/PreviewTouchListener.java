/*
 * Touch handler that shows the original image while a touch is down: a press shows it and marks
 * the preview button pressed, and a release or cancel hides it and unpresses the button.
 */
package app.editor.navigation;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.lf0;

import ixvelio.app.remove.screen.photoeditor.EditorActivity;

public final class PreviewTouchListener implements View.OnTouchListener {
    public final EditorActivity activity;

    public PreviewTouchListener(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        EditorActivity editorActivity = this.activity;
        vi.j_2.f(editorActivity, "this$0");
        // Masking with 255 keeps only the action code and drops the pointer index bits, so 0 is
        // ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL; moves and other codes do nothing.
        int action = event.getAction() & 255;
        // Show the original image while pressed, hide it on release or cancel
        if (action != 0) {
            if (action == 1 || action == 3) {
                editorActivity.setOriginalImageVisible(false);
                editorActivity.getBinding2().btnPreviewOrigin.setPressed(false);
            }
        } else {
            editorActivity.setOriginalImageVisible(true);
            editorActivity.getBinding2().btnPreviewOrigin.setPressed(true);
            new lf0("LOCAL_EDITOR_CLICK_PREVIEW_ORIGIN").j();
        }
        // Returning true for every event keeps the rest of the gesture coming to this listener.
        return true;
    }
}
