/*
 * Screen with a spinning team wheel for one chosen league. The wheel view reports back through the
 * WheelListener methods: each spin start adds one to a stored RotateCount, and a spin end posts an
 * interstitial once that count reaches 5, unless RemoveAds is set. selectLeague is the single
 * place that switches leagues. It ignores calls while the wheel is not idle, records the item,
 * then asks the activity-scoped MainViewModel for teams and switches the controls in that
 * callback. The wheel's own view model lives in this fragment's store.
 */
package com.ralvafen.peswheel.screens.home

import actions.ClickAction
import android.annotation.SuppressLint
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.ralvafen.peswheel.MainActivity
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.base.BaseFragment
import com.ralvafen.peswheel.base.ViewModelContract
import com.ralvafen.peswheel.enums.League
import com.ralvafen.peswheel.model.Team
import app.databinding.WheelBaseBinding
import items.LeagueListItem
import app.clicks.ClickHandler as IndexedClickListener
import app.ui.StateObserver as TeamObserver
import app.ui.UiState
import storage.Storage
import app.di.MainViewModel
import wheel.EditLeagueClickListener
import app.wheel.WheelState
import app.wheel.WheelViewModel
import app.wheel.WheelListener

class WheelFragment: BaseFragment<WheelBaseBinding, UiState, WheelViewModel>(R.layout.fragment_wheel), WheelListener {

