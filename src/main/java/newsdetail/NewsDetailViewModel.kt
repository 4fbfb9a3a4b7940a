package newsdetail

import adapter.ItemViewHolder
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.databinding.PreviewCardBaseBinding
import app.ui.UiState
import com.ralvafen.peswheel.base.BaseViewModel
import feed.showNews
import com.ralvafen.peswheel.model.NewsListType
import com.ralvafen.peswheel.model.news.NewsResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** States of the news detail: its related news arrived. */
sealed class NewsState : UiState {
    data class RelatedNews(val news: List<NewsResponse.Hits.News>) : NewsState()
}

/** The news detail's related news, from the item's "related" link. */
class NewsDetailViewModel : BaseViewModel<NewsState>(), KoinComponent {
    private val httpClient: HttpClient by inject()

    val related = ArrayList<NewsResponse.Hits.News>()

    /** Loads the related news of news once; an item without a related link has none. */
    fun loadRelated(news: NewsResponse.Hits.News) {
        val href = news.links.find { it.rel == "related" }?.href
        if (href.isNullOrEmpty() || related.isNotEmpty()) return
        viewModelScope.launch {
            try {
                related += httpClient.get(href).body<NewsResponse>().hits.news
                setState(NewsState.RelatedNews(related.toList()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/** A related news card (item_news_detail). */
class NewsViewHolder(view: View) : ItemViewHolder<NewsListType.NewsType>(view) {
    private val binding: PreviewCardBaseBinding = DataBindingUtil.bind(view)!!

    override fun bind(item: NewsListType.NewsType) {
        showNews(item.news, binding.previewImage, binding.titleText, binding.timeText)
    }
}
