/*
 * Fetches all leagues into the view model's three lists, with Loading set before the fetch and
 * Done after it.
 */
package com.ralvafen.peswheel.screens.league.list

import com.ralvafen.peswheel.model.AllLeaguesResponse
import com.ralvafen.peswheel.model.ApiLeagues
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get

internal suspend fun LeagueListViewModel.loadLeagues() {
    setState(LeagueListState.Loading)

    // Clearing first keeps a repeated load from duplicating entries.
    popularLeagues.clear()
    internationalLeagues.clear()
    countryLeagues.clear()

    val rs = try {
        val prizeListResponse =
            httpClient.get(ApiLeagues.All())
                .body<AllLeaguesResponse>()
        popularLeagues.addAll(prizeListResponse.popular)
        // Each international group's leagues are added in response order to one flat list, and
        // country groups are handled the same way below.
        prizeListResponse.international.map {
            internationalLeagues.addAll(it.leagues)
        }
        prizeListResponse.countries.forEach { countryLeagues.addAll(it.leagues) }
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    setState(LeagueListState.Done(rs))
}
