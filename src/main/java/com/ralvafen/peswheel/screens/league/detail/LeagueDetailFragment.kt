/*
 * Shows one league's detail screen. It reads the league from the fragment arguments, fills the
 * header, then asks the shared model for a location before the detail model loads data for that
 * league and location. Results come back through renderState. Loading veils the content, and a
 * finished load launches submitData, which rebuilds the pager adapter's tab list, refreshes the
 * pager and tabs, hands the data to the shared model and lifts the veil. All tab updates go
 * through the nullable pagerAdapter, so nothing is added until onBindingReady has created it.
 */
package com.ralvafen.peswheel.screens.league.detail

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.base.BaseFragment
import com.ralvafen.peswheel.base.ViewModelContract
import com.ralvafen.peswheel.model.AllLeaguesResponse
import app.databinding.MainBaseBinding as FragmentLeagueDetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.leaguedetail.LeagueDetailViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.ListState
import app.ui.UiState
import app.di.MainViewModel

class LeagueDetailFragment : BaseFragment<FragmentLeagueDetailBinding, UiState, LeagueDetailViewModel>(R.layout.fragment_league_detail) {
    private var pagerAdapter: LeagueDetailPagerAdapter? = null

    /**
     * Scoped to this fragment, while the shared model below is taken from the hosting activity.
     */
    private val detailViewModel: LeagueDetailViewModel by viewModel()
    private val sharedViewModel: MainViewModel by sharedViewModel()
    /**
     * Read once on first use; it is null when the arguments hold no league under the key League.
     */
    private val league by lazy {
        arguments?.getParcelable<AllLeaguesResponse.League>("League") as? AllLeaguesResponse.League
    }

    override fun getViewModel(): LeagueDetailViewModel = detailViewModel

    override fun onBindingReady() {
        viewBinding.back.setOnClickListener { findNavController().popBackStack() }

        // Without a league the method stops here, so the back button still works but no data is
        // requested and the pager never gets an adapter.
        val currentLeague = league ?: return
        viewBinding.icon.load("https://images.fotmob.com/image_resources/logo/leaguelogo/${currentLeague.id}.png")

        // Set league name in the header
        viewBinding.title.text = currentLeague.name

        // Loading waits for the location callback, while the pager below is set up without waiting
        // for it.
        sharedViewModel.getLocationInfo { location ->
            detailViewModel.loadData(currentLeague, location)
        }

        // The adapter is built only if the pager has none, so an adapter that is already attached
        // is not replaced.
        if (viewBinding.viewPager.adapter == null) {
            pagerAdapter = LeagueDetailPagerAdapter(this)
            viewBinding.viewPager.adapter = pagerAdapter
        }
        viewBinding.viewPager.isSaveEnabled = false
        (viewBinding.viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER

        // With auto-refresh on, the mediator rebuilds the tabs whenever the adapter reports a
        // change, which is how notifyDataSetChanged in submitData updates the labels.
        pagerAdapter?.let { adapter ->
            TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager, true, false) { tab, position ->
                tab.text = adapter.tabs[position].route
            }.attach()
        }
    }

    override fun renderState(uiState: UiState) {
        // Only ListState values are handled, and any other UiState fails this cast.
        when (val state = uiState as ListState) {
            ListState.IdleState -> {}
            ListState.LoadingState -> {
                viewBinding.veilLayout.veil()
                viewBinding.veilLayout.visibility = View.VISIBLE
            }

            is ListState.DoneState -> {
                // It runs in the view's lifecycle scope, so it is cancelled when the view is
                // destroyed.
                viewLifecycleOwner.lifecycleScope.launch { submitData() }
                // The error text follows the success flag, while submitData still runs for both
                // outcomes and lifts the veil.
                viewBinding.errorMessage.visibility = if (state.isSuccess) View.GONE else View.VISIBLE
            }
        }
    }

    private suspend fun submitData() {
        withContext(Dispatchers.Main) {
            // The list is rebuilt from scratch on each finished load.
            pagerAdapter?.tabs?.clear()
            // Tabs follow enum order, not response order. For example, response tabs table and
            // stats, with players present and teams empty, give TABLE then PLAYER_STATS. Both
            // stats types share the route stats, so each is checked against its own data.
            detailViewModel.detailData.value?.let { leagueData ->
                LeagueDetailPagerAdapter.TabType.values().forEach { tabType ->
                    // Only tabs listed in the response are shown
                    if (leagueData.tabs?.contains(tabType.route) == true) {
                        // Stats tabs are only shown when there is data for them
                        if (tabType == LeagueDetailPagerAdapter.TabType.PLAYER_STATS) {
                            if (leagueData.stats?.players.isNullOrEmpty().not()) {
                                pagerAdapter?.tabs?.add(tabType)
                            }
                        } else if (tabType == LeagueDetailPagerAdapter.TabType.TEAM_STATS) {
                            if (leagueData.stats?.teams.isNullOrEmpty().not()) {
                                pagerAdapter?.tabs?.add(tabType)
                            }
                        } else {
                            pagerAdapter?.tabs?.add(tabType)
                        }
                    }
                }
            }
        }
        // The adapter is notified only after the list is refilled on the main thread, back on the
        // calling dispatcher.
        pagerAdapter?.notifyDataSetChanged()
        // postValue delivers the data to observers asynchronously on the main thread.
        sharedViewModel.leagueDetail.postValue(detailViewModel.detailData.value)
        viewBinding.veilLayout.unVeil()
        viewBinding.veilLayout.visibility = View.GONE
    }

    companion object {

        const val UNSET_INDEX = 0
    }
}
