package app.di

import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import highlights.HighlightsVM as SecondaryFetchViewModel

/**
 * Resolves the HttpClient from the scope for each instance; params is ignored.
 */
object SecondaryFetchViewModelFactory : (Scope, ParametersHolder) -> SecondaryFetchViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = SecondaryFetchViewModel(
        scope.get<HttpClient>()
    )
}
