/*
 * Stores the four views of the add-photo tutorial: the root, the action button, the highlight
 * frame and a rotating add-photo button. The constructor does no lookup, so these are the views
 * the inflate listener found.
 */
package app.layout.binding;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import ixvelio.app.remove.customview.RotationFloatingActionButton;

/** The home's add-photo tutorial overlay, as app.home.TutorialInflateListener finds its views once the stub inflates. */
public final class TutorialBinding {
    public final ConstraintLayout root;
    public final Button btnTutorialAction;
    public final FrameLayout layoutHighlight;
    public final RotationFloatingActionButton tutorialAddPhoto;

    public TutorialBinding(ConstraintLayout root, Button btnTutorialAction, FrameLayout layoutHighlight,
            RotationFloatingActionButton tutorialAddPhoto) {
        this.root = root;
        this.btnTutorialAction = btnTutorialAction;
        this.layoutHighlight = layoutHighlight;
        this.tutorialAddPhoto = tutorialAddPhoto;
    }

    /**
     * Returns the same object as the public root field, for callers that read it through a getter.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
