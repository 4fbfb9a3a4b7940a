package app.di

import app.local.LocalViewModel

/**
 * Builds LocalViewModel with no dependencies; scope and params are ignored.
 */
object LocalViewModelFactory : (sf.b_2, qf.a_2) -> LocalViewModel {
    override fun invoke(scope: sf.b_2, params: qf.a_2) = LocalViewModel()
}
