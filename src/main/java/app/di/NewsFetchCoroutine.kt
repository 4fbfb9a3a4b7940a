package app.di

import com.onesignal.h3_2
import com.ralvafen.peswheel.base.CommonViewState
import com.ralvafen.peswheel.model.news.NewsResponse
import dc.i0_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun MainViewModel.newsFetchCoroutine(onNewsReceived: (NewsResponse.Hits.News) -> Unit) {
    // The loading indicator is shown before any work, and lines 38-39 run after the try/catch, so
    // it is hidden whether or not the request or parsing failed.
    setState(CommonViewState.ShowLoading)
    try {
        // Build the request for the current URL and run it on the injected client
        val requestBuilder = zb.d_2()
        i0_2.b(requestBuilder.a, currentRequest)
        requestBuilder.c(dc.v_2.b)
        val response = ac.g_2(requestBuilder, httpClient).c() as ac.c_2
        // Read the response body as a String
        val kotlinType = typeOf<String>()
        val type = pc.a_2(kotlinType.javaType, String::class, kotlinType)
        val resultData: String = response.b().a(type) as String
        com.blankj.utilcode.util.a_2.a(resultData)
        //将String转换为Bean
        val json = apiService
        // The body is decoded a second time from the String read above, so it must hold a single
        // News object.
        val dataBean = json.c(
            h3_2.F(json.b, typeOf<NewsResponse.Hits.News>()),
            resultData
        ) as NewsResponse.Hits.News
        // Hand the parsed item to the callback on the dispatcher held by ae.o_2
        wd.g_2.g(ae.o_2.a) {
            onNewsReceived(dataBean)
        }
    } catch (e: Exception) {
        // Any exception is only printed; the callback is then never invoked, so callers get no
        // item and no error.
        e.printStackTrace()
    }
    // currentRequest is cleared on both success and failure, so a repeated call without setting it
    // again has no URL to fetch.
    currentRequest = ""
    setState(CommonViewState.HideLoading)
}
