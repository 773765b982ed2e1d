/*
 * Holds the background editor screen's views: navigation, undo/redo, save, preview, the background
 * list, the slider with its title, the tabs and the editor view. Several fields are aliases of one
 * object, so code written against different names reaches the same view. The caller finds the
 * views and passes twelve of them to the constructor, which fills all sixteen fields.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

import ixvelio.app.remove.screen.removebg.customview.EditBackgroundView;

/**
 * Views of fragment_edit_background that the screen uses (it looks them up itself).
 * editBackgroundView is vSnapPad and labelText is sliderTitle.
 */
public final class EditBackgroundFragmentBinding {
    public final ConstraintLayout root;
    public final ImageButton back;
    public final View blockView;
    public final ImageButton preview;
    public final ImageButton redo;
    public final EpoxyRecyclerView rvBackground;
    public final TextView save;
    public final Slider slider;
    public final TextView sliderTitle;
    public final TextView labelText;
    public final TabLayout tabLayout;
    public final ImageButton undo;
    public final EditBackgroundView vSnapPad;
    public final EditBackgroundView editBackgroundView;
    /** The editor and the compare button under the names the compare listener reads. */
    public final EditBackgroundView editorLayout;
    public final ImageButton compareButton;

    /**
     * Only twelve views are taken; the four alias fields are filled from these same arguments, not
     * from extra lookups.
     */
    public EditBackgroundFragmentBinding(ConstraintLayout root, ImageButton back, View blockView, ImageButton preview,
            ImageButton redo, EpoxyRecyclerView rvBackground, TextView save, Slider slider, TextView sliderTitle,
            TabLayout tabLayout, ImageButton undo, EditBackgroundView vSnapPad) {
        this.root = root;
        this.back = back;
        this.blockView = blockView;
        this.preview = preview;
        this.redo = redo;
        this.rvBackground = rvBackground;
        this.save = save;
        this.slider = slider;
        this.sliderTitle = sliderTitle;
        // The same TextView object as sliderTitle, so text set through either name shows in one
        // place.
        this.labelText = sliderTitle;
        this.tabLayout = tabLayout;
        this.undo = undo;
        this.vSnapPad = vSnapPad;
        // Both this field and editorLayout below copy vSnapPad, so the three names point at one
        // editor view.
        this.editBackgroundView = vSnapPad;
        this.editorLayout = vSnapPad;
        // compareButton has no argument of its own: it is the preview button. Setting a click
        // listener through either field replaces one set through the other.
        this.compareButton = preview;
    }
}
