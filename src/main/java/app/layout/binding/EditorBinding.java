/*
 * Inflates the photo editor screen and binds its toolbar, editor canvas, original-image overlay,
 * undo/redo and preview buttons, filter slider, tool menu and both bottom navigations. The static
 * inflate method is the only entry; the private constructor does every lookup from the one
 * inflated root. The toolbar's three views are held in a nested holder but found from that same
 * root.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.photoeditor.navigation.EditorCropBottomNavigationView;
import ixvelio.app.remove.screen.photoeditor.navigation.EditorMainBottomNavigationView;
import ixvelio.app.remove.screen.photoeditor.view.EditorToolMenuView;
import ixvelio.app.remove.screen.photoeditor.view.SnapPhotoEditorView;

/** Views of activity_editor (the photo editor). toolMenuView is editorToolMenu. */
public final class EditorBinding {
    /** The toolbar's views. */
    public static final class Toolbar {
        public final ImageView back;
        public final ImageView imgReload;
        public final TextView tvSave;

        /**
         * Receives the editor's whole root view, not a toolbar container, so the three ids are
         * looked up across the entire layout.
         */
        Toolbar(View view) {
            this.back = Views.require(view, R.id.back);
            this.imgReload = Views.require(view, R.id.imgReload);
            this.tvSave = Views.require(view, R.id.tvSave);
        }
    }

    /**
     * The inflated root, cast from the inflated view, so activity_editor must have a LinearLayout
     * at its top.
     */
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final SnapPhotoEditorView snapPhotoEditorView;
    public final ImageView imgOriginal;
    public final View viewAction;
    public final ImageView btnUndo;
    public final ImageView btnRedo;
    public final ImageView btnPreview;
    public final ImageView btnPreviewOrigin;
    public final View viewSliderBlur;
    public final Slider sliderFilter;
    public final EditorToolMenuView editorToolMenu;
    public final EditorToolMenuView toolMenuView;
    public final View space;
    public final View bottomNavigationDivider;
    public final EditorMainBottomNavigationView mainBottomNavigation;
    public final EditorCropBottomNavigationView cropNavigation;

    /**
     * Reached only from inflate. The toolbar is built first from the same root, then each field is
     * found by its id.
     */
    private EditorBinding(View view) {
        this.root = (LinearLayout) view;
        this.toolbar = new Toolbar(view);
        this.snapPhotoEditorView = Views.require(view, R.id.snapPhotoEditorView);
        this.imgOriginal = Views.require(view, R.id.imgOriginal);
        this.viewAction = Views.require(view, R.id.viewAction);
        this.btnUndo = Views.require(view, R.id.btnUndo);
        this.btnRedo = Views.require(view, R.id.btnRedo);
        this.btnPreview = Views.require(view, R.id.btnPreview);
        this.btnPreviewOrigin = Views.require(view, R.id.btnPreviewOrigin);
        this.viewSliderBlur = Views.require(view, R.id.viewSliderBlur);
        this.sliderFilter = Views.require(view, R.id.sliderFilter);
        this.editorToolMenu = Views.require(view, R.id.editorToolMenu);
        // Copies the reference already found instead of doing a second lookup, so both fields are
        // one object. This line must stay after the editorToolMenu assignment, since a final field
        // cannot be read before it is set.
        this.toolMenuView = this.editorToolMenu;
        this.space = Views.require(view, R.id.space);
        this.bottomNavigationDivider = Views.require(view, R.id.bottomNavigationDivider);
        this.mainBottomNavigation = Views.require(view, R.id.mainBottomNavigation);
        this.cropNavigation = Views.require(view, R.id.cropNavigation);
    }

    /**
     * Inflates with no parent, so the returned root is not attached and the caller must set it as
     * content itself. With no parent, the root's own layout_ attributes are not turned into layout
     * params at this step.
     */
    public static EditorBinding inflate(LayoutInflater inflater) {
        return new EditorBinding(inflater.inflate(R.layout.activity_editor, null, false));
    }
}
