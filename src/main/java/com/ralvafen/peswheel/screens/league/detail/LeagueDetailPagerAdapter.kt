/*
 * Supplies the league detail pager with one fragment per entry in tabs, a list that the detail
 * fragment fills and then announces with notifyDataSetChanged.
 */
package com.ralvafen.peswheel.screens.league.detail

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.fixture.LeagueFixtureFragment
import league.news.LeagueNewsFragment
import app.leaguestats.LeagueStatFragment as StatsFragment
import app.leaguetable.LeagueTableFragment

class LeagueDetailPagerAdapter(
    private val detailFragment: LeagueDetailFragment,
) : FragmentStateAdapter(detailFragment) {

    val fragmentCache = HashMap<TabType, Fragment>()
    val tabs = ArrayList<TabType>()

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        val tab = tabs[position]
        // Each tab type gets one fragment instance, which is reused on later requests; clearing
        // tabs leaves this cache untouched.
        return fragmentCache.getOrPut(tab) {
            when (tab) {
                TabType.TABLE -> LeagueTableFragment()
                TabType.FIXTURE -> LeagueFixtureFragment()
                TabType.NEWS -> LeagueNewsFragment().apply { arguments = detailFragment.arguments }
                TabType.PLAYER_STATS -> StatsFragment()
                TabType.TEAM_STATS -> StatsFragment().apply {
                    // Type 1 marks the team stats instance, while the player stats instance gets
                    // no arguments.
                    arguments = bundleOf("Type" to 1)
                }
            }
        }
    }

    /**
     * route is matched against the tab names in the response and is also used as the tab label.
     */
    enum class TabType(val route: String) {
        TABLE("table"),
        FIXTURE("matches"),
        NEWS("news"),
        PLAYER_STATS("stats"),
        TEAM_STATS("stats")
    }
}
