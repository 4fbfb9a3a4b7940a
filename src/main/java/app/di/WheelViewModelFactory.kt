package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import androidx.lifecycle.SavedStateHandle
import app.wheel.WheelViewModel

/**
 * Resolves only the SavedStateHandle from the scope; params is ignored.
 */
object WheelViewModelFactory : (Scope, ParametersHolder) -> WheelViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = WheelViewModel(
        scope.get<SavedStateHandle>()
    )
}
