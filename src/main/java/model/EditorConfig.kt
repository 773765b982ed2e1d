package model

/** The photo editor's remote setting (LOCAL_EDITOR): which ad runs before a save. */
data class EditorConfig(val adType: String? = null) {
    companion object {
        /** Used when the remote value cannot be read: an interstitial. */
        @JvmField
        val DEFAULT = EditorConfig("inter")
    }
}
