package items

import com.ralvafen.peswheel.enums.League

/** Rows of the league picker: a built-in league, a custom slot, or the add row. */
sealed class LeagueListItem {
    data class LeagueItem(val league: League) : LeagueListItem()

    data class CustomLeagueItem(@JvmField val index: Int) : LeagueListItem()

    object AddLeagueItem : LeagueListItem()
}
