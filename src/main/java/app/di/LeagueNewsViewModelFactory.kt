package app.di

import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import league.news.LeagueNewsVM as LeagueNewsViewModel

/**
 * Resolves the HttpClient from the scope for each instance; params is ignored.
 */
object LeagueNewsViewModelFactory : (Scope, ParametersHolder) -> LeagueNewsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = LeagueNewsViewModel(
        scope.get<HttpClient>()
    )
}
