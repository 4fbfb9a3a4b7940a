package app.di

import app.leaguedetail.LeagueDetailViewModel

/**
 * Resolves mb.a_2 from the scope for each instance; params is ignored.
 */
object LeagueDetailViewModelFactory : (sf.b_2, qf.a_2) -> LeagueDetailViewModel {
    override fun invoke(scope: sf.b_2, params: qf.a_2) = LeagueDetailViewModel(
        scope.a(null, mb.a_2::class, null) as mb.a_2
    )
}
