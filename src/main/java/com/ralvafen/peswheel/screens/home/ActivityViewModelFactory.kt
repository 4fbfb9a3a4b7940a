/*
 * Builds a Koin ViewModelOwner from the host activity's store, so view models fetched through it
 * outlive this fragment; requireActivity throws when the fragment is not attached.
 */
package com.ralvafen.peswheel.screens.home

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner as ViewModelStoreHolder

class ActivityViewModelFactory(private val fragment: Fragment):
    () -> ViewModelStoreHolder {
    override fun invoke(): ViewModelStoreHolder {
        val activity = fragment.requireActivity()
        val owner = fragment.requireActivity()
        return ViewModelStoreHolder(
            activity.viewModelStore,
            owner
        )
    }
}
