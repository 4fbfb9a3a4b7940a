package app.di

import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import highlights.HighlightsVideoVM as RemoteViewModel

/**
 * Resolves the HttpClient from the scope for each instance; params is ignored.
 */
object RemoteViewModelFactory : (Scope, ParametersHolder) -> RemoteViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = RemoteViewModel(
        scope.get<HttpClient>()
    )
}
