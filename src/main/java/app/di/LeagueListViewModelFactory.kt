package app.di

import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.ralvafen.peswheel.screens.league.list.LeagueListViewModel

/**
 * Resolves the HttpClient from the scope each time; params is ignored.
 */
object LeagueListViewModelFactory : (Scope, ParametersHolder) -> LeagueListViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = LeagueListViewModel(
        scope.get<HttpClient>()
    )
}
