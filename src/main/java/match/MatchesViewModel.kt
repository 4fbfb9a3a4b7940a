/*
 * Loads matches for a date and location and stores the parsed result in matchesResponse. It
 * reports Loading, then Success or Failed, through setState on the main dispatcher.
 */
package match

import com.ralvafen.peswheel.base.BaseViewModel
import com.ralvafen.peswheel.model.ApiMatches
import com.ralvafen.peswheel.model.MatchesResponse
import com.ralvafen.peswheel.model.MyLocation
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MatchesViewModel(private val httpClient: HttpClient) : BaseViewModel<MatchesState>() {
    init {
        MatchesState.Idle
    }

    var matchesResponse: MatchesResponse? = null
    suspend fun getMatchesCoroutine(date: String, myLoc: MyLocation) {
        withContext(Dispatchers.Main) {
            setState(MatchesState.Loading(date))
        }
        try {
            // 使用KTOR进行自动参数化网络请求
            val apiRequest = ApiMatches(date, myLoc.timezone, myLoc.ccode3)

            // The resources plugin builds the request URL from the ApiMatches fields: date,
            // myLoc.timezone and myLoc.ccode3.
            val call = httpClient.get(apiRequest)
            // Stored before Success is posted, so observers reacting to Success can read it; on
            // failure the previous value stays.
            matchesResponse = call.body<MatchesResponse>()

            withContext(Dispatchers.Main) {
                // 重新设置状态为 Success
                setState(MatchesState.GetMatchesSuccess(date))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                // 重新设置状态为 Failed
                setState(MatchesState.GetMatchesFailed(date))
            }
        }
    }
}
