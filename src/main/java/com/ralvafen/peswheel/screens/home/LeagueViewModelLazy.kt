package com.ralvafen.peswheel.screens.home

import androidx.fragment.app.Fragment
import com.onesignal.h3_2
import owners.ViewModelStoreHolder
import app.di.MainViewModel

/**
 * Resolves MainViewModel lazily with h3_2.v, using the store from ActivityViewModelFactory.
 */
class LeagueViewModelLazy(private val fragment: Fragment, private val factory: () -> ViewModelStoreHolder):
    () -> MainViewModel {
    override fun invoke(): MainViewModel {
        return h3_2.v(fragment, factory, MainViewModel::class)
    }
}
