/*
 * Shows the splash layout for one second, then asks the activity-scoped MainViewModel to navigate
 * to the main destination. The delayed navigation runs on a main-thread handler that is cleared
 * when the view is destroyed.
 */
package com.ralvafen.peswheel

import android.os.Handler
import android.os.Looper

import androidx.databinding.ViewDataBinding

import androidx.navigation.NavOptions
import com.ralvafen.peswheel.base.BaseFragment
import com.ralvafen.peswheel.base.CommonViewState

import com.ralvafen.peswheel.base.Destination

import org.koin.androidx.viewmodel.ViewModelOwner

import app.di.MainViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

class SplashFragment : BaseFragment<ViewDataBinding, CommonViewState, MainViewModel>(R.layout.fragment_splash) {
    /**
     * Renames the property's JVM getter so it does not clash with the getViewModel() override
     * below.
     */
    @get:JvmName("lazyViewModel")
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Uses the activity's ViewModelStore, so this fragment shares one MainViewModel with the
        // activity.
        getViewModel(owner = { ViewModelOwner(requireActivity().viewModelStore, requireActivity()) }, clazz = MainViewModel::class)
    }
    private val handler = Handler(Looper.getMainLooper())

    override fun onDestroyView() {
        // Drops the pending navigation so it cannot fire after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onBindingReady() {
        handler.postDelayed({
            // The splash leaves the back stack, so Back on the main screen finishes the app.
            viewModel.navigate(Destination.MAIN, navOptions = NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build())
        }, 1000)
    }

    override fun renderState(state: CommonViewState) {}

    override fun getViewModel(): MainViewModel {
        return viewModel
    }
}
