/*
 * Loads one page of news for a league from the news host with Ktor and keeps the results in
 * items2. getNews puts the screen in a loading state, requests the ApiNews resource, appends the
 * hits, publishes items2 through newsLiveData and ends with a done state that carries success or
 * failure.
 */
package league.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.DefaultRequestConfigurer
import app.ui.ListState
import app.ui.ListViewModel
import com.ralvafen.peswheel.model.news.ApiNews
import com.ralvafen.peswheel.model.news.NewsResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LeagueNewsVM(private val httpClient: HttpClient) :
    ListViewModel<NewsResponse.Hits.News>() {
    val items2 = arrayListOf<NewsResponse.Hits.News>()
    val newsLiveData = MutableLiveData<List<NewsResponse.Hits.News>>()
    /**
     * Keeps the running request so getNews can tell whether one is still active.
     */
    private var newsJob: Job? = null

    fun getNews(news: ApiNews) {
        // News is only fetched once per screen, and not again while a request runs
        if (items2.isEmpty() && newsJob?.isActive != true) {
            newsJob = viewModelScope.launch(Dispatchers.Main) {
                setState(ListState.LoadingState)
                try {
                    // The start index is the number of items already loaded, which is 0 here
                    // because of the empty-list check above.
                    news.startIndex = items2.size
                    val newsResponse = httpClient.get(news) {
                        // Only the host is replaced; the rest of the request comes from the
                        // ApiNews resource.
                        url { host = DefaultRequestConfigurer.newsHost }
                    }.body<NewsResponse>()
                    items2.addAll(newsResponse.hits.news)
                    // The items2 list itself is posted, not a copy.
                    newsLiveData.postValue(items2)
                    setState(ListState.DoneState(true))
                } catch (e: Exception) {
                    e.printStackTrace()
                    setState(ListState.DoneState(false))
                }
            }
        }
    }
}
