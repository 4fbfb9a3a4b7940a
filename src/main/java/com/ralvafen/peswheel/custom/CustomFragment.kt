/*
 * Edits one custom league: a name field, a pager of team-list pages that only changes page from
 * code, and a list of the teams picked so far. Fragment arguments seed the activity-scoped
 * LeagueViewModel with the slot index, name and teams. Its teams LiveData drives TeamListObserver,
 * and teamAdapter shows each Team's image with a click handler. Page changes show or hide the
 * league name and may clear a child list. When the view is destroyed, the team list in the shared
 * view model is emptied.
 */
package com.ralvafen.peswheel.custom

import adapter.AdapterConfig
import adapter.ItemBinders
import adapter.ItemViewHolder
import adapter.LambdaDiffCallback
import adapter.MultiTypeAdapter
import adapter.ViewHolderCreators
import adapter.ViewHolderFactory
import utils.disableAllAnimations
import android.annotation.SuppressLint
import android.view.View
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.ListAdapter
import androidx.viewpager2.widget.ViewPager2
import actions.ClickAction as LeagueNameClickListener
import app.di.MainViewModel
import coil.imageLoader
import coil.request.ImageRequest
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.base.BaseFragment
import com.ralvafen.peswheel.model.Team
import com.ralvafen.peswheel.model.TeamData
import app.ui.ViewModelObserver
import app.ui.FragmentObserver as TeamListObserver
import app.clicks.LeagueState
import app.clicks.LeagueViewModel
import app.clicks.ClickHandler as TeamClickListener
import app.clicks.CustomListFragment as TeamListFragment
import app.clicks.CustomListPagerAdapter as TeamPagerAdapter
import app.databinding.SelectionBaseBinding
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CustomFragment : BaseFragment<SelectionBaseBinding, LeagueState, LeagueViewModel>(R.layout.fragment_custom) {
	companion object {
		/**
		 * Selecting this page hides the league name label and clears the child list whose index is
		 * 1.
		 */
		const val INITIAL_PAGE_INDEX = 0
	}

	// Both view models are shared with the hosting activity.
	private val leagueViewModel: LeagueViewModel by lazy(LazyThreadSafetyMode.NONE) {
		getViewModel(owner = {
			val storeOwner = requireActivity()
			ViewModelOwner(storeOwner.viewModelStore, requireActivity())
		}, clazz = LeagueViewModel::class)
	}
	private val screenViewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
		getViewModel(owner = {
			val storeOwner = requireActivity()
			ViewModelOwner(storeOwner.viewModelStore, requireActivity())
		}, clazz = MainViewModel::class)
	}
	/**
	 * Null when no TeamParams argument is given; onBindingReady then falls back to a default name
	 * and keeps the current team list.
	 */
	private val teamData by lazy { arguments?.get("TeamParams") as TeamData? }
	/**
	 * TeamIndexParams must be present, because casting a missing value to a non-null Int throws.
	 */
	private val teamIndex by lazy { arguments?.get("TeamIndexParams") as Int }

	private val pagerAdapter by lazy { TeamPagerAdapter(this) }

	override fun onDestroyView() {
		super.onDestroyView()
		// The view model outlives this view, so without this reset the next opening would still
		// show the previous league's teams.
		getViewModel().teamsLiveData().value = arrayListOf()
	}

	@SuppressLint("SetTextI18n")
	override fun onBindingReady() {
		with(viewBinding) {
			adContainer.loadBannerAd()
		}
		getViewModel().selectedIndex = teamIndex
		if (teamData == null) {
			// Example: teamIndex 0 gives "Custom 1".
			viewBinding.nameInput.setText("Custom ${teamIndex + 1}")
		} else {
			viewBinding.nameInput.setText(teamData!!.leagueName)
			// Takes a mutable copy so edits made through the LiveData leave the argument's list
			// unchanged.
			getViewModel().teamsLiveData().value = teamData!!.teams.toMutableList()
		}

		// The binding can be reused across onBindingReady calls, so the pager is set up only when
		// it has no adapter yet.
		if (viewBinding.viewPager.adapter == null) {
			viewBinding.viewPager.adapter = pagerAdapter
			viewBinding.viewPager.isUserInputEnabled = false
			viewBinding.viewPager.offscreenPageLimit = 2
			// The kept view keeps its adapter, which can't take saved pager state back in.
			viewBinding.viewPager.isSaveEnabled = false
			// Removing before adding keeps a single registration if this block runs again.
			viewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
			viewBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
		}
		if (viewBinding.selectionList.adapter == null) {
			viewBinding.selectionList.adapter = teamAdapter
			viewBinding.selectionList.disableAllAnimations()
		}
	}

	// Adapter with a single item type: Team shown with item_selected_team.
	@JvmField
	val teamAdapter: ListAdapter<Team, ItemViewHolder<Team>> = run {
		val viewHolderFactories = ArrayMap<Any, Any>()
		val layoutsByClass = ArrayMap<Any, Any>()
		val bindersByClass = ArrayMap<Any, Any>()
		// Both item identity and content compare only the name, so a changed image with the same
		// name is not rebound.
		val diffCallback = LambdaDiffCallback(
				{ old: Team, new: Team -> old.name == new.name },
				{ old: Team, new: Team -> old.name == new.name },
				null
		)
		val bindTeam = { vh: TeamViewHolder, _: Int, team: Team ->
			val icon = vh.viewBinding.icon
			val imageResource = team.imageResource
			val imageLoader = icon.context.imageLoader
			val requestBuilder = ImageRequest.Builder(icon.context)
			requestBuilder.data(imageResource)
			requestBuilder.target(icon)
			imageLoader.enqueue(requestBuilder.build())
			vh.itemView.setOnClickListener(TeamClickListener(this@CustomFragment, 0, team))
		}
		// Three lookups chain together: Team maps to item_selected_team, that layout maps to
		// TeamViewHolder, and Team maps to the binder below.
		viewHolderFactories.put(R.layout.item_selected_team, ViewHolderFactory { view -> TeamViewHolder(view) })
		layoutsByClass.put(Team::class.java, R.layout.item_selected_team)
		// The casts hold because Team is the only class registered with a layout.
		bindersByClass.put(Team::class.java, { viewHolder: ItemViewHolder<*>, position: Int, item: Any ->
			bindTeam(viewHolder as TeamViewHolder, position, item as Team)
		})
		MultiTypeAdapter(
				AdapterConfig(
						ViewHolderCreators(viewHolderFactories, ArrayMap<Any, Any>()),
						ItemBinders(layoutsByClass, bindersByClass, ArrayMap<Any, Any>())
				),
				diffCallback
		)
	}

	override fun setupViews() {
		viewBinding.lifecycleOwner = viewLifecycleOwner
		viewBinding.setTeamViewModel(screenViewModel)
		viewBinding.setLeagueViewModel(getViewModel())
	}

	private val teamListObserver = TeamListObserver(this, 1)

	private val stateObserver = ViewModelObserver(this, 1)

	override fun getViewModel(): LeagueViewModel = leagueViewModel

	override fun observeState() {
		// Removing first stops observeState from stacking duplicate observers when it is called
		// again.
		getViewModel().teamsLiveData().removeObserver(teamListObserver)
		getViewModel().teamsLiveData().observe(viewLifecycleOwner, teamListObserver)

		getViewModel().stateLiveData().removeObserver(stateObserver)
		getViewModel().stateLiveData().observe(viewLifecycleOwner, stateObserver)
	}

	override fun renderState(state: LeagueState) {

	}

	private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
		override fun onPageSelected(position: Int) {
			if (position == INITIAL_PAGE_INDEX) {
				viewBinding.leagueNameText.visibility = View.INVISIBLE
				viewBinding.leagueNameText.setOnClickListener(null)
				childFragmentManager.fragments.forEach {
					// Only the child list with index 1 is emptied; other TeamListFragment pages
					// keep their items.
					if (it is TeamListFragment && it.index == 1) {
						it.adapter.submitList(arrayListOf())
					}
				}
			} else {
				viewBinding.leagueNameText.visibility = View.VISIBLE
				// On any page other than the first, the name becomes visible and clickable, with
				// action 2.
				viewBinding.leagueNameText.setOnClickListener(LeagueNameClickListener(this@CustomFragment, 2))
			}
		}
	}
}
