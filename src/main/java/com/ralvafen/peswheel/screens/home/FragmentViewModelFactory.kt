package com.ralvafen.peswheel.screens.home

import androidx.fragment.app.Fragment
import owners.ViewModelStoreHolder

/**
 * Uses the fragment's own store, so the view model lives only as long as this fragment.
 */
class FragmentViewModelFactory(private val fragment: Fragment):
    () -> ViewModelStoreHolder {
    override fun invoke(): ViewModelStoreHolder {
        return ViewModelStoreHolder(
            fragment.s(),
            fragment
        )
    }
}
