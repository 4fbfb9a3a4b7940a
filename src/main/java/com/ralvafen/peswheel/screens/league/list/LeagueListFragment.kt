package com.ralvafen.peswheel.screens.league.list

import adapters.MultiTypeAdapter
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.i_2
import androidx.recyclerview.widget.ListAdapter
import collection.CompactMap
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.base.BaseFragment
import com.ralvafen.peswheel.model.AllLeaguesResponse
import app.databinding.LeagueBaseBinding
import destination.Destination
import holders.HolderFactoryRegistry
import kotlinx.coroutines.launch
import leaguetable.LeagueTable
import leaguetable.LeagueTableHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import recycler.ItemDiffCallback
import recycler.ItemViewHolder
import com.ralvafen.peswheel.screens.league.list.ViewHolderFactory
import app.ui.BannerAdHolder
import viewtypes.ViewTypeConfig

class LeagueListFragment : BaseFragment<LeagueListState>(R.layout.fragment_league_list) {

    /**
     * Rows are routed by item class: a LeagueTable row gets the league table layout, and a String
     * row gets the banner ad layout.
     */
    val adapter: ListAdapter<Any, ItemViewHolder<Any>> = run {
        // layout id -> holder factory, item type -> layout id
        val layoutFactories = CompactMap<Int, ViewHolderFactory>()
        val layoutsByType = CompactMap<Class<*>, Int>()
        // Items and contents are both compared by equality, so a resubmitted list whose tables are
        // equal leaves the rows unchanged.
        val diffCallback = ItemDiffCallback(
            { old: Any, new: Any -> old == new },
            { old: Any, new: Any -> old == new },
            null
        )
        // Tapping a league opens its detail screen, passing the league in the bundle under the key
        // "League".
        layoutFactories.put(R.layout.item_league_table, ViewHolderFactory { view ->
            LeagueTableHolder(view) { league: AllLeaguesResponse.League ->
                viewModel.navigate(Destination.LEAGUE_DETAIL, bundleOf("League" to league))
            }
        })
        layoutsByType.put(LeagueTable::class.java, R.layout.item_league_table)
        layoutFactories.put(R.layout.ad_banner_unity, ViewHolderFactory(::BannerAdHolder))
        layoutsByType.put(String::class.java, R.layout.ad_banner_unity)
        MultiTypeAdapter(
            ViewTypeConfig(
                HolderFactoryRegistry(layoutFactories, CompactMap()),
                i_2(layoutsByType, CompactMap(), CompactMap())
            ),
            diffCallback
        )
    }

    override val viewModel: LeagueListViewModel by viewModel()

    override fun onBindingReady() {
        with(binding_ as LeagueBaseBinding) {
            // The adapter belongs to the fragment, not the view, so it is attached only when a
            // recreated view has none, and the rows already submitted stay in place.
            if (recyclerView.adapter == null) recyclerView.adapter = this@LeagueListFragment.adapter

            titleBar.title.setText(R.string.leagues)
            titleBar.icon.setImageResource(R.drawable.icon_cup)
        }
    }

    override fun renderState(state: LeagueListState) {
        when (state) {
            is LeagueListState.Loading -> {
                with(binding_ as LeagueBaseBinding) {
                    veilLayout.visibility = View.VISIBLE
                }
            }
            is LeagueListState.Done -> {
                with(binding_ as LeagueBaseBinding) {
                    // The error message depends only on the flag. On failure the three tables are
                    // still submitted, and they hold whatever the lists kept, empty after a failed
                    // load.
                    errorMessage.visibility = if (state.isSuccess) View.GONE else View.VISIBLE
                    viewLifecycleOwner.lifecycleScope.launch {
                        veilLayout.visibility = View.GONE
                        // Each of the three tables wraps the view model's live list rather than a
                        // copy, so equality checks see later changes to those lists.
                        this@LeagueListFragment.adapter.submitList(
                            listOf(
                                LeagueTable(viewModel.popularLeagues),
                                LeagueTable(viewModel.internationalLeagues),
                                LeagueTable(viewModel.countryLeagues)
                            )
                        )
                    }
                }
            }

            else -> Unit
        }
    }
}
