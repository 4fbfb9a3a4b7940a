/*
 * Hosts the main screen as a five-page ViewPager2 driven by a bottom navigation bar. Tapping a nav
 * item jumps the pager to its index without animation. Each page change checks the matching nav
 * item, so both stay in sync. Swiping is disabled, so pages change only through the nav bar or
 * code. WheelViewModel is scoped to this fragment and MainViewModel to the hosting activity; both
 * are created lazily on first access.
 */
package com.ralvafen.peswheel.main

import android.graphics.Color
import androidx.viewpager2.widget.ViewPager2
import app.databinding.MainBase
import app.di.MainViewModel
import app.wheel.WheelState
import viewmodel.PagerAdapter
import app.wheel.WheelViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.ralvafen.peswheel.MainActivity
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.base.BaseFragment
import org.koin.androidx.viewmodel.ViewModelOwner

class MainFragment : BaseFragment<MainBase, WheelState, WheelViewModel>(R.layout.fragment_main) {
    // Store owner scoped to the hosting activity
    private val activityStoreSupplier: () -> ViewModelOwner = {
        ViewModelOwner(requireActivity().viewModelStore, requireActivity())
    }

    /**
     * Uses the activity's store, so every fragment asking through that store gets the same
     * instance; NONE skips locking, so read it only from the main thread.
     */
    private val matchViewModel: Lazy<MainViewModel> = lazy(LazyThreadSafetyMode.NONE, {
        getViewModel(owner = activityStoreSupplier, clazz = MainViewModel::class)
    })

    private val pagerAdapter: Lazy<PagerAdapter> = lazy {
        PagerAdapter(this)
    }

    // Store owner scoped to this fragment
    private val fragmentStoreSupplier: () -> ViewModelOwner = {
        ViewModelOwner(viewModelStore, this)
    }

    /**
     * Scoped to this fragment's own store and handed to the base class through getViewModel().
     */
    private val mainViewModel: Lazy<WheelViewModel> = lazy(LazyThreadSafetyMode.NONE, {
        getViewModel(owner = fragmentStoreSupplier, clazz = WheelViewModel::class)
    })

    override fun getViewModel(): WheelViewModel = mainViewModel.value

    // Keeps the bottom navigation selection in sync with the current page
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Indexes must match the setCurrentItem values below; any other index checks nothing, and
        // a missing menu item is skipped by the safe call.
        override fun onPageSelected(i: Int) {
            when (i) {
                0 -> binding.bottomNavView.menu.findItem(R.id.matchFragment)?.isChecked = true
                1 -> binding.bottomNavView.menu.findItem(R.id.newsFragment)?.isChecked = true
                2 -> binding.bottomNavView.menu.findItem(R.id.wheelFragment)?.isChecked = true
                3 -> binding.bottomNavView.menu.findItem(R.id.highlightsFragment)?.isChecked = true
                4 -> binding.bottomNavView.menu.findItem(R.id.leaguesFragment)?.isChecked = true
            }
        }
    }

    override fun onBindingReady() {
        activity?.window?.decorView?.setBackgroundColor(Color.WHITE)
        // Attaches the adapter and callback only when no adapter is set, so a repeat call on the
        // same view does not register the callback twice.
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = pagerAdapter.value
            binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        }
        binding.viewPager.isUserInputEnabled = false
        // ViewPager2 will not save or restore its own state, such as the current page.
        binding.viewPager.isSaveEnabled = false
        // Returning true marks the item selected; unknown ids return false. For example, tapping
        // wheelFragment jumps to page 2, and onPageSelected(2) then checks wheelFragment again.
        binding.bottomNavView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.matchFragment -> {
                    binding.viewPager.setCurrentItem(MATCH_TAB_INDEX, false)
                    true
                }

                R.id.newsFragment -> {
                    binding.viewPager.setCurrentItem(1, false)
                    true
                }

                R.id.wheelFragment -> {
                    binding.viewPager.setCurrentItem(2, false)
                    true
                }

                R.id.highlightsFragment -> {
                    binding.viewPager.setCurrentItem(3, false)
                    true
                }

                R.id.leaguesFragment -> {
                    binding.viewPager.setCurrentItem(4, false)
                    true
                }

                else -> false
            }
        }
        (activity as? MainActivity)?.onMainScreenReady()
    }

    override fun renderState(state: WheelState) {
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView(), while the pager is still reached through binding.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    companion object {
        /**
         * First page of the pager, the same index that onPageSelected maps to matchFragment.
         */
        const val MATCH_TAB_INDEX = 0
    }
}
