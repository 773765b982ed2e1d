package quality

/** The output qualities a save can ask for, lowest first. */
enum class ImageQuality {
    STANDARD,
    HIGH,
    BEST,
}
