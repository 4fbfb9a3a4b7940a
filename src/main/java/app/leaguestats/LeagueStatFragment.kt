/*
 * Shows one kind of league statistic, player or team, in a RecyclerView fed by a multi-type list
 * adapter. The adapter is built once per fragment instance and maps each item class to a layout
 * and a holder. onBindingReady attaches the adapter and observes the shared league detail. On
 * every emission it rebuilds the item list off the main thread and submits it. A fixed String item
 * placed after every third stat is shown as a banner holder.
 */
package app.leaguestats

import adapter.ItemTypeBuilder
import adapter.ItemViewHolder
import adapter.MultiTypeAdapter
import adapter.ViewHolderFactory
import adapter.EqualsDiffCallback
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import app.databinding.RecyclerBinding
import app.di.MainViewModel
import app.ui.BannerAdHolder
import app.ui.ListState
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.base.BaseFragment
import com.ralvafen.peswheel.model.LeagueDetailResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.leaguedetail.LeagueDetailViewModel

class LeagueStatFragment : BaseFragment<RecyclerBinding, ListState, LeagueDetailViewModel>(R.layout.fragment_league_stat) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Reads the "Type" argument as a StatType ordinal and uses 0 when there are no arguments; a
     * value outside the enum's range throws on first access.
     */
    private val statType: StatType by lazy {
        StatType.values()[(arguments?.getInt("Type") ?: 0)]
    }

    /**
     * Shared with the host activity, so the league detail loaded there is read here.
     */
    private val leagueViewModel: MainViewModel by sharedViewModel()

    private val adapter: ListAdapter<Any, ItemViewHolder<Any>>

    init {
        val builder = ItemTypeBuilder<Any>()
        // Item identity and item content both use plain equality, so a changed stat object counts
        // as a different item rather than as an update.
        builder.setDiffCallbacks({ old: Any, new: Any -> old == new }, { old: Any, new: Any -> old == new })
        builder.registerViewHolderFactory(R.layout.item_player_stat, object : ViewHolderFactory {
            override fun create(view: View): ItemViewHolder<*> = PlayerStatHolder(view)
        })
        builder.registerItemType(LeagueDetailResponse.Stats.Player::class.java, R.layout.item_player_stat)
        builder.registerViewHolderFactory(R.layout.item_team_stat, object : ViewHolderFactory {
            override fun create(view: View): ItemViewHolder<*> = TeamStatHolder(view)
        })
        builder.registerItemType(LeagueDetailResponse.Stats.Team::class.java, R.layout.item_team_stat)
        builder.registerViewHolderFactory(R.layout.ad_banner_unity, object : ViewHolderFactory {
            override fun create(view: View): ItemViewHolder<*> = BannerAdHolder(view)
        })
        // Every String item maps to the banner layout, so any string in the list is rendered by a
        // banner holder.
        builder.registerItemType(String::class.java, R.layout.ad_banner_unity)
        val config = builder.config()
        val callback = builder.diffCallbacks
        // Falls back to EqualsDiffCallback when the builder holds no diff callbacks.
        adapter = if (callback != null) MultiTypeAdapter<Any>(config, callback) else MultiTypeAdapter<Any>(config, EqualsDiffCallback<Any>())
    }

    private val statsViewModel by viewModel<LeagueDetailViewModel>()
    override fun getViewModel() = statsViewModel

    override fun renderState(state: ListState) {
    }

    override fun onBindingReady() {
        val b = binding
        b as RecyclerBinding
        // The adapter belongs to the fragment and outlives each view, so a recreated view only
        // needs it attached again; the null check skips the assignment when an adapter is already
        // set.
        if (b.recyclerView.adapter == null) {
            b.recyclerView.adapter = adapter
        }

        leagueViewModel.leagueDetail.observe(viewLifecycleOwner) { detail ->
            val stats = detail?.stats
            // Each emission launches its own coroutine tied to the view lifecycle, so the
            // coroutine is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                val items = ArrayList<Any>()
                withContext(Dispatchers.Default) {
                    when (statType) {
                        // A banner follows indexes 2, 5, 8 and so on: seven players give P0 P1 P2
                        // banner P3 P4 P5 banner P6, which is nine items. Null stats or a null
                        // list leave the list empty.
                        StatType.Player -> stats?.players?.forEachIndexed { index, p ->
                            items.add(p)
                            if (index % 3 == 2) {
                                items.add("Banner_Android_Match_1")
                            }
                        }

                        StatType.Team -> stats?.teams?.forEachIndexed { index, t ->
                            items.add(t)
                            if (index % 3 == 2) {
                                items.add("Banner_Android_Match_1")
                            }
                        }

                        else -> {}
                    }
                }
                // Runs back on lifecycleScope's main dispatcher; an empty list clears the rows on
                // screen.
                adapter.submitList(items)
            }
        }
    }
}
