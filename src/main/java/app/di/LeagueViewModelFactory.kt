package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import androidx.lifecycle.SavedStateHandle
import app.clicks.LeagueViewModel

/**
 * Resolves only the SavedStateHandle from the scope; params is ignored.
 */
object LeagueViewModelFactory : (Scope, ParametersHolder) -> LeagueViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = LeagueViewModel(
        scope.get<SavedStateHandle>()
    )
}
