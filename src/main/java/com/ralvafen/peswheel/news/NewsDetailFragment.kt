/*
 * Shows one news item passed in the fragment arguments, with a list of related news below it. When
 * the binding is ready, the fragment reads the item, asks the view model to load related news,
 * loads the preview image through Coil, and splits the summary between the title and subtitle
 * views. The view model's states come back through renderState, which feeds a multi-type adapter.
 * That adapter has one layout, one view holder factory and one binder, and the binder attaches a
 * click handler to each row. The view model is resolved lazily through Koin and is scoped to this
 * fragment's own ViewModelStore.
 */
package com.ralvafen.peswheel.news

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import androidx.annotation.Keep
import adapter.ItemBinders
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.base.BaseFragment
import com.ralvafen.peswheel.base.ViewModelContract
import com.ralvafen.peswheel.model.NewsListType
import com.ralvafen.peswheel.model.news.NewsResponse
import app.databinding.HomeBaseBinding
import app.ui.UiState
import android.view.View
import androidx.fragment.app.Fragment
import kotlin.LazyThreadSafetyMode
import actions.ClickAction as ActionClickListener
import coil.imageLoader
import coil.request.ImageRequest
import app.clicks.ClickHandler as ItemClickListener
import adapter.MultiTypeAdapter as ListDelegationAdapter
import androidx.collection.ArrayMap as RegistryMap
import newsdetail.NewsDetailViewModel
import newsdetail.NewsState
import newsdetail.NewsViewHolder
import adapter.LambdaDiffCallback as DiffConfig
import adapter.ViewHolderFactory as ViewHolderCreator
import adapter.ViewHolderCreators as ViewTypeMap
import org.koin.androidx.viewmodel.ViewModelOwner
import adapter.AdapterConfig as ViewTypeManager

class NewsDetailFragment : BaseFragment<HomeBaseBinding, UiState, NewsDetailViewModel>(R.layout.fragment_news_detail) {

