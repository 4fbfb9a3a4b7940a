/*
 * Adapts three lambdas to DiffUtil.ItemCallback, so that ItemTypeBuilder's diff and
 * setDiffCallbacks can define matching without a subclass. Each override passes its two items to
 * the matching lambda.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil

class LambdaDiffCallback<T>(
    val areItemsTheSame: (oldItem: T, newItem: T) -> Boolean,
    val areContentsTheSame: (oldItem: T, newItem: T) -> Boolean,
    val changePayload: ((oldItem: T, newItem: T) -> Any?)? = null
) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
        return areItemsTheSame.invoke(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
        return areContentsTheSame.invoke(oldItem, newItem)
    }

    /**
     * Without changePayload this returns null, and DiffUtil then rebinds the whole row instead of
     * doing a partial update.
     */
    override fun getChangePayload(oldItem: T & Any, newItem: T & Any): Any? {
        return changePayload?.invoke(oldItem, newItem)
    }
}
