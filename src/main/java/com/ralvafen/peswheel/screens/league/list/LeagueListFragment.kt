/*
 * Shows the league list screen: a multi-type adapter looks up each item's class to get a layout
 * id, and that layout id to get a holder factory. LeagueTable items become table rows whose clicks
 * navigate to league detail, and String items become banner ad rows. The view model loads the
 * data, and renderState reacts to its states. While loading it shows the veil; once done it hides
 * the veil, shows or hides the error message and submits three tables built from the view model's
 * lists.
 */
package com.ralvafen.peswheel.screens.league.list

import adapter.ItemBinders
import adapter.MultiTypeAdapter
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.collection.ArrayMap as CompactMap
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.base.BaseFragment
import com.ralvafen.peswheel.model.AllLeaguesResponse
import app.databinding.LeagueBaseBinding
import com.ralvafen.peswheel.base.Destination
import adapter.ViewHolderCreators as HolderFactoryRegistry
import leaguetable.LeagueTable
import leaguetable.LeagueTableHolder
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import adapter.LambdaDiffCallback as ItemDiffCallback
import adapter.ItemViewHolder
import adapter.ViewHolderFactory
import app.ui.BannerAdHolder
import adapter.AdapterConfig as ViewTypeConfig

class LeagueListFragment : BaseFragment<LeagueBaseBinding, LeagueListState, LeagueListViewModel>(R.layout.fragment_league_list) {

    /**
     * Built once per fragment instance. Both diff lambdas compare with equals, so items and their
     * contents count as the same only when they are equal.
     */
    val adapter: ListAdapter<Any, ItemViewHolder<Any>> = run {
        // layout id -> holder factory, item type -> layout id
        val layoutFactories = CompactMap<Int, ViewHolderFactory>()
        val layoutsByType = CompactMap<Class<*>, Int>()
        val diffCallback = ItemDiffCallback(
            { old: Any, new: Any -> old == new },
            { old: Any, new: Any -> old == new },
            null
        )
        // The click lambda reads viewModel only when a row is clicked, and passes the clicked
        // league in the bundle under the key "League".
        layoutFactories.put(R.layout.item_league_table, ViewHolderFactory { view ->
            LeagueTableHolder(view) { league: AllLeaguesResponse.League ->
                viewModel.navigate(Destination.LEAGUE_DETAIL, bundleOf("League" to league))
            }
        })
        layoutsByType.put(LeagueTable::class.java, R.layout.item_league_table)
        layoutFactories.put(R.layout.ad_banner_unity, ViewHolderFactory(::BannerAdHolder))
        // Any String in a submitted list is shown as a banner ad row.
        layoutsByType.put(String::class.java, R.layout.ad_banner_unity)
        MultiTypeAdapter(
            ViewTypeConfig(
                HolderFactoryRegistry(layoutFactories, CompactMap<Any, Any>()),
                ItemBinders(layoutsByType, CompactMap<Any, Any>(), CompactMap<Any, Any>())
            ),
            diffCallback
        )
    }


    /**
     * Renames the property getter so it does not clash with the getViewModel override below.
     */
    @get:JvmName("lazyViewModel")
    private val viewModel: LeagueListViewModel by viewModel()

    override fun getViewModel() = viewModel

    override fun onBindingReady() {
        with(binding) {
            // Setting the adapter only when none is attached keeps the current adapter and its
            // list if this runs again.
            if (recyclerView.adapter == null) recyclerView.adapter = this@LeagueListFragment.adapter

            titleBar.title.setText(R.string.leagues)
            titleBar.icon.setImageResource(R.drawable.icon_cup)
        }
    }

    override fun renderState(state: LeagueListState) {
        when (state) {
            is LeagueListState.Loading -> {
                with(binding) {
                    veilLayout.visibility = View.VISIBLE
                }
            }
            is LeagueListState.Done -> {
                with(binding) {
                    // After a failure the view model's lists were cleared, so the three tables are
                    // submitted empty beside the error message.
                    errorMessage.visibility = if (state.isSuccess) View.GONE else View.VISIBLE
                    // The view lifecycle scope cancels this block if the view is destroyed before
                    // it runs.
                    viewLifecycleOwner.lifecycleScope.launch {
                        veilLayout.visibility = View.GONE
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
