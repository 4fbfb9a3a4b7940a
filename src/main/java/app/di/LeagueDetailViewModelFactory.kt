package app.di

import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.leaguedetail.LeagueDetailViewModel

/**
 * Resolves the HttpClient from the scope for each instance; params is ignored.
 */
object LeagueDetailViewModelFactory : (Scope, ParametersHolder) -> LeagueDetailViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = LeagueDetailViewModel(
        scope.get<HttpClient>()
    )
}
