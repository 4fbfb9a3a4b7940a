/*
 * Binds each subclass's layout with data binding and connects it to a view model's three streams:
 * screen state, navigation blocks and loading state. onViewCreated registers back handling and a
 * keyboard-padding listener on the host, which must be a BaseActivity, then calls setupViews and
 * then onBindingReady. onStart attaches the observers to the view lifecycle and then calls
 * observeState, and onDestroyView detaches the observers and the keyboard listener. Subclasses
 * supply renderState and getViewModel.
 */
package com.ralvafen.peswheel.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView

import app.ui.BackPressCallback
import app.ui.BaseActivity
import app.ui.KeyboardPaddingHandler
import app.ui.StateObserver as LoadingObserver
import app.ui.ViewModelObserver as NavEventObserver
import app.ui.FragmentObserver as StateObserver
import app.ui.UiState

abstract class BaseFragment<B : ViewDataBinding, VS : UiState, VM : ViewModelContract<out VS>>(
    contentLayoutId: Int
) : Fragment(contentLayoutId) {
    lateinit var viewBinding: B
    private val navEventObserver = NavEventObserver(this, 0)
    private var stateObserver: StateObserver? = null
    private val loadingObserver = LoadingObserver(this, 0)
    var keyboardListening = false
    private var rootView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The first inflated view is cached and returned on later onCreateView calls, so a
        // fragment that comes back from the back stack keeps its old view and its contents.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState)
        }
        return rootView
    }

    private val keyboardPaddingHandler = KeyboardPaddingHandler(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Because the back callback is tied to viewLifecycleOwner, it is removed automatically
        // when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback(this)
        )
        // The view is bound before the hooks below run, so setupViews and onBindingReady can use
        // viewBinding.
        viewBinding = DataBindingUtil.bind(view)!!
        setupViews()
        onBindingReady()
        // keyboardListening becomes true only after the platform's short animation time has
        // passed.
        view.postDelayed(
            { keyboardListening = true },
            requireContext().resources.getInteger(android.R.integer.config_shortAnimTime)
                .toLong()
        )
        (requireActivity() as BaseActivity<*>).apply { listeners.add(keyboardPaddingHandler) }
    }

    fun loadBannerAd(container: ViewGroup) {
        // A container that already holds a view is left alone, so repeated calls, for example on a
        // cached root view, do not stack banners.
        if (container.childCount > 0) return

        activity?.let { act ->
            val adView = MaxAdView("YOUR_AD_UNIT_ID", MaxAdFormat.BANNER, act)
            adView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            container.removeAllViews()
            container.addView(adView)
            adView.loadAd()
        }
    }

    /**
     * Throws if it is read before onViewCreated has assigned viewBinding.
     */
    val binding: B get() = viewBinding

    fun FrameLayout.loadBannerAd() = loadBannerAd(this)

    override fun onStart() {
        super.onStart()
        // One state observer is kept for the fragment's lifetime, and removing each observer
        // before observing keeps a repeated onStart from registering it twice.
        if (stateObserver == null)
            stateObserver = StateObserver(this, 0)
        getViewModel().getState().let {
            it.removeObserver(stateObserver!!)
            it.observe(
                viewLifecycleOwner,
                stateObserver!!
            )
        }

        getViewModel().getNavEvents().let {
            it.removeObserver(navEventObserver)
            it.observe(viewLifecycleOwner, navEventObserver)
        }

        getViewModel().getLoadingState().let {
            it.removeObserver(loadingObserver)
            it.observe(viewLifecycleOwner, loadingObserver)
        }

        observeState()
    }

    open fun onBindingReady() {}

    open fun setupViews() {}

    open fun observeState() {}

    private fun onKeyboardChanged(height: Int) {
        val layout = requireView()
        layout.setPadding(
            layout.paddingLeft,
            layout.paddingTop,
            layout.paddingRight,
            height
        )
    }

    abstract fun renderState(state: VS)

    abstract fun getViewModel(): VM

    override fun onDestroyView() {
        super.onDestroyView()
        getViewModel().getState().removeObserver(stateObserver!!)
        getViewModel().getNavEvents().removeObserver(navEventObserver)
        getViewModel().getLoadingState().removeObserver(loadingObserver)
        (requireActivity() as BaseActivity<*>).apply { listeners.remove(keyboardPaddingHandler) }
    }
}
