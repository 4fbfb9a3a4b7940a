package adapter

import android.view.View

interface ViewHolderFactory<T, VH : ItemViewHolder<out T>> {
    /**
     * Wraps an already created item view in its holder.
     */
    fun create(view: View): VH
}
