/*
 * Routes a view click to one of several screen actions, chosen by the integer type given at
 * construction. The target is cast to the class that type expects. Types 0 to 2 handle the
 * confirm, rating and enhance-tier dialogs. Type 3 and the default case go back in the editor and
 * sky wizard activities, type 5 finishes the settings activity, and type 4 redoes the last undone
 * step in the background-removal editor. A target whose class does not match its type throws
 * ClassCastException when clicked, not when the listener is built.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.internal.ads.lf0;

import java.util.Objects;
import java.util.Stack;

import app.layout.binding.EditorBinding2;
import app.editor.model.EditorHistory;
import app.editor.model.RemoveBackgroundEditorViewModel;
import app.remove.listener.Analytics;

import ixvelio.app.remove.screen.photoeditor.EditorActivity;
import ixvelio.app.remove.screen.removebg.customview.BrushImageView;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import ixvelio.app.remove.screen.setting.SettingActivity;
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity;

/**
 * Switches its behavior based on `type`.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any value other than 0 to 5 falls through to the default
     * SkyWizardActivity case.
     */
    public final int type;
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Only case 4 assigns this; it stays null when the redo stack is empty, and a null value
        // skips the restore.
        EditorHistory.SavedState redoState = null;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    ConfirmDialog dialog = (ConfirmDialog) target;
                    // The cancel callback is skipped when unset and always runs before h0(false,
                    // false) is called.
                    kotlin.jvm.functions.Function0<kotlin.Unit> callback = dialog.onCancelCallback;
                    if (callback != null) {
                        callback.invoke();
                    }
                    dialog.h0(false, false);
                    return;
                }
            case 1:
                {
                    RatingDialogFragment dialog = (RatingDialogFragment) target;
                    new lf0("POPUP_RATE_APP_CLICK_CLOSE").j();
                    ui.a_2<?> callback = dialog.onExitCallback;
                    if (callback != null) {
                        callback.k();
                    }
                    return;
                }
            case 2:
                {
                    EnhanceSelectionDialog dialog = (EnhanceSelectionDialog) target;
                    String service = dialog.getService();
                    // The tier is always "standard" in this case; only service_mode varies, and it
                    // is read from the dialog.
                    String tier = "standard";
                    lf0 event = new lf0("POPUP_SELECT_TIER_TAP", null);
                    event.g(androidx.activity.o_2.f(new kotlin.Pair<>("tier", tier), new kotlin.Pair<>("service_mode", service)));
                    event.j();
                    // The listener hears the cancel before f0() is called on the dialog.
                    EnhanceSelectionDialog.Listener listener = dialog.listener;
                    if (listener != null) {
                        listener.onCancel();
                    }
                    dialog.f0();
                    return;
                }
            case 3:
                {
                    EditorActivity activity = (EditorActivity) target;
                    activity.onBackPressed();
                    return;
                }
            case 4:
                {
                    RemoveBackgroundMainEditorFragment fragment = (RemoveBackgroundMainEditorFragment) target;
                    EditorBinding2 binding = fragment.binding;
                    Objects.requireNonNull(binding);
                    // Brush strokes take priority. While any undone stroke exists, redo restores a
                    // stroke; the saved editor state is redone only once no undone strokes remain.
                    if (!binding.editorView.getCompareLayout().brushImageView.undonePaths.isEmpty()) {
                        EditorBinding2 binding1 = fragment.binding;
                        Objects.requireNonNull(binding1);
                        BrushImageView brushImageView = binding1.editorView.getCompareLayout().brushImageView;
                        if (!brushImageView.undonePaths.isEmpty()) {
                            // Moves the most recently undone stroke back onto paths, redraws, and
                            // hands both updated lists to the brush-change callback when one is
                            // set.
                            brushImageView.paths.add(brushImageView.undonePaths.pop());
                            brushImageView.invalidate();
                            kotlin.jvm.functions.Function2 onStrokesChanged = brushImageView.getOnBrushChange();
                            if (onStrokesChanged != null) {
                                onStrokesChanged.invoke(brushImageView.paths, brushImageView.undonePaths);
                            }
                        }
                    } else {
                        RemoveBackgroundEditorViewModel viewModel = fragment.getEditorViewModel();
                        // The current state is built before the redo stack is checked, but it is
                        // pushed onto the undo stack only when a redo state is popped. An empty
                        // redo stack therefore leaves both stacks unchanged.
                        EditorHistory.SavedState currentState = viewModel.buildUiState(false);
                        EditorHistory history = viewModel.progressStore;
                        Stack<EditorHistory.SavedState> redoStack = history.redoStack;
                        if (!redoStack.isEmpty()) {
                            redoState = redoStack.pop();
                            history.undoStack.add(currentState);
                        }
                        if (redoState != null) {
                            fragment.restoreEditorState(redoState);
                        }
                    }
                    // Logged after either branch, including when there was nothing left to redo.
                    Analytics.logEvent("REMOVEBG_RESULT_CLICK_REDO");
                    return;
                }
            case 5:
                {
                    Activity activity = (SettingActivity) target;
                    activity.finish();
                    return;
                }
            default:
                {
                    SkyWizardActivity activity = (SkyWizardActivity) target;
                    activity.onBackPressed();
                    return;
                }
        }
    }
}
