package app.di

import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import highlights.HighlightsVideoVM as RemoteViewModel

/**
 * Resolves mb.a_2 from the scope for each instance; params is ignored.
 */
object RemoteViewModelFactory : (Scope, ParametersHolder) -> RemoteViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = RemoteViewModel(
        scope.get<HttpClient>()
    )
}
