/*
 * Builds a Koin ViewModelOwner from the fragment's own store, so view models fetched through it
 * are cleared with the fragment instead of being shared with the activity.
 */
package com.ralvafen.peswheel.screens.home

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner as ViewModelStoreHolder

class FragmentViewModelFactory(private val fragment: Fragment):
    () -> ViewModelStoreHolder {
    override fun invoke(): ViewModelStoreHolder {
        return ViewModelStoreHolder(
            fragment.viewModelStore,
            fragment
        )
    }
}
