package app.animation

/**
 * pleaseAnim is fixed at construction; followers starts empty.
 */
class AnimationHolder(val pleaseAnim: AnimationBuilder) {
    val followers = arrayListOf<AnimationHolder>()

    /** The expectations set up for the animated view. */
    val entries = arrayListOf<Any>()

    val animation: AnimationBuilder get() = pleaseAnim

    init {
        // These lists are created but not kept.
        arrayListOf<Any>()
        arrayListOf<Any>()
    }
}
