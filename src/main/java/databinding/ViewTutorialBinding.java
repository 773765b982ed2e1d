/*
 * Binds the tutorial overlay once its stub has been inflated. bind hands the root to the private
 * constructor, which looks up eleven views and passes them all to TutorialBinding2. The view given
 * to bind must be the overlay's ConstraintLayout root.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.binding.ObjectItemListBinding;
import app.layout.binding.TutorialBinding2;

import ixvelio.app.remove.R;

/**
 * The tutorial overlay bound from its inflated ViewStub (view_tutorial).
 */
public final class ViewTutorialBinding extends TutorialBinding2 {
    private ViewTutorialBinding(View root) {
        // The arguments are positional, in the superclass constructor's order, which here is
        // alphabetical by id. Swapping two views of the same type would compile but bind the wrong
        // view.
        super((ConstraintLayout) root, ObjectItemListBinding.find(root, R.id.btnTutorialAction), ObjectItemListBinding.find(root, R.id.dummyBody),
                ObjectItemListBinding.find(root, R.id.dummyHeader), ObjectItemListBinding.find(root, R.id.groupTutorialAutoAI),
                ObjectItemListBinding.find(root, R.id.groupTutorialBrush), ObjectItemListBinding.find(root, R.id.groupTutorialOneTouch),
                ObjectItemListBinding.find(root, R.id.tutorialAnimation), ObjectItemListBinding.find(root, R.id.tutorialBrush),
                ObjectItemListBinding.find(root, R.id.tutorialDetectAI), ObjectItemListBinding.find(root, R.id.tutorialOneTouch),
                ObjectItemListBinding.find(root, R.id.tvGuideline));
    }

    public static ViewTutorialBinding bind(View root) {
        return new ViewTutorialBinding(root);
    }
}
