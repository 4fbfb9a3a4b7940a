/*
 * Shows one of two pages in a RecyclerView: at index 0 a vertical list of every League value,
 * otherwise a four-column grid of teams. Both view models are shared across pages. Tapping a
 * league calls select on the league view model. The league observer asks teamViewModel for that
 * league's teams and writes them into teamData. The teamData and selectedTeams observers both
 * refill the team grid through TeamDataConsumer, which leaves out teams already selected.
 */
package app.clicks

import adapter.EqualsDiffCallback
import adapter.ItemViewHolder
import adapter.ViewHolderFactory
import adapter.AdapterConfig
import android.view.View
import androidx.collection.ArrayMap
import androidx.lifecycle.Observer
import adapter.ItemBinders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerListBaseBinding as FragmentCustomListBinding
import app.di.MainViewModel
import coil.load
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.base.BaseFragment
import com.ralvafen.peswheel.enums.League
import com.ralvafen.peswheel.model.Team
import com.ralvafen.peswheel.model.TeamData
import adapter.MultiTypeAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import adapter.ViewHolderCreators

class CustomListFragment :
    BaseFragment<FragmentCustomListBinding, LeagueState, LeagueViewModel>(R.layout.fragment_custom_list) {

    companion object {
        /**
         * The page index that shows leagues; any other index shows teams.
         */
        const val INITIAL_INDEX = 0
    }

    /**
     * sharedViewModel takes the instance from the activity's scope, so both pages see the same
     * league, team data and selection.
     */
    private val leagueViewModel: LeagueViewModel by sharedViewModel()
    val teamViewModel: MainViewModel by sharedViewModel()
    /**
     * Both a missing arguments bundle and a missing key give 0, so such a fragment shows the
     * league page.
     */
    private val listIndex: Int by lazy { arguments?.getInt("CustomListIndex") ?: 0 }

    /** The page this list shows: 0 the leagues, 1 the teams of the chosen league. */
    val index: Int get() = listIndex

    /** The adapter of the team page. */
    val adapter: MultiTypeAdapter<Team> get() = teamAdapter

    /** The teams of a newly chosen league, from the shared team data. */
    private val leagueObserver = Observer<League> { league ->
        teamViewModel.getTeams(league) { data -> leagueViewModel.teamData().value = data }
    }

    /**
     * Each call builds a fresh consumer; it keeps no state besides this fragment.
     */
    private val teamDataObserver = Observer<TeamData> { TeamDataConsumer(this).invoke(it) }

    /**
     * A change in the selection re-filters the current team data; if teamData has no value yet,
     * nothing is shown.
     */
    private val selectedTeamsObserver = Observer<List<Team>> {
        leagueViewModel.teamData().value?.let { data -> TeamDataConsumer(this).invoke(data) }
    }

    /**
     * Maps Team to the item_team layout, and that layout to a TeamViewHolder factory and a binder,
     * then wraps them in an adapter that diffs by equality.
     */
    val teamAdapter: MultiTypeAdapter<Team> = run {
        val factories = ArrayMap<Int, ViewHolderFactory>()
        val layouts = ArrayMap<Class<*>, Int>()
        val extraFactories = ArrayMap<Int, ViewHolderFactory>()
        val binders = ArrayMap<Class<*>, (ItemViewHolder<*>, Int, Any) -> Unit>()
        val extraBinders = ArrayMap<Class<*>, (ItemViewHolder<*>, Int, Any) -> Unit>()
        // The position argument is unused; each team row loads the team image, sets its name and
        // gets a ClickHandler for that team.
        val bindTeam: (TeamViewHolder, Int, Team) -> Unit = { vh, _, team ->
            vh.viewBinding.icon.load(team.imageResource)
            vh.viewBinding.title.text = team.name
            vh.itemView.setOnClickListener(ClickHandler(this, 1, team))
        }
        val factory = object : ViewHolderFactory {
            override fun create(view: View): ItemViewHolder<*> = TeamViewHolder(view)
        }
        val layout = R.layout.item_team
        factories[layout] = factory
        layouts[Team::class.java] = layout
        // the registry works on untyped holders and items
        binders[Team::class.java] = { viewHolder, index, item ->
            bindTeam(viewHolder as TeamViewHolder, index, item as Team)
        }
        MultiTypeAdapter(
            AdapterConfig(ViewHolderCreators(factories, extraFactories), ItemBinders(layouts, binders, extraBinders)),
            EqualsDiffCallback()
        )
    }

    /**
     * Same wiring as teamAdapter but for League rows in item_league; tapping a row passes that
     * league to the shared view model.
     */
    val leagueAdapter: MultiTypeAdapter<League> = run {
        val factories = ArrayMap<Int, ViewHolderFactory>()
        val layouts = ArrayMap<Class<*>, Int>()
        val extraFactories = ArrayMap<Int, ViewHolderFactory>()
        val binders = ArrayMap<Class<*>, (ItemViewHolder<*>, Int, Any) -> Unit>()
        val extraBinders = ArrayMap<Class<*>, (ItemViewHolder<*>, Int, Any) -> Unit>()
        val bindLeague: (LeagueViewHolder, Int, League) -> Unit = { vh, _, league ->
            vh.viewBinding.icon.load(league.iconRes)
            vh.viewBinding.title.text = league.leagueName()
            vh.itemView.setOnClickListener { leagueViewModel.select(league) }
        }
        val factory = object : ViewHolderFactory {
            override fun create(view: View): ItemViewHolder<*> = LeagueViewHolder(view)
        }
        val layout = R.layout.item_league
        factories[layout] = factory
        layouts[League::class.java] = layout
        // the registry works on untyped holders and items
        binders[League::class.java] = { viewHolder, index, item ->
            bindLeague(viewHolder as LeagueViewHolder, index, item as League)
        }
        MultiTypeAdapter(
            AdapterConfig(ViewHolderCreators(factories, extraFactories), ItemBinders(layouts, binders, extraBinders)),
            EqualsDiffCallback()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each time this page's view is destroyed, the shared selectedIndex goes back to 0.
        getViewModel().selectedIndex().value = 0
    }

    override fun getViewModel(): LeagueViewModel {
        return leagueViewModel
    }

    override fun onBindingReady() {
        // Setup runs only while the list has no adapter, so the adapter and layout manager are not
        // replaced.
        if (binding.recyclerView.adapter == null) {
            if (listIndex == INITIAL_INDEX) {
                binding.recyclerView.apply {
                    adapter = leagueAdapter
                    layoutManager = LinearLayoutManager(requireContext())
                }
                // The league page is filled once from the enum values; the team page gets its
                // items only from the observers.
                leagueAdapter.submitList(League.values().toList())
            } else {
                binding.recyclerView.apply {
                    adapter = teamAdapter
                    layoutManager = GridLayoutManager(requireContext(), 4)
                }
            }
        }
    }

    override fun renderState(state: LeagueState) {
    }

    override fun observeState() {
        // Removing first stops an observer from being added twice when observeState runs again,
        // since LiveData throws if one observer is added with two different owners.
        getViewModel().league.removeObserver(leagueObserver)
        getViewModel().league.observe(viewLifecycleOwner, leagueObserver)
        getViewModel().teamData().removeObserver(teamDataObserver)
        getViewModel().teamData().observe(viewLifecycleOwner, teamDataObserver)
        getViewModel().selectedTeams().removeObserver(selectedTeamsObserver)
        getViewModel().selectedTeams().observe(viewLifecycleOwner, selectedTeamsObserver)
    }

}
