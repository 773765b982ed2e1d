/*
 * Wraps the one view of the restoration result screen: the before/after slider, which is itself
 * the root. The constructor just stores it.
 */
package app.layout.binding;

import ixvelio.app.remove.customview.BeforeAfterImageSlider;

/** Root of fragment_restoration_image_result, a before/after slider. */
public final class RestorationFragmentBinding {
    public final BeforeAfterImageSlider root;

    public RestorationFragmentBinding(BeforeAfterImageSlider root) {
        this.root = root;
    }
}
