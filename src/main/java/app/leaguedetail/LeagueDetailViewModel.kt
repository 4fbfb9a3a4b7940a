package app.leaguedetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.ListState
import com.ralvafen.peswheel.base.BaseViewModel
import com.ralvafen.peswheel.model.AllLeaguesResponse
import com.ralvafen.peswheel.model.ApiLeagues
import com.ralvafen.peswheel.model.LeagueDetailResponse
import com.ralvafen.peswheel.model.MyLocation
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import kotlinx.coroutines.launch

/** Loads a league's detail for the user's country; the states change on the main thread. */
class LeagueDetailViewModel(private val httpClient: HttpClient) : BaseViewModel<ListState>() {
    /** The detail of the last load, null when it failed. */
    val detailData = MutableLiveData<LeagueDetailResponse?>()

    fun loadData(league: AllLeaguesResponse.League, location: MyLocation) {
        viewModelScope.launch {
            // Loading is set before the request, so the view can show progress.
            setState(ListState.LoadingState)
            val detail = try {
                // Any exception from the request or the body reading yields null.
                httpClient.get(ApiLeagues.Detail(league.id.toString(), location.ccode3)).body<LeagueDetailResponse>()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // detailData is set before Done, so state observers can read it.
            detailData.value = detail
            // Done carries whether the load produced a detail.
            setState(ListState.DoneState(detail != null))
        }
    }
}
