package app.clicks

import adapter.EqualsDiffCallback
import adapter.ItemViewHolder
import adapter.ViewHolderFactory
import adapterconfig.AdapterConfig
import android.view.View
import androidx.collection.ArrayMap
import androidx.lifecycle.Observer
import androidx.navigation.i_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentCustomListBinding
import app.di.MainViewModel
import coil.load
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.base.BaseFragment
import com.ralvafen.peswheel.enums.League
import com.ralvafen.peswheel.model.Team
import com.ralvafen.peswheel.model.TeamData
import multitype.MultiTypeAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewholders.ViewHolderCreators

class CustomListFragment :
    BaseFragment<FragmentCustomListBinding, LeagueViewModel, CustomListState>(R.layout.fragment_custom_list) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Both view models are shared with the activity, so both pages see the same state.
     */
    private val leagueViewModel: LeagueViewModel by sharedViewModel()
    private val teamViewModel: MainViewModel by sharedViewModel()
    /**
     * Missing arguments fall back to 0, the league list.
     */
    private val listIndex: Int by lazy { arguments?.getInt("CustomListIndex") ?: 0 }

    private val teamDataObserver = Observer<TeamData> { TeamDataConsumer(this).invoke(it) }

    /**
     * A change of selected teams re-filters the current team data; does nothing while team data
     * has no value.
     */
    private val selectedTeamsObserver = Observer<List<Team>> {
        leagueViewModel.teamData().value?.let { data -> TeamDataConsumer(this).invoke(data) }
    }

    /**
     * Maps Team to R.layout.item_team and that layout to TeamViewHolder; both maps must use the
     * same layout id.
     */
    val teamAdapter: MultiTypeAdapter<Team> = run {
        val factories = ArrayMap<Int, ViewHolderFactory>()
        val layouts = ArrayMap<Class<*>, Int>()
        val extraFactories = ArrayMap<Int, ViewHolderFactory>()
        val binders = ArrayMap<Class<*>, (ItemViewHolder, Int, Any) -> Unit>()
        val extraBinders = ArrayMap<Class<*>, (ItemViewHolder, Int, Any) -> Unit>()
        // A click hands the team to teamViewModel.
        val bindTeam: (TeamViewHolder, Int, Team) -> Unit = { vh, _, team ->
            vh.viewBinding.icon.load(team.imageResource)
            vh.viewBinding.title.text = team.name
            vh.itemView.setOnClickListener { teamViewModel.selectTeam(team) }
        }
        val factory = object : ViewHolderFactory {
            override fun create(view: View): ItemViewHolder = TeamViewHolder(view)
        }
        val layout = R.layout.item_team
        factories[layout] = factory
        layouts[Team::class.java] = layout
        // the registry works on untyped holders and items
        binders[Team::class.java] = { viewHolder, index, item ->
            bindTeam(viewHolder as TeamViewHolder, index, item as Team)
        }
        // Extra factories and binders stay empty.
        MultiTypeAdapter(
            AdapterConfig(ViewHolderCreators(factories, extraFactories), i_2(layouts, binders, extraBinders)),
            EqualsDiffCallback()
        )
    }

    /**
     * Same setup as teamAdapter, for League items with R.layout.item_league.
     */
    val leagueAdapter: MultiTypeAdapter<League> = run {
        val factories = ArrayMap<Int, ViewHolderFactory>()
        val layouts = ArrayMap<Class<*>, Int>()
        val extraFactories = ArrayMap<Int, ViewHolderFactory>()
        val binders = ArrayMap<Class<*>, (ItemViewHolder, Int, Any) -> Unit>()
        val extraBinders = ArrayMap<Class<*>, (ItemViewHolder, Int, Any) -> Unit>()
        val bindLeague: (LeagueViewHolder, Int, League) -> Unit = { vh, _, league ->
            vh.viewBinding.icon.load(league.iconRes)
            vh.viewBinding.title.text = league.leagueName()
            vh.itemView.setOnClickListener { leagueViewModel.select(league) }
        }
        val factory = object : ViewHolderFactory {
            override fun create(view: View): ItemViewHolder = LeagueViewHolder(view)
        }
        val layout = R.layout.item_league
        factories[layout] = factory
        layouts[League::class.java] = layout
        // the registry works on untyped holders and items
        binders[League::class.java] = { viewHolder, index, item ->
            bindLeague(viewHolder as LeagueViewHolder, index, item as League)
        }
        MultiTypeAdapter(
            AdapterConfig(ViewHolderCreators(factories, extraFactories), i_2(layouts, binders, extraBinders)),
            EqualsDiffCallback()
        )
    }

    override fun F() {
        super.F()
        // Runs after the base F, then passes 0 to the selected index.
        getViewModel().selectedIndex().j(0)
    }

    override fun getViewModel(): LeagueViewModel {
        return leagueViewModel
    }

    override fun onBindingReady() {
        // An adapter is attached only once per binding, so the league list is not resubmitted.
        if (binding.recyclerView.adapter == null) {
            if (listIndex == INITIAL_INDEX) {
                binding.recyclerView.apply {
                    adapter = leagueAdapter
                    layoutManager = LinearLayoutManager(requireContext())
                }
                // The league list is static: all League values in declaration order.
                leagueAdapter.submitList(League.values().toList())
            } else {
                // Teams start empty; TeamDataConsumer fills them when team data arrives.
                binding.recyclerView.apply {
                    adapter = teamAdapter
                    // Four teams per row.
                    layoutManager = GridLayoutManager(requireContext(), 4)
                }
            }
        }
    }

    override fun onStateChanged(state: CustomListState) {
    }

    override fun observeState() {
        // Removing first keeps a repeated call from adding the same observer twice; LiveData
        // throws when one observer is added with a different owner.
        getViewModel().teamData().removeObserver(teamDataObserver)
        getViewModel().teamData().observe(viewLifecycleOwner, teamDataObserver)
        getViewModel().selectedTeams().removeObserver(selectedTeamsObserver)
        getViewModel().selectedTeams().observe(viewLifecycleOwner, selectedTeamsObserver)
    }

}
