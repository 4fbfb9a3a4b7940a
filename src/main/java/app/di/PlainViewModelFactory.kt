package app.di

import app.remote.PlainViewModel

/**
 * Builds PlainViewModel with no dependencies; scope and params are ignored.
 */
object PlainViewModelFactory : (sf.b_2, qf.a_2) -> PlainViewModel {
    override fun invoke(scope: sf.b_2, params: qf.a_2) = PlainViewModel()
}
