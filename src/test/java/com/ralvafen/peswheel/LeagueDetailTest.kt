/*
 * Opens the Premier League detail (id 47) through the navigation controller with StandInApi.use()
 * in place. Each tab's list is checked against the league answer fetched with fromApi: fixtures
 * grouped by local date and scrolled to the first unplayed match, the top three players per stat
 * category, and the league's own news. Two more tests work on view models directly. One replaces
 * the tab list in detailData and checks that the pager and tab bar follow without the main looper
 * being run. The other calls getNews twice and checks that no news item is added twice.
 */
package com.ralvafen.peswheel

import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.fixture.FixtureGroup
import app.fixture.LeagueFixtureFragment
import app.leaguestats.LeagueStatFragment
import app.ui.ListState
import com.google.android.material.tabs.TabLayout
import com.ralvafen.peswheel.model.AllLeaguesResponse
import com.ralvafen.peswheel.model.LeagueDetailResponse
import com.ralvafen.peswheel.model.news.ApiNews
import com.ralvafen.peswheel.model.news.NewsResponse
import com.ralvafen.peswheel.screens.league.detail.LeagueDetailFragment
import com.ralvafen.peswheel.screens.league.detail.LeagueDetailPagerAdapter
import league.news.LeagueNewsFragment
import league.news.LeagueNewsVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class LeagueDetailTest : AppTest() {
    private val detail by lazy { fromApi<LeagueDetailResponse>("/api/leagues?id=47&ccode3=GBR") }

    /** Opens the Premier League's detail and waits for its five tabs. */
    private fun openDetail(): MainActivity {
        StandInApi.use()
        val activity = launchApp()
        Navigation.findNavController(activity, R.id.nav_host_fragment)
            .navigate(R.id.leagueDetailFragment, bundleOf("League" to AllLeaguesResponse.League(47, "Premier League", "")))
        // Waiting for five tabs means the detail data has arrived and the pager has been built.
        waitUntil { activity.findViewById<TabLayout>(R.id.tabLayout)?.tabCount == 5 }
        return activity
    }

    /** Opens the Premier League's detail at tab and returns that tab's list once it has rows. */
    private inline fun <reified F : androidx.fragment.app.Fragment> openTab(tab: Int, crossinline list: (F) -> RecyclerView): RecyclerView {
        val activity = openDetail()
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
        // Waits until the fragment exists and its adapter holds at least one row, then idles so
        // rows are laid out and any scroll has settled.
        waitUntil { allFragments(activity).filterIsInstance<F>().firstOrNull()?.let { list(it).adapter?.itemCount ?: 0 > 0 } == true }
        idleFor(200)
        return list(allFragments(activity).filterIsInstance<F>().first())
    }

    private fun rows(list: RecyclerView) = (list.adapter as ListAdapter<*, *>).currentList

    @Test
    fun theMatchesTabGroupsByLocalDateAndScrollsToTheFirstUnplayedMatch() {
        val list = openTab<LeagueFixtureFragment>(1) { it.viewBinding.recyclerView }
        // Groups by the day each UTC time falls on in the default zone; for example, a match at
        // 23:30 UTC falls on the next day in a zone ahead of UTC. toSortedMap orders the
        // yyyy-MM-dd keys, which sort as dates.
        val byDate = detail.matches!!.allMatches.groupBy {
            Instant.parse(it.status.utcTime).atZone(ZoneId.systemDefault()).toLocalDate().toString()
        }.toSortedMap()
        val groups = rows(list).filterIsInstance<FixtureGroup>()
        // Groups must match in date order, and in the ids and order of the matches within each
        // group.
        assertEquals(byDate.keys.toList(), groups.map { it.date })
        assertEquals(byDate.values.map { day -> day.map { it.id } }, groups.map { group -> group.matches.map { it.id } })
        val firstUnplayed = detail.matches!!.firstUnplayedMatch!!.firstUnplayedMatchId
        // The first visible row must be the group that holds the first unplayed match, so the list
        // has scrolled there.
        val target = rows(list).indexOfFirst { row -> row is FixtureGroup && row.matches.any { it.id == firstUnplayed } }
        assertEquals(target, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }

    @Test
    fun thePlayerStatsTabShowsEachCategorysTopThreeInOrder() {
        val list = openTab<LeagueStatFragment>(3) { it.viewBinding.recyclerView }
        val players = detail.stats!!.players!!
        // The stat rows must equal the API's categories in order; filterIsInstance skips the other
        // rows.
        assertEquals(players, rows(list).filterIsInstance<LeagueDetailResponse.Stats.Player>())
        players.forEachIndexed { index, category ->
            val position = index + index / 3
            list.scrollToPosition(position)
            idleFor(50)
            val shown = texts(list.findViewHolderForAdapterPosition(position)!!.itemView)
            val names = category.topThree.map { it.name }
            // Keeping only the expected names from the row's texts checks that all three appear,
            // in topThree order.
            assertEquals(names, shown.filter { it in names })
        }
    }

    @Test
    fun theNewsTabListsOnlyThatLeaguesNews() {
        val list = openTab<LeagueNewsFragment>(2) { it.viewBinding.recyclerView }
        val news = fromApi<NewsResponse>("/api/news/search?term=league_47&startIndex=0").hits.news
        assertEquals(news.map { it.id }, rows(list).filterIsInstance<NewsResponse.Hits.News>().map { it.id })
        // The request log must contain the league's term, so the rows came from that league's
        // search.
        assert(StandInApi.server.requests().any { it.contains("term=league_47") })
    }

    @Test
    fun newTabsReachThePagerOnlyThroughTheMainThread() {
        val activity = openDetail()
        val fragment = allFragments(activity).filterIsInstance<LeagueDetailFragment>().first()
        val adapter = fragment.viewBinding.viewPager.adapter as LeagueDetailPagerAdapter
        val viewModel = fragment.getViewModel()
        // In Robolectric the test thread is the main thread, so these setters run there, and the
        // adapter and TabLayout must already show the two new tabs when they return.
        viewModel.detailData.value = viewModel.detailData.value!!.copy(tabs = listOf("table", "news"))
        viewModel.setState(ListState.DoneState(true))
        // time for any other thread to act, while the main thread runs nothing more
        Thread.sleep(500)
        // the tabs heard of the new list as it changed
        assertEquals(listOf("table", "news"), adapter.tabs.map { it.route })
        assertEquals(2, activity.findViewById<TabLayout>(R.id.tabLayout).tabCount)
    }

    @Test
    fun askingForLeagueNewsAgainWhileTheFirstRequestRunsAddsNothingTwice() {
        StandInApi.use()
        launchApp()
        // A fresh view model, built with the dependency resolved from Koin and outside any
        // fragment, so only the two calls below touch it.
        val viewModel = LeagueNewsVM(GlobalContext.get().get())
        // what a recreated view of the news tab does while the first request still runs
        viewModel.getNews(ApiNews("league_47"))
        // No idle runs between the calls, so the second starts while the first is still pending.
        viewModel.getNews(ApiNews("league_47"))
        waitUntil { viewModel.getState().value is ListState.DoneState }
        idleFor(500)
        val news = fromApi<NewsResponse>("/api/news/search?term=league_47&startIndex=0").hits.news
        // items2 must equal one page of the search exactly, with no id in it twice.
        assertEquals(news.map { it.id }, viewModel.items2.map { it.id })
    }
}
