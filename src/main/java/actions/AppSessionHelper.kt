package actions

/** What ends with a session: the picked images are deleted when the user leaves the app. */
object AppSessionHelper {
    @JvmStatic
    fun onAppExit() {
        BitmapHandler.clear()
    }
}
