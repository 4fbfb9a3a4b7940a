package app.di

import match.MatchesViewModel

/**
 * Resolves mb.a_2 from the scope for each instance; params is ignored.
 */
object MatchesViewModelFactory : (sf.b_2, qf.a_2) -> MatchesViewModel {
    override fun invoke(scope: sf.b_2, params: qf.a_2) = MatchesViewModel(
        scope.a(null, mb.a_2::class, null) as mb.a_2
    )
}