    /**
     * The getter is renamed because a property named viewModel would compile to getViewModel(),
     * which clashes with the override below. NONE skips synchronization, so the first access must
     * happen on one thread.
     */
    @get:JvmName("lazyViewModel")
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelFactory(this, StoreOwnerProvider(this))()}

    /**
     * Null when the arguments are missing, the key is absent or the value is another type. In that
     * case onBindingReady skips all news-specific binding.
     */
    private val newsData by lazy { arguments?.getParcelable<NewsResponse.Hits.News>("IntentNewsData") as? NewsResponse.Hits.News }

    // view holder creators are keyed by layout; layouts and binders are keyed by item class
    private val adapter = ListDelegationAdapter<NewsListType>(
        ViewTypeManager(
            ViewTypeMap(
                RegistryMap<Int, ViewHolderCreator>().apply {
                    put(R.layout.item_news_detail, ViewHolderFactory())
                },
                RegistryMap<Int, Any>()
            ),
            ItemBinders(
                RegistryMap<Class<*>, Int>().apply {
                    put(NewsListType.NewsType::class.java, R.layout.item_news_detail)
                },
                RegistryMap<Class<*>, Any>().apply {
                    put(NewsListType.NewsType::class.java, ItemBindingAdapter(ItemClickBinder(this@NewsDetailFragment)))
                },
                RegistryMap<Class<*>, Any>()
            )
        ),
        DiffConfig(ItemSameCallback, ContentSameCallback, null)
    )

    /**
     * The first call runs the lazy Koin lookup, and later calls return the same instance.
     */
    override fun getViewModel(): NewsDetailViewModel = viewModel

    override fun onBindingReady() {

        val binding = binding as HomeBaseBinding

        loadBannerAd(binding.adContainer)

        // The adapter is attached only once, so a repeated binding pass keeps the existing adapter
        // and its submitted list.
        if(binding.list.adapter == null)
            binding.list.adapter = adapter

        newsData?.let { data ->
            viewModel.loadRelated(data)
            binding.footer.text = data.source.titleEn
            binding.preview.apply {
                // queue a request that loads the image into this view
                val imageUrl = data.source.imageUrl
                val imageLoader = context.imageLoader
                // The request targets the preview view itself, and Coil loads the image
                // asynchronously after enqueue.
                val request = ImageRequest.Builder(context)
                request.data(imageUrl)
                request.target(this)
                imageLoader.enqueue(request.build())
            }

            // the first five paragraphs go to the title view, the rest to the subtitle view
            val content = (data.source.summary ?: "").replace("\n\n","<br>")
            val list = content.split("<br>")
            // With 7 parts, the first 5 go to title and the last 2 go to subtitle. With exactly 5
            // or fewer, the else branch runs and subtitle is left untouched.
            if(list.size > 5) {
                val topSection = list.take(5)
                // API 24 and later use the overload that takes a mode flag, while older versions
                // use the single-argument form.
                binding.title.text = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(
                        topSection.joinToString(separator = "<br>"),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                else Html.fromHtml(topSection.joinToString(separator = "<br>"))
                // Taking size - 5 from the end is the same as dropping the first five parts.
                val afterSection = list.takeLast(list.size - 5)
                binding.subtitle.text = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(
                        afterSection.joinToString(separator = "<br>"),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                else Html.fromHtml(afterSection.joinToString(separator = "<br>"))
            } else {
                // The unsplit content is used here, which renders the same as rejoining the parts
                // with <br>.
                binding.title.text = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(
                        content,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                else
                    Html.fromHtml(content)
            }
        }

        // Set on every binding pass, whether or not news data is present.
        binding.icon.setOnClickListener(ActionClickListener(this, 3))

    }

    override fun renderState(state: UiState) {
        // Any UiState that is not a NewsState throws ClassCastException here.
        state as NewsState
        // Only RelatedNews states update the list, and each submission replaces the previous list
        // through the diff callbacks.
        if (state is NewsState.RelatedNews) adapter.submitList(state.news.map { NewsListType.NewsType(it) })

    }

    /**
     * Uses the fragment's own viewModelStore, so the view model lives as long as this fragment's
     * store.
     */
    private class StoreOwnerProvider(private val di: Fragment): () -> ViewModelOwner {
        override fun invoke(): ViewModelOwner {
            return ViewModelOwner(di.viewModelStore, di)
        }
    }

    /**
     * Asks Koin for NewsDetailViewModel using the owner built by the provider.
     */
    private class ViewModelFactory(private val fragment: Fragment ,private val storeFactoryProvider: () -> ViewModelOwner)
        : () -> NewsDetailViewModel {
            override fun invoke(): NewsDetailViewModel {
                return fragment.getViewModel(owner = storeFactoryProvider, clazz = NewsDetailViewModel::class)
            }
    }

    private class ViewHolderFactory: ViewHolderCreator {
        override fun create(view: View): NewsViewHolder = NewsViewHolder(view)
    }

    private object ItemSameCallback: (NewsListType, NewsListType) -> Boolean {
        override fun invoke(oldItem: NewsListType, newItem: NewsListType): Boolean {
            return oldItem.isItemThemSames(newItem)
        }
    }

    private object ContentSameCallback: (NewsListType, NewsListType) -> Boolean {
        override fun invoke(oldItem: NewsListType, newItem: NewsListType): Boolean {
            return oldItem.isContentTheSames(newItem)
        }
    }

    /**
     * Binding forwards straight to ItemClickBinder and sets nothing else on the holder.
     */
    private class ItemBindingAdapter(private val click: ItemClickBinder): (NewsViewHolder, Int, NewsListType.NewsType) -> Unit {
        override fun invoke(holder: NewsViewHolder, position: Int, item: NewsListType.NewsType) {
            click.invoke(holder, position, item)
        }
    }

    private class ItemClickBinder(private val fragment: NewsDetailFragment): (NewsViewHolder, Int, NewsListType.NewsType) -> Unit {
        override fun invoke(holder: NewsViewHolder, position: Int, item: NewsListType.NewsType) {
            // The listener is replaced on every bind, so a recycled holder's clicks always carry
            // the item currently bound to it.
            holder.itemView.setOnClickListener(ItemClickListener(fragment, 2, item))
        }
    }

    /**
     * Parcelable is written by hand, so the write order (title, then imageUrl) must match the read
     * order in createFromParcel.
     */
    @Keep
    data class NewsData(
        val title: String,
        val imageUrl: String,
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(imageUrl)
        }

        /**
         * Android finds the creator through the static field named CREATOR, which this named
         * companion provides.
         */
        companion object CREATOR : Parcelable.Creator<NewsData> {
            /**
             * The non-null assertions throw if a parcel holds a null string at either position.
             */
            override fun createFromParcel(parcel: Parcel) : NewsData {
                return NewsData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<NewsData>(size)
        }
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