    /**
     * With NONE there is no locking, so the first access must come from the main thread;
     * FragmentViewModelFactory scopes this view model to the fragment.
     */
    val wheelViewModel: WheelViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        WheelViewModelLazy(
            this,
            FragmentViewModelFactory(this)
        )
    )

    /**
     * Scoped to the activity's store, so other fragments of the same activity that fetch it this
     * way get the same MainViewModel instance.
     */
    val leagueViewModel: MainViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LeagueViewModelLazy(
            this,
            ActivityViewModelFactory(this)
        )
    )

    /**
     * A single observer instance is kept so that observeState can remove it before registering it
     * again.
     */
    private val teamObserver = TeamObserver(this, 2)

    /**
     * AddLeagueItem serves as the marker for "nothing chosen yet", which onBindingReady checks
     * before it picks the starting league.
     */
    @JvmField
    var selectedItem: LeagueListItem = LeagueListItem.AddLeagueItem

    override fun getViewModel(): WheelViewModel = wheelViewModel

    override fun onBindingReady() {
        binding.apply {
            // A missing SelectLeagueGuide flag counts as true, so the guide stays visible until
            // the flag is stored as false.
            description.isVisible = Storage.getBoolean("SelectLeagueGuide", true)

            loadBannerAd(adContainer)

            // Registers this fragment as the wheel's WheelListener, so spin and team callbacks
            // arrive here.
            wheelView.listener = this@WheelFragment

            // Loops over all leagues but selects only PREMIER_LEAGUE, making it the starting
            // league; a view made again keeps the league chosen before.
            for (league in League.values()) {
                LeagueListItem.LeagueItem(league).also {
                    // selectLeague returns early if the wheel is not idle; in that case
                    // selectedItem stays AddLeagueItem and no starting league is applied.
                    if (league == League.PREMIER_LEAGUE && selectedItem == LeagueListItem.AddLeagueItem) {
                        selectLeague(it)
                    }
                }
            }
        }
    }

    override fun observeState() {
        // Removing first drops any registration left from an earlier view, so the one teamObserver
        // is tied only to the current viewLifecycleOwner.
        leagueViewModel.shouldUpdate.removeObserver(teamObserver)
        leagueViewModel.shouldUpdate.observe(
            viewLifecycleOwner, teamObserver
        )
    }

    override fun showInterstitialAdIfNeeded() {
        // Example: if the count stood at 4, the next spin start raises it to 5, and that spin's
        // end posts the ad and resets the count, so the next ad needs five more spins.
        if (Storage.getInt("RotateCount") >= 5) {
            // putInt takes the value first and the key second.
            Storage.putInt(
                0,
                "RotateCount"
            )
            (activity as? MainActivity)?.apply {
                if (!Storage.getBoolean("RemoveAds", false)) {
                    // The interstitial task is posted to the activity's handler with a one-second
                    // delay rather than run inside the spin-end callback.
                    mainHandler.postDelayed(
                        showInterstitialTask,
                        1000L
                    )
                }
            }
        }
    }

    /**
     * Counting happens at spin start and the ad check at spin end, so the spin in progress is
     * already counted when the check reads the value.
     */
    override fun onSpinStart() = incrementRotateCount()

    override fun onSpinEnd() = showInterstitialAdIfNeeded()

    /**
     * A null team leaves the previous name on screen.
     */
    override fun onTeamSelected(team: Team?) {
        if (team != null) {
            binding.teamNameText.text = team.name
        }
    }

    override fun renderState(state: UiState) {
        // The cast throws ClassCastException for any state that is not a WheelState.
        state as WheelState
    }

    override fun incrementRotateCount() {
        // Read, add one, write back; as with the reset, the value comes before the key.
        Storage.putInt(
            Storage.getInt("RotateCount") + 1,
            "RotateCount"
        )
    }

    @SuppressLint("SetTextI18n")
    fun selectLeague(data: LeagueListItem) {
        // leagues can only be switched while the wheel allows it
        if (!binding.wheelView.isIdle) return
        // Stored before any teams load, so selectedItem changes even when a custom slot turns out
        // to be empty.
        selectedItem = data

        // Every branch that loads teams sets the add button, the wheel, the team name, and the
        // league name's icon and listener, so no edit icon or listener survives from the previous
        // choice.
        when (data) {
            is LeagueListItem.LeagueItem -> {
                binding.apply {
                    // isInvisible keeps the button's space in the layout, unlike isVisible =
                    // false.
                    addButton.isInvisible = true
                    addButton.setOnClickListener(null)
                    wheelView.isVisible = true
                    teamNameText.isVisible = true
                    leagueNameText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    leagueNameText.setOnClickListener(ClickAction(
                        this@WheelFragment,
                        4
                    ))

                    // The lambda runs once MainViewModel delivers the league's data; the name text
                    // then gets " >>" appended after the league's name.
                    leagueViewModel.getTeams(data.league) {
                        wheelView.setTeams(it.teams)
                        leagueNameText.text =
                            "${it.leagueName} >>"
                    }
                }
            }

            is LeagueListItem.CustomLeagueItem -> {
                binding.apply {
                    // A null result is treated as an empty slot: the wheel is hidden and an add
                    // button is offered in its place.
                    leagueViewModel.getCustomTeams(data.index) {
                        if (it != null) {
                            addButton.isInvisible = true
                            addButton.setOnClickListener(null)
                            wheelView.isVisible = true
                            teamNameText.isVisible = true
                            wheelView.setTeams(it.teams)
                            leagueNameText.text = it.leagueName
                            leagueNameText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.icon_edit,
                                0
                            )
                            // The edit listener receives both the slot item and the loaded data.
                            leagueNameText.setOnClickListener(
                                EditLeagueClickListener(
                                    this@WheelFragment,
                                    data,
                                    it
                                )
                            )
                        } else {
                            // Shown slot numbers start at 1, so index 0 reads "Custom 1" and index
                            // 1 reads "Custom 2".
                            leagueNameText.text = "Custom ${data.index +1}"
                            leagueNameText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                0
                            )
                            leagueNameText.setOnClickListener(null)
                            addButton.apply {
                                isVisible = true
                                setOnClickListener(
                                    IndexedClickListener(
                                        this@WheelFragment,
                                        5,
                                        data
                                    )
                                )
                            }
                            // Hidden but still laid out, so the layout keeps its space around the
                            // add button.
                            wheelView.isInvisible = true
                            teamNameText.isInvisible = true
                        }
                    }
                }
            }

            // Choosing AddLeagueItem only records it in selectedItem and leaves the screen as it
            // was.
            LeagueListItem.AddLeagueItem -> {
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
