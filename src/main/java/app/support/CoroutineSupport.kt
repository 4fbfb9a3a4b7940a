package app.support

object CoroutineSupport {
    /** The state of a flow slot that is taken but holds no value yet. */
    @JvmField
    val EMPTY_SLOT = Any()
}
