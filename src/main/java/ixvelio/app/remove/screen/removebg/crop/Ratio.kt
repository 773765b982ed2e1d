package ixvelio.app.remove.screen.removebg.crop

/** A crop ratio of the remove-background crop screen: the image's own, free, or width:height. */
sealed class Ratio {
    object OriginalRatio : Ratio()

    object FreeRatio : Ratio()

    data class FixedRatio(@JvmField val width: Int, @JvmField val height: Int) : Ratio()
}
