/*
 * Default item callback: items match only when they are the same object reference, and their
 * contents match when equals holds.
 */
package adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class EqualsDiffCallback<T> : DiffUtil.ItemCallback<T>() {
    /**
     * An equal but distinct object counts as a different item, so DiffUtil removes and inserts it
     * rather than moving it.
     */
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
        return oldItem === newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
        return oldItem == newItem
    }
}
