/*
 * Holds the main screen's location and team data and hands each back through a callback. The
 * location is read from a Gson copy kept in MMKV or, failing that, fetched from the ApiLocation
 * resource with the injected HttpClient and then stored. Team lists for each League are parsed
 * from raw resources, passed through setUp and kept in memory, and all leagues are loaded at
 * construction. Custom leagues are parsed from Storage again on every request.
 */
package app.di

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.util.MMKVUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import storage.Storage
import com.ralvafen.peswheel.base.BaseViewModel
import com.ralvafen.peswheel.base.CommonViewState
import com.ralvafen.peswheel.enums.League
import com.ralvafen.peswheel.model.ApiLocation
import com.ralvafen.peswheel.model.LeagueDetailResponse
import com.ralvafen.peswheel.model.MyLocation
import com.ralvafen.peswheel.model.TeamData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.UnsupportedEncodingException


class MainViewModel(handler: SavedStateHandle, internal val httpClient: HttpClient) : BaseViewModel<CommonViewState>(), KoinComponent {

    /**
     * Kept in the SavedStateHandle under "shouldUpdate", so it survives process recreation; starts
     * as false.
     */
    val shouldUpdate: MutableLiveData<Boolean> = handler.getLiveData("shouldUpdate", false)
    private val loadingState2: MutableLiveData<Boolean?> = MutableLiveData(false)
    val leagueDetail: MutableLiveData<LeagueDetailResponse?> = MutableLiveData()

    /**
     * Filled by getTeams inside viewModelScope coroutines, which run on the main dispatcher, so
     * reads and writes stay on one thread.
     */
    private val teamsCache = HashMap<League, TeamData>()
    internal val apiService: Json by lazy {
        get()
    }

    /**
     * The news URL of a push notification (the "DataUrl" extra); the news fetch reads and clears it.
     */
    var dataUrl = ""

    /**
     * Set when a shown interstitial completed.
     */
    val adShowCompleted = MutableLiveData<Boolean>()

    init {
        setState(CommonViewState.HideLoading)

        MutableLiveData<Any>()


        // Warms teamsCache for every league at construction so that later getTeams calls can
        // answer at once; the empty callback drops the result.
        League.values().forEach { le ->
            getTeams(le) {
            }
        }
    }

    /**
     * Calls onDone once on the main thread, or never if the fetch or parse throws, because the
     * outer catch only prints the error.
     */
    fun getLocationInfo(onDone: ((myLocation: MyLocation) -> Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val cacheKey = "MyLocation_"
                // A cache entry that fails to parse is printed and treated as null, which falls
                // through to the network fetch.
                val cacheValue: MyLocation? = try {
                    GsonUtils.fromJson(MMKVUtils.getString(cacheKey), MyLocation::class.java)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
                if (cacheValue != null) {
                    withContext(Dispatchers.Main) {
                        onDone.invoke(cacheValue)
                    }
                    return@launch
                }
                val body = ApiLocation()
                val res = httpClient.get(body).body<MyLocation>()
                // A failure to save the cache is only printed; the fetched location is still
                // delivered below.
                try {
                    val json = GsonUtils.getGson().toJson(res)
                    MMKVUtils.putString(cacheKey, json)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                withContext(Dispatchers.Main) {
                    onDone.invoke(res)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Answers synchronously on a cache hit; on a miss the callback runs later, after the coroutine
     * has read and parsed the resource.
     */
    fun getTeams(league: League, onDone: ((teamData: TeamData) -> Unit)) {
        val teams = teamsCache[league]
        // Two calls for the same league before the first one finishes both miss and both parse;
        // the later write replaces the earlier one.
        if (teams == null) {
            viewModelScope.launch {
                val readData = ConvertUtils.inputStream2Bytes(Utils.getApp().resources.openRawResource(league.teamRes))
                // Decodes the raw bytes with the default charset when no charset name is given
                val data: String? = if (readData == null) null else if (StringUtils.isSpace(null)) String(readData) else {
                    try {
                        java.lang.String(readData, null as String?).toString()
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        ""
                    }
                }
                // setUp's return value is what gets cached, so its preparation runs once per
                // league.
                teamsCache[league] = GsonUtils.fromJson(data, TeamData::class.java).setUp()
                onDone.invoke(teamsCache[league]!!)
            }

        } else onDone.invoke(teams)
    }

    /**
     * The custom league saved in slot index, or null for an empty slot; always answered on the
     * calling (main) thread.
     */
    fun getCustomTeams(index: Int, onDone: ((teamData: TeamData?) -> Unit)) {
        // Unlike getTeams, nothing is cached here: each call parses the stored JSON and runs setUp
        // again.
        val json = Storage.getString("CustomLeague_$index")
        onDone.invoke(if (json.isEmpty()) null else GsonUtils.fromJson(json, TeamData::class.java).setUp())
    }
}
