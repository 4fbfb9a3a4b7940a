package app.di

import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import match.MatchesViewModel

/**
 * Resolves the HttpClient from the scope for each instance; params is ignored.
 */
object MatchesViewModelFactory : (Scope, ParametersHolder) -> MatchesViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = MatchesViewModel(
        scope.get<HttpClient>()
    )
}
