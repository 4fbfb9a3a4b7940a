package app.di

import app.fetch.FetchViewModel

/**
 * Resolves mb.a_2 from the scope for each instance; params is ignored.
 */
object FetchViewModelFactory : (sf.b_2, qf.a_2) -> FetchViewModel {
    override fun invoke(scope: sf.b_2, params: qf.a_2) = FetchViewModel(
        scope.a(null, mb.a_2::class, null) as mb.a_2
    )
}
