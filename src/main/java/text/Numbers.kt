package text

/** The number a header such as retry-after holds, or null when it holds none. */
fun String.toNumberOrNull(): Long? = trim().toLongOrNull()
