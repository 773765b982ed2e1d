package logging

/** Android log tags: at most 23 characters, as Log.isLoggable accepts them. */
object LogTags {
    @JvmStatic
    fun tag(name: String): String = if (name.length <= 23) name else name.substring(0, 23)
}
