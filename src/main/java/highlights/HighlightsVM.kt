/*
 * Keeps a growing list of highlight news, fetched page by page through a typed Ktor resource
 * request. Construction starts the first page. Each loadMore sets the loading state, appends the
 * fetched hits and ends with a success or failure state.
 */
package highlights

import app.di.DefaultRequestConfigurer
import app.ui.ListState
import app.ui.ListViewModel
import androidx.lifecycle.viewModelScope
import com.ralvafen.peswheel.model.news.ApiNews
import com.ralvafen.peswheel.model.news.NewsResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HighlightsVM(private val httpClient: HttpClient) : ListViewModel<NewsResponse.Hits.News>() {
    init {
        loadMore()
    }

    /** Loads the next page, after the items held. */
    fun loadMore() {
        viewModelScope.launch(Dispatchers.Main) {
            setState(ListState.LoadingState)

            try {
                // startIndex is the number of items already held, so with 20 loaded the request
                // asks for results from index 20 on. The url block sends it to the news host.
                val response = httpClient.get(
                    ApiNews("fotmob_highlights").apply { startIndex = items.size }
                ) {
                    url { host = DefaultRequestConfigurer.newsHost }
                }

                val newsResponse = response.body<NewsResponse>()
                items += newsResponse.hits.news

                setState(ListState.DoneState(true))
            } catch (e: Exception) {
                e.printStackTrace()
                // On any failure the items already held stay as they are, and only
                // DoneState(false) is reported.
                setState(ListState.DoneState(false))
            }
        }
    }
}
