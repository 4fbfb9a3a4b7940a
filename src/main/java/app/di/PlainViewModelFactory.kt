/*
 * Each invoke builds a separate NewsDetailViewModel instance, aliased PlainViewModel, from its
 * empty constructor.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import newsdetail.NewsDetailViewModel as PlainViewModel

object PlainViewModelFactory : (Scope, ParametersHolder) -> PlainViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = PlainViewModel()
}
