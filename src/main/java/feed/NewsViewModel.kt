/*
 * Loads world news in pages into the list view model's items. Each load asks for the page that
 * starts at the number of items already held and appends its hits. It reports loading and then
 * done with a success flag. A failed request or body leaves the items as they were and reports
 * done(false).
 */
package feed

import androidx.lifecycle.viewModelScope
import app.di.DefaultRequestConfigurer
import app.ui.ListState
import app.ui.ListViewModel
import com.ralvafen.peswheel.model.news.ApiNews
import com.ralvafen.peswheel.model.news.NewsResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import kotlinx.coroutines.launch

/** The world news, a page at a time; the next page starts after the items held. */
class NewsViewModel(private val httpClient: HttpClient) : ListViewModel<NewsResponse.Hits.News>() {
    val newsList: List<NewsResponse.Hits.News> get() = items

    init {
        // The first page starts loading as soon as the view model is created.
        loadNews()
    }

    fun loadNews() {
        viewModelScope.launch {
            setState(ListState.LoadingState)
            try {
                val response = httpClient.get(ApiNews().apply { startIndex = items.size }) {
                    url { host = DefaultRequestConfigurer.newsHost }
                }
                items += response.body<NewsResponse>().hits.news
                setState(ListState.DoneState(true))
            } catch (e: Exception) {
                e.printStackTrace()
                setState(ListState.DoneState(false))
            }
        }
    }
}
