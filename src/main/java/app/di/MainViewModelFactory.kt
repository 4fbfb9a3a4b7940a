package app.di

import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import androidx.lifecycle.SavedStateHandle

/**
 * Resolves the SavedStateHandle first, then the HttpClient, matching the constructor's parameter order.
 */
object MainViewModelFactory : (Scope, ParametersHolder) -> MainViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = MainViewModel(
        scope.get<SavedStateHandle>(),
        scope.get<HttpClient>()
    )
}
