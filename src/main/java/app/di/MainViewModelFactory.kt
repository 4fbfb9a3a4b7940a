package app.di

import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import androidx.lifecycle.SavedStateHandle

/**
 * Resolves c0 first, then mb.a_2, matching the constructor's parameter order.
 */
object MainViewModelFactory : (Scope, ParametersHolder) -> MainViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = MainViewModel(
        scope.get<SavedStateHandle>(),
        scope.get<HttpClient>()
    )
}
