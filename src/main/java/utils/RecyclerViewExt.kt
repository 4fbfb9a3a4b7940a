package utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A vertical list. */
fun RecyclerView.setUpList() {
    layoutManager = LinearLayoutManager(context)
}

/** Items change without add, remove, move or change animations. */
fun RecyclerView.disableAllAnimations() {
    // With no animator, a changed item is rebound in place instead of cross-faded.
    itemAnimator = null
}
