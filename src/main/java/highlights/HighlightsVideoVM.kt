/*
 * Fetches news related to a given URL and appends the hits to the inherited list state. Unlike
 * HighlightsVM, it loads nothing on construction.
 */
package highlights

import app.ui.ListState
import app.ui.ListViewModel
import androidx.lifecycle.viewModelScope
import com.ralvafen.peswheel.model.news.NewsResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HighlightsVideoVM(private val httpClient: HttpClient) : ListViewModel<NewsResponse.Hits.News>() {
    /**
     * urlString must be a complete request URL, because it goes straight to the client's get.
     */
    fun getRelatedNews(urlString: String) {
        viewModelScope.launch(Dispatchers.Main) {
            setState(ListState.LoadingState)

            try {
                val response = httpClient.get(urlString)
                val newsResponse = response.body<NewsResponse>()
                // Results are appended rather than replaced, so calling this twice keeps both
                // result sets.
                items += newsResponse.hits.news

                setState(ListState.DoneState(true))
            } catch (e: Exception) {
                e.printStackTrace()
                setState(ListState.DoneState(false))
            }
        }
    }
}
