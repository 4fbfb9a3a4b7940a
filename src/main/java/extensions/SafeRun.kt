package extensions

/** Runs block on this; an exception it throws is printed and goes no further. */
inline fun <T> T.safeRun(block: T.() -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
