package app.di

import league.news.LeagueNewsViewModel

/**
 * Resolves mb.a_2 from the scope for each instance; params is ignored.
 */
object LeagueNewsViewModelFactory : (sf.b_2, qf.a_2) -> LeagueNewsViewModel {
    override fun invoke(scope: sf.b_2, params: qf.a_2) = LeagueNewsViewModel(
        scope.a(null, mb.a_2::class, null) as mb.a_2
    )
}
