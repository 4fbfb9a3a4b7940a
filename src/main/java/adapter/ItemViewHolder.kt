package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    private var boundItem: Any? = null

    /** The item bound last. */
    @Suppress("UNCHECKED_CAST")
    val currentItem: T
        get() = boundItem as T

    /**
     * Hands the item to onBind by default; subclasses override either.
     */
    open fun bind(item: T) { onBind(item) }

    open fun onBind(item: T) {}

    /** Called by MultiTypeAdapter with the item of the holder's position. */
    @Suppress("UNCHECKED_CAST")
    fun bindCurrent(item: Any?) {
        boundItem = item
        bind(item as T)
    }
}
