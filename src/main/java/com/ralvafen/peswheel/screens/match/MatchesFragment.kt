/*
 * Shows matches in a tabbed pager whose tabs are labelled with dates. The fragment's own view
 * model is scoped to the fragment's store, and a second view model is scoped to the host activity
 * so both share one instance. On binding it sets the title bar, attaches the pager adapter once
 * and opens it at page 10, then links the tab layout to the pager. Tab labels come from the
 * adapter's date for each position, formatted with a weekday name, a two-digit day and a short
 * month in US English. State rendering only casts the incoming state.
 */
package com.ralvafen.peswheel.screens.match

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.base.BaseFragment
import app.databinding.TabPagerBaseBinding
import org.koin.androidx.viewmodel.ViewModelOwner
import java.text.SimpleDateFormat
import java.util.Locale
import app.di.MainViewModel
import match.MatchesPagerAdapter
import match.MatchesState
import match.MatchesViewModel
import app.ui.UiState

class MatchesFragment : BaseFragment<TabPagerBaseBinding, UiState, MatchesViewModel>(R.layout.fragment_matches) {

    companion object {
        const val DEFAULT_INDEX = 0
    }


    /**
     * The JVM name is changed because the property's default getter would clash with the
     * getViewModel() override below.
     */
    @get:JvmName("lazyViewModel")
    private val viewModel: MatchesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = { ViewModelOwner(viewModelStore, this) }, clazz = MatchesViewModel::class)
    }

    override fun getViewModel() = viewModel

    // View model shared with the host activity
    private val sharedViewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = { ViewModelOwner(requireActivity().viewModelStore, requireActivity()) }, clazz = MainViewModel::class)
    }

    /**
     * One pool per fragment instance, handed to the pager adapter.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    private val adapter by lazy { MatchesPagerAdapter(this, recycledViewPool) }

    override fun onBindingReady() {
        (binding as TabPagerBaseBinding).titleBar.titleText.setText(R.string.matches_title)
        (binding as TabPagerBaseBinding).titleBar.titleIcon.setImageResource(R.drawable.icon_matches)

        // The adapter is attached only when the pager has none, so the current page is not reset
        // to page 10 while an adapter is already set.
        if ((binding as TabPagerBaseBinding).viewPager.adapter == null) {
            (binding as TabPagerBaseBinding).viewPager.adapter = adapter
            (binding as TabPagerBaseBinding).viewPager.setCurrentItem(10, false)
        }

        (binding as TabPagerBaseBinding).viewPager.setSaveEnabled(false)

        // Auto-refresh is off, so tab labels are not rebuilt when the adapter's data changes, and
        // smooth scrolling is on for tab taps.
        TabLayoutMediator(
            (binding as TabPagerBaseBinding).tabLayout,
            (binding as TabPagerBaseBinding).viewPager,
            false,
            true,
            // Each tab shows the date of its page
            { tab, position -> tab.text = dateFormat.format(adapter.dateOf(position)) }
        ).attach()
    }

    override fun renderState(state: UiState) {
        // Throws ClassCastException for any state other than MatchesState.
        state as MatchesState
    }

    private val dateFormat by lazy { SimpleDateFormat("EEEE, dd MMM", Locale.US) }
}
