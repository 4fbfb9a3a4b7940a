package app.di

import com.ralvafen.peswheel.screens.league.list.LeagueListViewModel

/**
 * Resolves mb.a_2 from the scope each time; params is ignored.
 */
object LeagueListViewModelFactory : (sf.b_2, qf.a_2) -> LeagueListViewModel {
    override fun invoke(scope: sf.b_2, params: qf.a_2) = LeagueListViewModel(
        scope.a(null, mb.a_2::class, null) as mb.a_2
    )
}
