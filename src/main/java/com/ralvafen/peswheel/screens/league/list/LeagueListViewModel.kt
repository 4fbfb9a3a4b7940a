package com.ralvafen.peswheel.screens.league.list

import androidx.lifecycle.viewModelScope
import com.ralvafen.peswheel.base.BaseViewModel
import com.ralvafen.peswheel.model.AllLeaguesResponse
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LeagueListViewModel(val httpClient: HttpClient) : BaseViewModel<LeagueListState>() {

    val popularLeagues = ArrayList<AllLeaguesResponse.League>()
    val internationalLeagues = ArrayList<AllLeaguesResponse.League>()
    val countryLeagues = ArrayList<AllLeaguesResponse.League>()

    init {
        // Loading starts once per view model, on the main dispatcher that setState needs, and it survives recreation of
        // the fragment.
        viewModelScope.launch(Dispatchers.Main) {
            loadLeagues()
        }
    }
}
