/*
 * Checks the matches page for today, found by its yyyyMMdd date. Its rows must follow the day's
 * matches answer league by league, with one banner after the first league. With the server down it
 * must stop refreshing and stay empty. A finished match with an aggregate must show it on the time
 * line as "3-2". A page left and returned to must still ask the server again when a refresh fires.
 * rows turns the list's models into short strings so whole lists can be compared.
 */
package com.ralvafen.peswheel

import androidx.recyclerview.widget.ListAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.MMKVUtils
import app.databinding.TabPagerBaseBinding
import com.ralvafen.peswheel.model.MatchesResponse
import com.ralvafen.peswheel.screens.match.MatchesFragment
import match.MatchDetailViewHolder
import match.MatchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class MatchesTest : AppTest() {
    /**
     * Formatted once, in the JVM's default zone, when the test object is created; the page whose
     * date equals this is today's page.
     */
    private val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    private fun todayPage(activity: MainActivity) =
        allFragments(activity).filterIsInstance<MatchFragment>().first { it.date == today }

    private fun rows(page: MatchFragment) = (page.binding.recyclerView.adapter as ListAdapter<*, *>).currentList.map {
        when (it) {
            is MatchesResponse.League -> "league ${it.name}"
            is MatchesResponse.League.Match -> "match ${it.id}"
            else -> "banner"
        }
    }

    @Test
    fun todaysPageListsTheDaysFixturesByLeagueWithABannerAfterTheFirst() {
        StandInApi.use()
        val activity = launchApp()
        val zone = TimeZone.getDefault().id
        // Fetched with today's date, the default zone id and GBR; the page's rows must follow this
        // answer.
        val expected = fromApi<MatchesResponse>("/api/matches?date=$today&timezone=$zone&ccode3=GBR").leagues
            .flatMapIndexed { index, league ->
                listOf("league ${league.name}") + league.matches.map { "match ${it.id}" } + if (index == 0) listOf("banner") else emptyList()
            }
        waitUntil { rows(todayPage(activity)).isNotEmpty() }
        assertEquals(expected, rows(todayPage(activity)))
    }

    @Test
    fun withTheServerDownThePageStopsLoadingEmpty() {
        // A location is stored first because StandInApi.useNone() leaves no server to supply one.
        MMKVUtils.putString("MyLocation_", """{"ccode3":"GBR","timezone":"${TimeZone.getDefault().id}"}""")
        StandInApi.useNone()
        val activity = launchApp()
        val refresh = todayPage(activity).binding.root as SwipeRefreshLayout
        // Waiting first for refreshing to begin keeps the second wait from passing before loading
        // has even started.
        waitUntil { refresh.isRefreshing }
        waitUntil { !refresh.isRefreshing }
        assertEquals(emptyList<String>(), rows(todayPage(activity)))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun anAggregatedScoreShowsOnTheTimeLineWithoutSpaces() {
        StandInApi.use()
        val activity = launchApp()
        waitUntil { todayPage(activity).binding.recyclerView.findViewHolderForAdapterPosition(1) != null }
        val holder = todayPage(activity).binding.recyclerView.findViewHolderForAdapterPosition(1) as MatchDetailViewHolder
        // The test binds a finished match by hand; its aggregatedStr "3 - 2" must show on the time
        // view without spaces, in place of scoreStr "1 - 0".
        holder.bind(MatchesResponse.League.Match(status = MatchesResponse.League.Match.Status(finished = true, scoreStr = "1 - 0", aggregatedStr = "3 - 2")))
        assertEquals("3-2", holder.binding.time.text.toString())
    }

    @Test
    fun aPageScrolledAwayAndBackStillRefreshesOnAPull() {
        StandInApi.use()
        val activity = launchApp()
        waitUntil { rows(todayPage(activity)).isNotEmpty() }
        val pager = (allFragments(activity).filterIsInstance<MatchesFragment>().first().binding as TabPagerBaseBinding).viewPager
        // Moves to pages 9 down to 0 and then 1 to 10, without animation and idling after each, so
        // pages are left and returned to before the refresh.
        for (page in (9 downTo 0) + (1..10)) {
            pager.setCurrentItem(page, false)
            idleFor(200)
        }
        val refresh = todayPage(activity).binding.root as SwipeRefreshLayout
        waitUntil { rows(todayPage(activity)).isNotEmpty() && !refresh.isRefreshing }
        // Counts today's requests so far; the refresh must add exactly one.
        val requests = StandInApi.server.requests().count { "date=$today" in it }
        // what the end of a pull calls (the spinner's animation that calls it runs only on a device)
        val onRefresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (onRefresh.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // the page asks for its day again and stops spinning
        waitUntil { StandInApi.server.requests().count { "date=$today" in it } == requests + 1 && !refresh.isRefreshing }
    }
}
