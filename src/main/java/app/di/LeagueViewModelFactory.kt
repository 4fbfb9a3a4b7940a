package app.di

import androidx.lifecycle.c0
import app.league.LeagueViewModel

/**
 * Resolves only c0 from the scope; params is ignored.
 */
object LeagueViewModelFactory : (sf.b_2, qf.a_2) -> LeagueViewModel {
    override fun invoke(scope: sf.b_2, params: qf.a_2) = LeagueViewModel(
        scope.a(null, c0::class, null) as c0
    )
}
