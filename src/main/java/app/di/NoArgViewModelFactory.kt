/*
 * Every call returns a new NewsDetailViewModel, aliased here as NoArgViewModel; neither argument
 * is read.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import newsdetail.NewsDetailViewModel as NoArgViewModel

object NoArgViewModelFactory : (Scope, ParametersHolder) -> NoArgViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = NoArgViewModel()
}
