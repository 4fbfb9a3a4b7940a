package adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Each check is delegated to the supplied lambdas.
 */
class LambdaDiffCallback(
    val areItemsTheSame: (oldItem: Any, newItem: Any) -> Boolean,
    val areContentsTheSame: (oldItem: Any, newItem: Any) -> Boolean,
    val changePayload: ((oldItem: Any, newItem: Any) -> Any?)? = null
) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return areItemsTheSame.invoke(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return areContentsTheSame.invoke(oldItem, newItem)
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        // With no changePayload lambda this returns null, so DiffUtil passes no payload for the
        // change.
        return changePayload?.invoke(oldItem, newItem)
    }
}
