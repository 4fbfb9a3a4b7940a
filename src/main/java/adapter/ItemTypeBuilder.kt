package adapter

class ItemTypeBuilder<T> {
    var diffCallbacks: LambdaDiffCallback? = null
    /**
     * View type to factory, filled by registerViewHolderFactory.
     */
    val viewTypes = HashMap<Int, ViewHolderFactory<out T, out ItemViewHolder<out T>>>()
    /**
     * Item class to view type, filled by registerItemType.
     */
    val viewHolderFactories = HashMap<Class<*>, Int>()
    val layoutBinders = HashMap<Int, ((ItemViewHolder<out T>).() -> Unit)>()
    val itemBinders = HashMap<Class<*>, ((ItemViewHolder<out T>).(position: Int, item: T) -> Unit)>()
    val payloadBinders =
        HashMap<Class<*>, ((ItemViewHolder<out T>).(position: Int, item: T, payloads: List<Any>) -> Unit)>()

    fun setDiffCallbacks(
        areItemsTheSame: (oldItem: Any, newItem: Any) -> Boolean,
        areContentsTheSame: (oldItem: Any, newItem: Any) -> Boolean
    ) {
        // No payload lambda is passed, so change payloads are always null.
        diffCallbacks = LambdaDiffCallback(areItemsTheSame, areContentsTheSame)
    }

    fun registerItemType(clazz: Class<*>, viewType: Int) {
        // A repeat registration replaces the earlier mapping.
        viewHolderFactories[clazz] = viewType
    }

    fun registerViewHolderFactory(viewType: Int, factory: ViewHolderFactory<out T, out ItemViewHolder<out T>>) {
        viewTypes[viewType] = factory
    }
}
