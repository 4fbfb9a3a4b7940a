package com.ralvafen.peswheel

import android.os.Handler
import android.os.Looper

import androidx.databinding.ViewDataBinding

import com.onesignal.h3_2
import com.ralvafen.peswheel.base.BaseFragment
import com.ralvafen.peswheel.base.CommonViewState

import ff.a_2

import md.y_2

import app.di.MainViewModel

import zc.g_2

class SplashFragment : BaseFragment<ViewDataBinding, CommonViewState, MainViewModel>(R.layout.fragment_splash) {
    /**
     * Created lazily with no locking, so first access must happen on one thread.
     */
    private val viewModel by h3_2.x(g_2.NONE) {
        h3_2.v(this, { a_2(W().s(), W()) }, y_2.a(MainViewModel::class.java))
    }
    private val handler = Handler(Looper.getMainLooper())

    override fun F() {
        // Drops the pending delayed post before the base teardown, so nothing queued here runs
        // after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.F()
    }

    override fun onBindingReady() {
        // Posts a one-second delayed callback on the main looper; it is cancelled in F if the view
        // goes away first.
        handler.postDelayed({ this }, 1000)
    }

    override fun renderState(state: CommonViewState) {}

    override fun getViewModel(): MainViewModel {
        return viewModel
    }
}
