package app.di

import com.ralvafen.peswheel.model.news.NewsResponse
import kotlinx.coroutines.CoroutineScope

/** The coroutine that fetches the news item of MainViewModel's dataUrl and hands it on. */
class LoadNewsTask(
    private val model: MainViewModel,
    private val onNews: (NewsResponse.Hits.News) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * scope is not read. The fetch runs in whatever coroutine calls invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.newsFetchCoroutine(onNews)
    }
}
