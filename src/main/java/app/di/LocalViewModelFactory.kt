/*
 * Each invoke constructs a new NewsDetailViewModel, imported under the alias LocalViewModel.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import newsdetail.NewsDetailViewModel as LocalViewModel

object LocalViewModelFactory : (Scope, ParametersHolder) -> LocalViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = LocalViewModel()
}
