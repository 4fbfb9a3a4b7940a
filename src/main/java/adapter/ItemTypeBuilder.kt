package adapter

import android.view.View
import app.ui.BannerAdHolder
import com.ralvafen.peswheel.R

class ItemTypeBuilder<T> {
    var diffCallbacks: LambdaDiffCallback<T>? = null
    /**
     * View type to factory, filled by registerViewHolderFactory.
     */
    val viewTypes = HashMap<Int, ViewHolderFactory>()
    /**
     * Item class to view type, filled by registerItemType.
     */
    val viewHolderFactories = HashMap<Class<*>, Int>()
    val layoutBinders = HashMap<Int, ((ItemViewHolder<out T>).() -> Unit)>()
    val itemBinders = HashMap<Class<*>, ((ItemViewHolder<out T>).(position: Int, item: T) -> Unit)>()
    val payloadBinders =
        HashMap<Class<*>, ((ItemViewHolder<out T>).(position: Int, item: T, payloads: List<Any>) -> Unit)>()

    fun setDiffCallbacks(
        areItemsTheSame: (oldItem: T, newItem: T) -> Boolean,
        areContentsTheSame: (oldItem: T, newItem: T) -> Boolean
    ) {
        // No payload lambda is passed, so change payloads are always null.
        diffCallbacks = LambdaDiffCallback(areItemsTheSame, areContentsTheSame)
    }

    fun registerItemType(clazz: Class<*>, viewType: Int) {
        // A repeat registration replaces the earlier mapping.
        viewHolderFactories[clazz] = viewType
    }

    fun registerViewHolderFactory(viewType: Int, factory: ViewHolderFactory) {
        viewTypes[viewType] = factory
    }

    fun diff(
        itemsSameCheck: (oldItem: T, newItem: T) -> Boolean,
        contentsSameCheck: (oldItem: T, newItem: T) -> Boolean,
        changePayload: ((oldItem: T, newItem: T) -> Any?)? = null
    ) {
        diffCallbacks = LambdaDiffCallback(itemsSameCheck, contentsSameCheck, changePayload)
    }

    /** Items of class I are shown with layout, in holders that factory creates. */
    inline fun <reified I> register(layout: Int, factory: ViewHolderFactory) {
        registerItemType(I::class.java, layout)
        registerViewHolderFactory(layout, factory)
    }

    inline fun <reified I> type(layout: Int, factory: ViewHolderFactory) = register<I>(layout, factory)

    inline fun <reified I> addViewType(layout: Int, factory: ViewHolderFactory) = register<I>(layout, factory)

    /** As register, and binder runs after the holder's own bind. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified I, VH : ItemViewHolder<*>> bind(
        layout: Int,
        factory: ViewHolderFactory,
        crossinline binder: (holder: VH, position: Int, item: I) -> Unit
    ) {
        register<I>(layout, factory)
        itemBinders[I::class.java] = { position, item -> binder(this as VH, position, item as I) }
    }

    /**
     * Items of class I in holders of class VH, made through VH's (View) constructor; B is the
     * holder's item type. The block's onBind actions run on every bind.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified I, B, reified VH : ItemViewHolder<B>> register(layout: Int, block: HolderBinding<VH>.() -> Unit) {
        val binding = HolderBinding<VH>().apply(block)
        register<I>(layout) { view -> VH::class.java.getConstructor(View::class.java).newInstance(view) }
        itemBinders[I::class.java] = { _, _ -> binding.onBindActions.forEach { it(this as VH) } }
    }

    /** Banner rows: every String item is shown as a banner ad. */
    fun registerAd() = register<String>(R.layout.ad_banner_unity, ::BannerAdHolder)

    fun config() = AdapterConfig(
        ViewHolderCreators(viewTypes, layoutBinders),
        ItemBinders(viewHolderFactories, itemBinders, payloadBinders)
    )

    fun build(): MultiTypeAdapter<T> = MultiTypeAdapter(config(), diffCallbacks ?: EqualsDiffCallback())

    class HolderBinding<VH> {
        val onBindActions = ArrayList<VH.() -> Unit>()

        fun onBind(action: VH.() -> Unit) {
            onBindActions.add(action)
        }
    }
}

/** An adapter set up by block; items are compared with equals unless block sets diff. */
fun listAdapter(block: ItemTypeBuilder<Any>.() -> Unit): MultiTypeAdapter<Any> = ItemTypeBuilder<Any>().apply(block).build()
