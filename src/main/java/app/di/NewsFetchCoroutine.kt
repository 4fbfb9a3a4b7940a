package app.di

import com.blankj.utilcode.util.LogUtils
import com.ralvafen.peswheel.base.CommonViewState
import com.ralvafen.peswheel.model.news.NewsResponse
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun MainViewModel.newsFetchCoroutine(onNewsReceived: (NewsResponse.Hits.News) -> Unit) {
    // The loading indicator is shown before any work, and lines 38-39 run after the try/catch, so
    // it is hidden whether or not the request or parsing failed.
    setState(CommonViewState.ShowLoading)
    try {
        // Build the request for the current URL and run it on the injected client
        val response = httpClient.get(dataUrl)
        // Read the response body as a String
        val resultData: String = response.body<String>()
        LogUtils.d(resultData)
        //将String转换为Bean
        val json = apiService
        // The body is decoded a second time from the String read above, so it must hold a single
        // News object.
        val dataBean = json.decodeFromString<NewsResponse.Hits.News>(
            resultData
        )
        // Hand the parsed item to the callback on the main thread
        withContext(Dispatchers.Main) {
            onNewsReceived(dataBean)
        }
    } catch (e: Exception) {
        // Any exception is only printed; the callback is then never invoked, so callers get no
        // item and no error.
        e.printStackTrace()
    }
    // dataUrl is cleared on both success and failure, so a repeated call without setting it
    // again has no URL to fetch.
    dataUrl = ""
    setState(CommonViewState.HideLoading)
}
