/*
 * Tests the leagues tab and the detail it opens against the StandInApi server's answers. The three
 * cards must hold the popular, international and country leagues, in that order. The first league
 * must open with five tabs and a table that follows standings worked out here from finished
 * fixtures. With StandInApi.useNone() in place, the detail must show its error text and still keep
 * the league's title. The last test checks TableItem.Row's isSameContent by itself, without an
 * activity.
 */
package com.ralvafen.peswheel

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.MMKVUtils
import com.google.android.material.tabs.TabLayout
import com.ralvafen.peswheel.model.AllLeaguesResponse
import com.ralvafen.peswheel.model.LeagueDetailResponse
import com.ralvafen.peswheel.screens.league.list.LeagueListFragment
import app.leaguetable.TableItem
import leaguetable.LeagueTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeaguesTest : AppTest() {
    private fun cardList(activity: MainActivity) =
        allFragments(activity).filterIsInstance<LeagueListFragment>().firstOrNull()?.binding?.recyclerView

    private fun openLeaguesTab(): MainActivity {
        StandInApi.use()
        val activity = launchApp()
        activity.findViewById<View>(R.id.leaguesFragment).performClick()
        // Waits for three cards to be submitted and for the first card to be laid out, because the
        // next step taps into its inner leagueList.
        waitUntil { cardList(activity)?.adapter?.itemCount == 3 && cardList(activity)?.findViewHolderForAdapterPosition(0) != null }
        idleFor(100)
        return activity
    }

    @Test
    fun theThreeCardsHoldTheStandInsLeagues() {
        val activity = openLeaguesTab()
        val cards = (cardList(activity)!!.adapter as ListAdapter<*, *>).currentList
            .map { card -> (card as LeagueTable).leagues.map { it.id } }
        val all = fromApi<AllLeaguesResponse>("/api/allLeagues")
        assertEquals(
            listOf(all.popular.map { it.id }, all.international.flatMap { it.leagues }.map { it.id },
                all.countries.flatMap { it.leagues }.map { it.id }),
            cards
        )
    }

    @Test
    fun aLeagueOpensWithItsTabsAndATableOfItsPlayedFixtures() {
        val activity = openLeaguesTab()
        val card = cardList(activity)!!.findViewHolderForAdapterPosition(0)!!.itemView
        // The table below is checked against league 47's answer, so the first league of the
        // popular card must be that league.
        card.findViewById<RecyclerView>(R.id.leagueList).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { activity.findViewById<TabLayout>(R.id.tabLayout)?.tabCount == 5 }
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // "stats" appears twice because two tabs carry the same title.
        assertEquals(listOf("table", "matches", "news", "stats", "stats"), (0 until 5).map { tabs.getTabAt(it)!!.text.toString() })

        // the standings of the played fixtures: points, then goal difference, then goals
        val played = fromApi<LeagueDetailResponse>("/api/leagues?id=47&ccode3=GBR").matches!!.allMatches.filter { it.status.finished }
        val rows = HashMap<String, IntArray>()
        // Each team's array holds points, goal difference and goals scored, and each finished
        // match adds to both teams.
        for (match in played) {
            val home = rows.getOrPut(match.home.name) { IntArray(3) }
            val away = rows.getOrPut(match.away.name) { IntArray(3) }
            // scoreStr must read "h - a" with spaces around the dash, or the split and toInt fail;
            // for example, "2 - 1" gives the home side 3, +1, 2 and the away side 0, -1, 1.
            val (h, a) = match.status.scoreStr.split(" - ").map { it.toInt() }
            home[0] += if (h > a) 3 else if (h == a) 1 else 0
            away[0] += if (a > h) 3 else if (h == a) 1 else 0
            home[1] += h - a
            away[1] += a - h
            home[2] += h
            away[2] += a
        }
        // The values are negated so higher points come first, then goal difference, then goals, as
        // tiebreaks.
        val expected = rows.entries.sortedWith(compareBy({ -it.value[0] }, { -it.value[1] }, { -it.value[2] }))
            .map { "${it.key} ${it.value[0]}" }
        // The adapter holds one more row than there are teams, and team rows are read from
        // position 1, so position 0 is not a team row.
        waitUntil { activity.findViewById<RecyclerView>(R.id.teamList)?.adapter?.itemCount == expected.size + 1 && activity.findViewById<RecyclerView>(R.id.teamList).findViewHolderForAdapterPosition(1) != null }
        val table = activity.findViewById<RecyclerView>(R.id.teamList)
        val shown = (1..expected.size).map {
            val row = table.findViewHolderForAdapterPosition(it)!!.itemView
            "${row.findViewById<TextView>(R.id.name).text} ${row.findViewById<TextView>(R.id.points).text}"
        }
        assertEquals(expected, shown)
    }

    @Test
    fun aFailedDetailLoadShowsTheErrorText() {
        // A location is put in MMKV first, because with StandInApi.useNone() in place none can be
        // fetched.
        MMKVUtils.putString("MyLocation_", """{"ccode3":"GBR","timezone":"UTC"}""")
        StandInApi.useNone()
        val activity = launchApp()
        Navigation.findNavController(activity, R.id.nav_host_fragment)
            .navigate(R.id.leagueDetailFragment, bundleOf("League" to AllLeaguesResponse.League(47, "Premier League", "")))
        waitUntil { activity.findViewById<View>(R.id.errorMessage)?.visibility == View.VISIBLE }
        // The title comes from the League argument, so it shows even though the load failed.
        assertEquals("Premier League", activity.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun aTableRowWithNewStatsAndAHeaderOfAnotherGroupAreNotTheSameContent() {
        val team = LeagueDetailResponse.Table.Data.Standings.Team(id = 8, name = "Chelsea", played = 3, wins = 1, pts = 4)
        val row = TableItem.Row(team, 5)
        // Same team, but with played, wins, pts and the second argument changed: the row must
        // count as new content so the list redraws it.
        assertFalse(row.isSameContent(TableItem.Row(team.copy(played = 4, wins = 2, pts = 7), 2)))
        // Header rows carry no team and differ only in their group text, which isSameContent must
        // compare.
        assertFalse(TableItem.Row(null, 0, "Group A").isSameContent(TableItem.Row(null, 0, "Group B")))
    }
}
