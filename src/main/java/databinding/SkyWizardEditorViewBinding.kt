/*
 * Builds the sky editor's binding either by inflating its layout or from a view that already
 * exists. inflate ends in bind, so both paths do the same lookups and casts.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.skywizard.AverageColorImageView
import ixvelio.app.remove.screen.skywizard.SkyOriginalImageView
import ixvelio.app.remove.screen.skywizard.SkyWizardImageView

/** The sky editor's layers (layout sky_wizard_editor_view). */
class SkyWizardEditorViewBinding(
    val root: FrameLayout,
    val imgOriginal: SkyOriginalImageView,
    val skyWizardImageView: SkyWizardImageView,
    val skyImage: ImageView,
    val averageColorImage: AverageColorImageView,
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SkyWizardEditorViewBinding {
            // Inflated unattached, so a parent, if given, only supplies layout params; attaching
            // is done by hand below.
            val root = inflater.inflate(R.layout.sky_wizard_editor_view, parent, false)
            // With a null parent, the safe call skips attaching even when attachToParent is true,
            // and the root is returned detached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The cast requires a FrameLayout root, and requireViewById throws
         * IllegalArgumentException for any absent id.
         */
        fun bind(view: View): SkyWizardEditorViewBinding = SkyWizardEditorViewBinding(
            view as FrameLayout,
            view.requireViewById<SkyOriginalImageView>(R.id.imgOriginal),
            view.requireViewById<SkyWizardImageView>(R.id.skyWizardImageView),
            view.requireViewById<ImageView>(R.id.skyImage),
            view.requireViewById<AverageColorImageView>(R.id.averageColorImage),
        )
    }
}
