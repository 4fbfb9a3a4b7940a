package app.clicks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.UiState
import app.util.SavedStateDelegate
import com.ralvafen.peswheel.base.BaseViewModel
import com.ralvafen.peswheel.enums.League
import com.ralvafen.peswheel.model.Team
import com.ralvafen.peswheel.model.TeamData

/** States of the custom-league screen; it posts none of its own. */
sealed class LeagueState : UiState

/**
 * The custom league being made or edited: its slot, the page shown (0 leagues, 1 teams of the
 * chosen league), the chosen league and its teams, and the teams selected so far.
 */
class LeagueViewModel(handle: SavedStateHandle) : BaseViewModel<LeagueState>() {
    /** The custom slot (0 or 1) being edited. */
    var selectedIndex: Int by SavedStateDelegate(handle, 0)

    /**
     * Starts on the league list (0). select moves it to 1.
     */
    val page = MutableLiveData(0)

    val league = MutableLiveData<League>()

    /**
     * Starts as an empty list rather than unset, so a first read gets a list.
     */
    val teams = MutableLiveData<List<Team>>(ArrayList())

    private val teamData = MutableLiveData<TeamData>()

    val selectedLeague: LiveData<League> get() = league

    /**
     * These accessors hand out the same LiveData objects, so writes through them change page and
     * teams.
     */
    fun selectedIndex() = page

    fun stateLiveData() = page

    fun teamsLiveData() = teams

    fun selectedTeams() = teams

    /** The teams of the chosen league. */
    fun teamData() = teamData

    /** Chooses a league and shows its teams. */
    fun select(league: League) {
        // The league is set before the page changes, so page observers already see it.
        this.league.value = league
        page.value = 1
    }
}
