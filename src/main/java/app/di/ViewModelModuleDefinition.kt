package app.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

// Registers each view model the screens ask for, built by its factory object
object ViewModelModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        // A new view model needs both a factory object and a block like this one; either alone
        // leaves it unresolvable.
        module.viewModel(definition = MainViewModelFactory)
        module.viewModel(definition = WheelViewModelFactory)
        module.viewModel(definition = LeagueViewModelFactory)
        // NoArgViewModel, LocalViewModel and PlainViewModel need nothing from the scope, so their
        // factories ignore it.
        // the news detail screen's view model (PlainViewModelFactory and NoArgViewModelFactory build it too)
        module.viewModel(definition = LocalViewModelFactory)
        module.viewModel(definition = MatchesViewModelFactory)
        // the highlight video screen's view model
        module.viewModel(definition = RemoteViewModelFactory)
        // the news tab's view model
        module.viewModel(definition = FetchViewModelFactory)
        // the highlights tab's view model
        module.viewModel(definition = SecondaryFetchViewModelFactory)
        module.viewModel(definition = LeagueListViewModelFactory)
        module.viewModel(definition = LeagueDetailViewModelFactory)
        module.viewModel(definition = LeagueNewsViewModelFactory)
    }
}
