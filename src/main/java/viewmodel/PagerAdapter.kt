/*
 * Supplies the main screen's tab pages: a fixed count of five, with a new fragment for each
 * position. Any position from 4 up falls to the league list.
 */
package viewmodel

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvafen.peswheel.main.MainFragment
import com.ralvafen.peswheel.news.NewsFragment
import com.ralvafen.peswheel.screens.highlights.HighlightsFragment
import com.ralvafen.peswheel.screens.home.WheelFragment
import com.ralvafen.peswheel.screens.league.list.LeagueListFragment
import com.ralvafen.peswheel.screens.match.MatchesFragment

/** The main screen's five tabs, in the order of the bottom navigation. */
class PagerAdapter(fragment: MainFragment) : FragmentStateAdapter(fragment) {
    /**
     * Must match the number of positions that createFragment tells apart.
     */
    override fun getItemCount(): Int = 5

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> MatchesFragment()
        1 -> NewsFragment()
        2 -> WheelFragment()
        3 -> HighlightsFragment()
        else -> LeagueListFragment()
    }
}
