package app.di

import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import feed.NewsViewModel as FetchViewModel

/**
 * Resolves the HttpClient from the scope for each instance; params is ignored.
 */
object FetchViewModelFactory : (Scope, ParametersHolder) -> FetchViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = FetchViewModel(
        scope.get<HttpClient>()
    )
}
