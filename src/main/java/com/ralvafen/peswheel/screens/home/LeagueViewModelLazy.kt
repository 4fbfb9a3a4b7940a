/*
 * Initializer for a lazy MainViewModel lookup: Koin is asked for the view model with whatever
 * owner the given factory returns, so the factory decides the scope.
 */
package com.ralvafen.peswheel.screens.home

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner as ViewModelStoreHolder
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.di.MainViewModel

class LeagueViewModelLazy(private val fragment: Fragment, private val factory: () -> ViewModelStoreHolder):
    () -> MainViewModel {
    override fun invoke(): MainViewModel {
        return fragment.getViewModel(owner = factory, clazz = MainViewModel::class)
    }
}
