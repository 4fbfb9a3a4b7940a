package app.di

import com.blankj.utilcode.util.LogUtils
import io.ktor.client.plugins.observer.ResponseObserver

object ResponseLogConfigurer : (ResponseObserver.Config) -> Unit {
    override fun invoke(config: ResponseObserver.Config) {
        // Logs each response's status code and request URL at debug level.
        config.onResponse { response -> LogUtils.d("${response.status.value} ${response.call.request.url}") }
    }
}
