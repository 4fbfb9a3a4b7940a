package com.ralvafen.peswheel.screens.match

import androidx.recyclerview.widget.RecyclerView
import com.applovin.exoplayer2.i.n_2
import com.google.android.material.tabs.TabLayoutMediator
import com.onesignal.h3_2
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.base.BaseFragment
import app.databinding.TabPagerBaseBinding
import ff.a_2
import java.text.SimpleDateFormat
import java.util.Locale
import app.di.MainViewModel
import match.MatchesPagerAdapter
import match.MatchesState
import match.MatchesViewModel
import app.ui.UiState

class MatchesFragment : BaseFragment(R.layout.fragment_matches) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val viewModel: MatchesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        h3_2.v(this, { a_2(viewModelStore, this) }, MatchesViewModel::class)
    }

    // View model shared with the host activity
    private val sharedViewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        h3_2.v(this, { a_2(requireActivity().viewModelStore, requireActivity()) }, MainViewModel::class)
    }

    /**
     * Shared by all pages so list item views can be reused between tabs.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    private val adapter by lazy { MatchesPagerAdapter(this, recycledViewPool) }

    override fun onBindingReady() {
        (binding as TabPagerBaseBinding).titleBar.titleText.setText(R.string.matches_title)
        (binding as TabPagerBaseBinding).titleBar.titleIcon.setImageResource(R.drawable.icon_matches)

        // Keeps the existing adapter when the view is rebuilt so page state isn't lost.
        if ((binding as TabPagerBaseBinding).viewPager.adapter == null) {
            (binding as TabPagerBaseBinding).viewPager.adapter = adapter
            (binding as TabPagerBaseBinding).viewPager.b(10, false)
        }

        (binding as TabPagerBaseBinding).viewPager.setSaveEnabled(false)

        TabLayoutMediator(
            (binding as TabPagerBaseBinding).tabLayout,
            (binding as TabPagerBaseBinding).viewPager,
            false,
            true,
            n_2(this@MatchesFragment)
        ).a()
    }

    override fun renderState(state: UiState) {
        state as MatchesState
    }

    private val dateFormat by lazy { SimpleDateFormat("EEEE, dd MMM", Locale.US) }
}
