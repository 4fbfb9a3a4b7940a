package app.di

import app.noarg.NoArgViewModel

/**
 * Builds NoArgViewModel with no dependencies; scope and params are ignored.
 */
object NoArgViewModelFactory : (sf.b_2, qf.a_2) -> NoArgViewModel {
    override fun invoke(scope: sf.b_2, params: qf.a_2) = NoArgViewModel()
}
