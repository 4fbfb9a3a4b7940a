package com.ralvafen.peswheel.custom

import ab.disableAllAnimations
import ad.p
import android.annotation.SuppressLint
import android.view.View
import androidx.navigation.i_2
import androidx.recyclerview.widget.ListAdapter
import androidx.viewpager2.widget.ViewPager2
import b7.LeagueNameClickListener
import app.di.MainViewModel
import com.onesignal.h3_2
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.base.BaseFragment
import com.ralvafen.peswheel.model.Team
import com.ralvafen.peswheel.model.TeamData
import app.ui.StateObserver
import app.ui.TeamListObserver
import ea.LeagueState
import ea.LeagueViewModel
import ea.TeamClickListener
import ea.TeamListFragment
import ea.TeamPagerAdapter
import ea.TeamViewHolder
import app.databinding.SelectionBaseBinding
import g7.b_2
import j5.x_2
import ne.c_2
import ne.e_2
import r.h_2
import v2.g_2

class CustomFragment : BaseFragment<LeagueViewModel, SelectionBaseBinding, LeagueState>(R.layout.fragment_custom) {
	companion object {
		private const val INITIAL_PAGE_INDEX = 0
	}

	// Both view models are shared with the hosting activity.
	private val leagueViewModel: LeagueViewModel by lazy(LazyThreadSafetyMode.NONE) {
		h3_2.v(this, {
			val storeOwner = requireActivity()
			ff.a_2(storeOwner.viewModelStore, requireActivity())
		}, LeagueViewModel::class)
	}
	private val screenViewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
		h3_2.v(this, {
			val storeOwner = requireActivity()
			ff.a_2(storeOwner.viewModelStore, requireActivity())
		}, MainViewModel::class)
	}
	/**
	 * Null when no saved team data is passed; onBindingReady then starts a fresh custom league.
	 */
	private val teamData by lazy { arguments?.get("TeamParams") as TeamData? }
	/**
	 * The cast to non-null Int throws if the "TeamIndexParams" argument is absent, so callers must
	 * always supply it.
	 */
	private val teamIndex by lazy { arguments?.get("TeamIndexParams") as Int }

	private val pagerAdapter by lazy { TeamPagerAdapter(this) }

	override fun F() {
		super.F()
		// The team list is reset to empty here so a later screen does not start with teams left
		// from this one.
		getViewModel().teamsLiveData().j(arrayListOf())
	}

	@SuppressLint("SetTextI18n")
	override fun onBindingReady() {
		with(viewBinding) {
			adContainer.loadBannerAd()
		}
		getViewModel().selectedIndex = teamIndex
		if (teamData == null) {
			// The default name is one-based: index 0 gives "Custom 1".
			viewBinding.nameInput.setText("Custom ${teamIndex + 1}")
		} else {
			viewBinding.nameInput.setText(teamData!!.leagueName)
			getViewModel().teamsLiveData().j(p.e0(teamData!!.teams))
		}

		// The guard keeps a recreated view from attaching a second adapter; the callback is
		// unregistered first so a repeated setup never registers it twice.
		if (viewBinding.viewPager.adapter == null) {
			viewBinding.viewPager.adapter = pagerAdapter
			// Swiping is disabled, so pages change only through code.
			viewBinding.viewPager.isUserInputEnabled = false
			viewBinding.viewPager.offscreenPageLimit = 2
			viewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
			viewBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
		}
		if (viewBinding.selectionList.adapter == null) {
			viewBinding.selectionList.adapter = teamAdapter
			viewBinding.selectionList.disableAllAnimations()
		}
	}

	// Adapter with a single item type: Team shown with item_selected_team.
	private val teamAdapter: ListAdapter<Team, c_2<Team>> = run {
		val viewHolderFactories = h_2<Any, Any>()
		val layoutsByClass = h_2<Any, Any>()
		val bindersByClass = h_2<Any, Any>()
		// Items match and have equal contents by name alone, so two teams with the same name are
		// treated as one entry and changes to other fields do not rebind.
		val diffCallback = ne.a_2(
				{ old: Team, new: Team -> old.name == new.name },
				{ old: Team, new: Team -> old.name == new.name },
				null
		)
		val bindTeam = { vh: TeamViewHolder, _: Int, team: Team ->
			val icon = vh.viewBinding.icon
			val imageResource = team.imageResource
			val imageLoader = b_2.V(icon.context)
			val requestBuilder = g_2.a_2(icon.context)
			requestBuilder.c = imageResource
			requestBuilder.b(icon)
			imageLoader.a(requestBuilder.a())
			vh.itemView.setOnClickListener(TeamClickListener(this@CustomFragment, 0, team))
		}
		viewHolderFactories.put(R.layout.item_selected_team, e_2 { view -> TeamViewHolder(view) })
		layoutsByClass.put(Team::class.java, R.layout.item_selected_team)
		bindersByClass.put(Team::class.java, { viewHolder: c_2<*>, position: Int, item: Any ->
			bindTeam(viewHolder as TeamViewHolder, position, item as Team)
		})
		me.a_2(
				x_2(
						g1.f(viewHolderFactories, h_2<Any, Any>()),
						i_2(layoutsByClass, bindersByClass, h_2<Any, Any>())
				),
				diffCallback
		)
	}

	override fun setupViews() {
		viewBinding.setMainViewModel(screenViewModel)
		viewBinding.setLeagueViewModel(getViewModel())
	}

	private val teamListObserver = TeamListObserver(this, 1)

	private val stateObserver = StateObserver(this, 1)

	override fun getViewModel(): LeagueViewModel = leagueViewModel

	/**
	 * Each observer is removed before being added again, so repeated calls leave one registration
	 * per LiveData tied to the view lifecycle.
	 */
	override fun observeState() {
		getViewModel().teamsLiveData().i(teamListObserver)
		getViewModel().teamsLiveData().observe(viewLifecycleOwner, teamListObserver)

		getViewModel().stateLiveData().i(stateObserver)
		getViewModel().stateLiveData().observe(viewLifecycleOwner, stateObserver)
	}

	override fun onStateChanged(state: LeagueState) {

	}

	private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
		override fun c(position: Int) {
			// On the first page the league name label is hidden and its click handler cleared, and
			// the team list of the child fragment with index 1 is emptied.
			if (position == INITIAL_PAGE_INDEX) {
				viewBinding.leagueNameText.visibility = View.INVISIBLE
				viewBinding.leagueNameText.setOnClickListener(null)
				childFragmentManager.fragments.forEach {
					if (it is TeamListFragment && it.index == 1) {
						it.adapter.submitList(arrayListOf())
					}
				}
			} else {
				viewBinding.leagueNameText.visibility = View.VISIBLE
				viewBinding.leagueNameText.setOnClickListener(LeagueNameClickListener(this@CustomFragment, 2))
			}
		}
	}
}
