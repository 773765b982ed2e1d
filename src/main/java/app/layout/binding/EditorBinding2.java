/*
 * Inflates the remove-background editor screen and binds its navigation, undo/redo/reset/done
 * controls, editor view, compare button, brush size, mode tabs and slider, crop and
 * edit-background buttons, retry button and block view. The static inflate method is the only
 * entry, and the private constructor finds every view from the one inflated root. compareView is
 * not looked up; it reuses the editor view found just before it.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView;

/**
 * Views of fragment_remove_background_main_editor. compareView is editorView: the compare button
 * shows its original-image layer.
 */
public final class EditorBinding2 {
    public final ConstraintLayout root;
    public final ImageButton back;
    public final ImageButton undoButton;
    public final ImageButton redoButton;
    public final TextView resetButton;
    public final TextView doneButton;
    public final RemoveBackgroundEditorView editorView;
    public final RemoveBackgroundEditorView compareView;
    public final ImageButton compareButton;
    public final View brushSize;
    public final TabLayout brushModeTabs;
    public final Slider brushSlider;
    public final TextView cropButton;
    public final TextView editBackgroundButton;
    public final TextView btnRetry;
    public final View blockView;

    /**
     * The root must be a ConstraintLayout or the cast throws ClassCastException.
     */
    private EditorBinding2(View view) {
        this.root = (ConstraintLayout) view;
        this.back = Views.require(view, R.id.back);
        // Field names differ from the ids here: undoButton, redoButton and resetButton come from
        // the ids undo, redo and reset.
        this.undoButton = Views.require(view, R.id.undo);
        this.redoButton = Views.require(view, R.id.redo);
        this.resetButton = Views.require(view, R.id.reset);
        this.doneButton = Views.require(view, R.id.doneButton);
        this.editorView = Views.require(view, R.id.editorView);
        // Must follow the editorView lookup, because a final field cannot be read before it is
        // assigned.
        this.compareView = this.editorView;
        this.compareButton = Views.require(view, R.id.compareButton);
        this.brushSize = Views.require(view, R.id.brushSize);
        this.brushModeTabs = Views.require(view, R.id.brushModeTabs);
        this.brushSlider = Views.require(view, R.id.brushSlider);
        this.cropButton = Views.require(view, R.id.cropButton);
        this.editBackgroundButton = Views.require(view, R.id.editBackgroundButton);
        this.btnRetry = Views.require(view, R.id.btnRetry);
        this.blockView = Views.require(view, R.id.blockView);
    }

    public static EditorBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving the parent while passing false for attach lets the inflater size the root from
        // the parent's layout params without attaching it yet.
        View view = inflater.inflate(R.layout.fragment_remove_background_main_editor, parent, false);
        if (attachToParent) {
            // Attaches manually only on request; with a null parent this path throws
            // NullPointerException, so a null parent needs attachToParent false.
            parent.addView(view);
        }
        return new EditorBinding2(view);
    }
}
