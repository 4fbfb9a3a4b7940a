package app.di

import app.fetch.FetchViewModel
import app.fetch.SecondaryFetchViewModel
import app.league.LeagueViewModel
import app.leaguedetail.LeagueDetailViewModel
import league.news.LeagueNewsViewModel
import app.local.LocalViewModel
import match.MatchesViewModel
import app.noarg.NoArgViewModel
import app.remote.PlainViewModel
import app.remote.RemoteViewModel
import app.wheel.WheelViewModel
import com.onesignal.h3_2
import com.ralvafen.peswheel.screens.league.list.LeagueListViewModel

// Each block builds one view-model definition, adds it to the module and marks it
object ViewModelModuleDefinition : (pf.a_2) -> Unit {
    /**
     * Registers twelve view models, each by the same four steps: options from module.a(false), a
     * definition from lf.a_2 with kind 2, adding it to module.d, then ab.a_2.B.
     */
    override fun invoke(module: pf.a_2) {
        val mainOptions = module.a(false)
        // The class passed to lf.a_2 must match what its factory returns, or lookups by that class
        // get the wrong type.
        val mainDefinition = lf.a_2(module.a, MainViewModel::class, MainViewModelFactory, 2, mainOptions)
        // A definition must be added to module.d before ab.a_2.B is called on it; keep that order
        // in new blocks.
        h3_2.f(module.d, mainDefinition)
        ab.a_2.B(mainDefinition)

        val wheelOptions = module.a(false)
        val wheelDefinition = lf.a_2(module.a, WheelViewModel::class, WheelViewModelFactory, 2, wheelOptions)
        h3_2.f(module.d, wheelDefinition)
        ab.a_2.B(wheelDefinition)

        val leagueOptions = module.a(false)
        val leagueDefinition = lf.a_2(module.a, LeagueViewModel::class, LeagueViewModelFactory, 2, leagueOptions)
        h3_2.f(module.d, leagueDefinition)
        ab.a_2.B(leagueDefinition)

        val localOptions = module.a(false)
        val localDefinition = lf.a_2(module.a, LocalViewModel::class, LocalViewModelFactory, 2, localOptions)
        h3_2.f(module.d, localDefinition)
        ab.a_2.B(localDefinition)

        val matchesOptions = module.a(false)
        val matchesDefinition = lf.a_2(module.a, MatchesViewModel::class, MatchesViewModelFactory, 2, matchesOptions)
        h3_2.f(module.d, matchesDefinition)
        ab.a_2.B(matchesDefinition)

        val remoteOptions = module.a(false)
        val remoteDefinition = lf.a_2(module.a, RemoteViewModel::class, RemoteViewModelFactory, 2, remoteOptions)
        h3_2.f(module.d, remoteDefinition)
        ab.a_2.B(remoteDefinition)

        val plainOptions = module.a(false)
        val plainDefinition = lf.a_2(module.a, PlainViewModel::class, PlainViewModelFactory, 2, plainOptions)
        h3_2.f(module.d, plainDefinition)
        ab.a_2.B(plainDefinition)

        val fetchOptions = module.a(false)
        val fetchDefinition = lf.a_2(module.a, FetchViewModel::class, FetchViewModelFactory, 2, fetchOptions)
        h3_2.f(module.d, fetchDefinition)
        ab.a_2.B(fetchDefinition)

        val secondaryFetchOptions = module.a(false)
        val secondaryFetchDefinition = lf.a_2(
            module.a, SecondaryFetchViewModel::class, SecondaryFetchViewModelFactory, 2, secondaryFetchOptions
        )
        h3_2.f(module.d, secondaryFetchDefinition)
        ab.a_2.B(secondaryFetchDefinition)

        val leagueListOptions = module.a(false)
        val leagueListDefinition = lf.a_2(
            module.a, LeagueListViewModel::class, LeagueListViewModelFactory, 2, leagueListOptions
        )
        h3_2.f(module.d, leagueListDefinition)
        ab.a_2.B(leagueListDefinition)

        val noArgOptions = module.a(false)
        // NoArgViewModel, LocalViewModel and PlainViewModel need nothing from the scope, so their
        // factories ignore it.
        val noArgDefinition = lf.a_2(module.a, NoArgViewModel::class, NoArgViewModelFactory, 2, noArgOptions)
        h3_2.f(module.d, noArgDefinition)
        ab.a_2.B(noArgDefinition)

        val leagueDetailOptions = module.a(false)
        val leagueDetailDefinition = lf.a_2(
            module.a, LeagueDetailViewModel::class, LeagueDetailViewModelFactory, 2, leagueDetailOptions
        )
        h3_2.f(module.d, leagueDetailDefinition)
        ab.a_2.B(leagueDetailDefinition)

        val leagueNewsOptions = module.a(false)
        val leagueNewsDefinition = lf.a_2(
            module.a, LeagueNewsViewModel::class, LeagueNewsViewModelFactory, 2, leagueNewsOptions
        )
        // A new view model needs both a factory object and a block like this one; either alone
        // leaves it unresolvable.
        h3_2.f(module.d, leagueNewsDefinition)
        ab.a_2.B(leagueNewsDefinition)
    }
}
