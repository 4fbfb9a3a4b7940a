package app.animation2

import t3.PleaseAnim

/**
 * pleaseAnim is fixed at construction; followers starts empty.
 */
class AnimationHolder(val pleaseAnim: PleaseAnim) {
    val followers = arrayListOf<AnimationHolder>()

    init {
        // These lists are created but not kept.
        arrayListOf<Any>()
        arrayListOf<Any>()
    }
}
