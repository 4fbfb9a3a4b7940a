/*
 * Drives the custom-league flow against a fresh launch with StandInApi.use() in place. From the
 * wheel tab, the row at position 10 of the league-name sheet is picked, and its add button opens
 * CustomFragment. There, teams are chosen from two paged lists, and confirm writes a TeamData JSON
 * under the Storage key CustomLeague_0. The tests check that key after saving three teams and
 * after saving one. They also check that a prefilled key reopens with its name and teams, and that
 * the screen still takes selections after a news detail was opened over it and closed.
 */
package com.ralvafen.peswheel

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.clicks.CustomListFragment
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.ralvafen.peswheel.custom.CustomFragment
import com.ralvafen.peswheel.model.TeamData
import com.ralvafen.peswheel.model.news.NewsResponse
import com.ralvafen.peswheel.news.NewsDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import storage.Storage

@RunWith(RobolectricTestRunner::class)
class CustomLeagueTest : AppTest() {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        StandInApi.use()
        activity = launchApp()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Clicks view and lets the lists' background diffing finish. */
    private fun click(view: View) {
        view.performClick()
        // Each round idles the main looper and then gives other threads real time, so background
        // diffing results can be posted and then delivered; one idle alone may run before the diff
        // is done.
        repeat(10) {
            idleFor(50)
            Thread.sleep(20)
        }
    }

    /**
     * The first child of the activity's first fragment is the screen currently shown; the tests
     * check its type to tell which screen is up.
     */
    private val screen get() = activity.supportFragmentManager.fragments.first().childFragmentManager.fragments.first()

    /** The wheel tab with the first custom slot picked in the sheet. */
    private fun pickFirstSlot() {
        click(activity.findViewById(R.id.wheelFragment))
        click(activity.findViewById(R.id.leagueName))
        // The slot at position 10 is the one the tests then expect to be named "Custom 1".
        val sheet = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.leagueList)
        // Scroll and idle first, because findViewHolderForAdapterPosition returns null for a row
        // that has not been laid out.
        sheet.scrollToPosition(10)
        idleFor(100)
        click(sheet.findViewHolderForAdapterPosition(10)!!.itemView)
    }

    /**
     * Index 0 is the list of leagues and index 1 the chosen league's team list, as selectTeams
     * uses them.
     */
    private fun page(index: Int) = (screen as CustomFragment).childFragmentManager.fragments
        .filterIsInstance<CustomListFragment>().first { it.index == index }.binding.recyclerView

    /** In the custom-league screen: chooses the first league and selects its first count teams. */
    private fun selectTeams(count: Int) {
        // Picks the league at position 0 first, which fills the team list on page 1.
        click(page(0).findViewHolderForAdapterPosition(0)!!.itemView)
        // Position 0 of the team list is clicked count times; the three-team test expects this to
        // give three different teams.
        repeat(count) { click(page(1).findViewHolderForAdapterPosition(0)!!.itemView) }
    }

    private fun saved() = Storage.getString("CustomLeague_0")

    @Test
    fun savingThreeTeamsPutsThemOnTheWheelAndSurvivesARestart() {
        pickFirstSlot()
        assertEquals("Custom 1", text(R.id.leagueName))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.buttonAdd).visibility)
        click(activity.findViewById(R.id.buttonAdd))
        assertTrue(screen is CustomFragment)
        assertEquals("Custom 1", activity.findViewById<EditText>(R.id.nameInput).text.toString())
        selectTeams(3)
        // Waits until all picks have reached the selection list through diffing before confirm is
        // pressed, so none is lost.
        waitUntil { activity.findViewById<RecyclerView>(R.id.selectionList).adapter!!.itemCount == 3 }
        click(activity.findViewById(R.id.confirmButton))
        // The stored JSON is parsed back with Gson and compared by team names only.
        val data = GsonUtils.fromJson(saved(), TeamData::class.java)
        assertEquals(listOf("Arsenal", "Aston Villa", "Bournemouth"), data.teams.map { it.name })
        // back on the wheel, which shows the saved league
        assertEquals("Custom 1", text(R.id.leagueName))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.wheelView).visibility)

        // The first activity is finished, so the new one can only show the league by reading it
        // back from Storage.
        activity.finish()
        activity = launchApp()
        pickFirstSlot()
        assertEquals("Custom 1", text(R.id.leagueName))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.wheelView).visibility)
    }

    @Test
    fun savingOneTeamStoresNothing() {
        pickFirstSlot()
        click(activity.findViewById(R.id.buttonAdd))
        selectTeams(1)
        click(activity.findViewById(R.id.confirmButton))
        // One team is not enough to save: the key stays unset and CustomFragment stays open rather
        // than returning to the wheel.
        assertEquals("", saved())
        assertTrue(screen is CustomFragment)
    }

    @Test
    fun editingOpensWithTheSavedNameAndTeams() {
        // The slot is filled in Storage before any screen reads it, using the first three teams of
        // the bundled premier_league resource, so this test covers reading only.
        val league = GsonUtils.fromJson(ResourceUtils.readRaw2String(R.raw.premier_league), TeamData::class.java)
        val data = TeamData("Derbies", league.teams.take(3))
        Storage.putString("CustomLeague_0", GsonUtils.getGson().toJson(data))
        pickFirstSlot()
        assertEquals("Derbies", text(R.id.leagueName))
        // Once a slot holds a saved league, tapping its name opens CustomFragment for editing
        // instead of the sheet.
        click(activity.findViewById(R.id.leagueName))
        assertTrue(screen is CustomFragment)
        assertEquals("Derbies", activity.findViewById<EditText>(R.id.nameInput).text.toString())
        waitUntil { activity.findViewById<RecyclerView>(R.id.selectionList).adapter!!.itemCount == 3 }
    }

    @Test
    fun theScreenWorksAgainAfterANewsDetailOpenedOverIt() {
        pickFirstSlot()
        click(activity.findViewById(R.id.buttonAdd))
        // what a tapped notification does: the news of its DataUrl opens over the screen
        val item = fromApi<NewsResponse>("/api/news/search?term=newstype_world&startIndex=0").hits.news[0]
        // Points dataUrl at the StandInApi server's own item endpoint on its local port, as a
        // notification's DataUrl would.
        activity.viewModel.dataUrl = "http://127.0.0.1:${StandInApi.server.port()}/api/news/item?id=${item.id}"
        activity.openNewsDetail()
        waitUntil { screen is NewsDetailFragment }
        // These idles let the detail's entrance pass before back, and then let the pop finish so
        // the custom screen is on top again.
        idleFor(500)
        activity.onBackPressedDispatcher.onBackPressed()
        idleFor(500)
        assertTrue(screen is CustomFragment)
        // Selecting after the return is the real check: the custom lists must still respond after
        // their screen was covered and uncovered.
        selectTeams(2)
        waitUntil { activity.findViewById<RecyclerView>(R.id.selectionList).adapter!!.itemCount == 2 }
    }
}
