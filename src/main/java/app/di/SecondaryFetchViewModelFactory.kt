package app.di

import app.fetch.SecondaryFetchViewModel

/**
 * Resolves mb.a_2 from the scope for each instance; params is ignored.
 */
object SecondaryFetchViewModelFactory : (sf.b_2, qf.a_2) -> SecondaryFetchViewModel {
    override fun invoke(scope: sf.b_2, params: qf.a_2) = SecondaryFetchViewModel(
        scope.a(null, mb.a_2::class, null) as mb.a_2
    )
}
