package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * Layout id to holder factory, and layout id to an action run on each new holder.
 */
class ViewHolderCreators(val factories: Map<*, *>, val createdListeners: Map<*, *> = emptyMap<Any, Any>())

/**
 * Item class to layout id, item class to binder (holder, position, item), and item class to payload
 * binder (holder, position, item, payloads).
 */
class ItemBinders(
    val itemTypes: Map<*, *>,
    val binders: Map<*, *> = emptyMap<Any, Any>(),
    val payloadBinders: Map<*, *> = emptyMap<Any, Any>()
)

class AdapterConfig(val creators: ViewHolderCreators, val binders: ItemBinders)

/**
 * A ListAdapter over items of several classes: each class has its layout, the layout its holder
 * factory, and a class may have binders that run after the holder's own bind.
 */
@Suppress("UNCHECKED_CAST")
open class MultiTypeAdapter<T>(
    private val config: AdapterConfig,
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, ItemViewHolder<T>>(diffCallback) {

    /**
     * Builds the config from register and wraps the two lambdas as the diff callback.
     */
    constructor(
        areItemsTheSame: (oldItem: T, newItem: T) -> Boolean,
        areContentsTheSame: (oldItem: T, newItem: T) -> Boolean,
        register: ItemTypeBuilder<T>.() -> Unit
    ) : this(ItemTypeBuilder<T>().apply(register).config(), LambdaDiffCallback(areItemsTheSame, areContentsTheSame))

    /**
     * An exact class match wins. Otherwise the first registered class the item is an instance of
     * is used, in the map's iteration order. A null item matches no class and throws.
     */
    private fun classOf(item: Any?): Class<*> {
        val itemTypes = config.binders.itemTypes
        val exact = item?.javaClass
        if (exact != null && itemTypes.containsKey(exact)) return exact
        return itemTypes.keys.map { it as Class<*> }.firstOrNull { it.isInstance(item) }
            ?: throw IllegalArgumentException("No layout registered for ${exact?.name}")
    }

    /**
     * The view type is the layout id itself, so onCreateViewHolder can inflate it directly.
     */
    override fun getItemViewType(position: Int): Int = config.binders.itemTypes[classOf(getItem(position))] as Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // A layout with no registered factory fails this cast and throws.
        val factory = config.creators.factories[viewType] as ViewHolderFactory
        val holder = factory.create(view) as ItemViewHolder<T>
        (config.creators.createdListeners[viewType] as? (Any) -> Unit)?.invoke(holder)
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder<T>, position: Int) {
        val item = getItem(position)
        // The holder's own bind runs first, so a class binder can override what it set.
        holder.bindCurrent(item)
        (config.binders.binders[classOf(item)] as? (Any, Any, Any?) -> Unit)?.invoke(holder, position, item)
    }

    override fun onBindViewHolder(holder: ItemViewHolder<T>, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        val payloadBinder = config.binders.payloadBinders[classOf(item)] as? (Any, Any, Any?, Any) -> Unit
        // With no payloads, or no payload binder for the item's class, it falls back to a full
        // bind.
        if (payloads.isEmpty() || payloadBinder == null) {
            onBindViewHolder(holder, position)
        } else {
            payloadBinder.invoke(holder, position, item, payloads)
        }
    }
}
