package com.ralvafen.peswheel.screens.home

import androidx.fragment.app.Fragment
import com.onesignal.h3_2
import owners.ViewModelStoreHolder
import wheel.WheelViewModel

/**
 * Resolves WheelViewModel lazily with h3_2.v, through the fragment-scoped store holder.
 */
class WheelViewModelLazy(private val fragment: Fragment, private val factory: () -> ViewModelStoreHolder):
    () -> WheelViewModel {
    override fun invoke(): WheelViewModel {
        return h3_2.v(fragment, factory, WheelViewModel::class)
    }
}
