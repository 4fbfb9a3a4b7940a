/*
 * Exercises the wheel tab: flinging the WheelView, the team text it settles on, the spin counter
 * that leads to an interstitial, picking a league from the sheet, dragging with a finger and
 * drawing team crests. openWheelTab runs before each test: it points the app at StandInApi, clears
 * the UnityAds placements recorded so far, launches the app and opens the tab. Expected team names
 * are read from each league's raw team resource and decoded with Gson into TeamData. Spins are
 * advanced with idleFor, so they finish in looper time rather than wall time.
 */
package com.ralvafen.peswheel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvafen.peswheel.enums.League
import com.ralvafen.peswheel.model.Team
import com.ralvafen.peswheel.model.TeamData
import com.ralvafen.peswheel.views.WheelView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.unity3d.ads.UnityAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import storage.Storage
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class WheelTest : AppTest() {
    private lateinit var activity: MainActivity
    private val wheel get() = activity.findViewById<WheelView>(R.id.wheelView)
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Before
    fun openWheelTab() {
        StandInApi.use()
        // shownPlacements outlives a single test, so it is cleared before each launch.
        UnityAds.shownPlacements.clear()
        activity = launchApp()
        activity.findViewById<View>(R.id.wheelFragment).performClick()
        idleFor(500)
    }

    private fun teamDataOf(league: League) =
        GsonUtils.fromJson(ResourceUtils.readRaw2String(league.teamRes), TeamData::class.java)

    private fun teamsOf(league: League) = teamDataOf(league).teams.map { it.name }

    /** Drags the wheel quickly to the right and lets go. */
    private fun fling() {
        val start = SystemClock.uptimeMillis()
        // The touch runs across the upper part of the wheel, a quarter of its height down.
        val y = wheel.top + wheel.height / 4f
        var x = wheel.width * 0.2f
        wheel.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        // Five moves of a tenth of the width, 10 ms apart, cover half the width in 50 ms, with the
        // finger lifted at 60 ms.
        for (i in 1..5) {
            x += wheel.width * 0.1f
            wheel.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10L, MotionEvent.ACTION_MOVE, x, y, 0))
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(start, start + 60L, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Draws the screen, as a frame on the device would. */
    private fun draw() {
        val root = activity.window.decorView
        // Draws the whole window into an offscreen bitmap so code that runs at draw time takes
        // effect, then idles 50 ms.
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        idleFor(50)
    }

    private fun spin() {
        fling()
        assertFalse(wheel.isIdle)
        // 8 s of looper time is allowed for the fling to come to rest.
        idleFor(8000)
        assertTrue(wheel.isIdle)
        draw()
    }

    @Test
    fun aFlingStopsOnAWholeSliceAndShowsItsTeam() {
        val teams = teamsOf(League.PREMIER_LEAGUE)
        assertEquals("Premier League >>", text(R.id.leagueName))
        spin()
        // With 20 teams a slice is 18°, so a currentAngle of 54° gives 3.0 slices.
        val slice = 360f / teams.size
        val slices = wheel.currentAngle / slice
        // The wheel must rest on a whole number of slices, within 0.001.
        assertEquals(slices.roundToInt().toFloat(), slices, 0.001f)
        // the slice under the pointer: slices are drawn counter to list order
        val k = slices.roundToInt()
        // Index (size − k) mod size, kept non-negative: with 20 teams, k = 3 gives 17, k = 0 gives
        // 0, and k = 23 gives (−3 % 20 + 20) % 20 = 17.
        assertEquals(teams[((teams.size - k) % teams.size + teams.size) % teams.size], text(R.id.teamName))
    }

    @Test
    fun theFifthSpinResetsTheCountAndAsksForTheInterstitial() {
        // A stored count of 4 makes this the fifth spin, after which the count must be 0.
        Storage.putInt(4, "RotateCount")
        spin()
        assertEquals(0, Storage.getInt("RotateCount"))
        // Gives the interstitial request 1.1 s more of looper time after the spin before the
        // placements are checked.
        idleFor(1100)
        assertEquals(listOf("Interstitial_Android"), UnityAds.shownPlacements)
    }

    @Test
    fun withRemoveAdsTheFifthSpinShowsNoInterstitial() {
        Storage.putInt(4, "RotateCount")
        // With RemoveAds set, the counter still resets but no placement may be shown.
        Storage.putBoolean("RemoveAds", true)
        spin()
        idleFor(1100)
        assertEquals(0, Storage.getInt("RotateCount"))
        assertEquals(emptyList<String>(), UnityAds.shownPlacements)
    }

    /**
     * Opens the league sheet by tapping the league name, then taps a row; callers pass League
     * ordinals as positions, so rows are expected in League order.
     */
    private fun pickInSheet(position: Int) {
        activity.findViewById<View>(R.id.leagueName).performClick()
        idleFor(500)
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.leagueList)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleFor(500)
    }

    @Test
    fun choosingLaLigaInTheSheetPutsItsTeamsOnTheWheel() {
        pickInSheet(League.LA_LIGA.ordinal)
        assertEquals("La Liga >>", text(R.id.leagueName))
        draw()
        // Any La Liga team passes, since the slice the wheel rests on is not fixed here.
        assertTrue(text(R.id.teamName) in teamsOf(League.LA_LIGA))
    }

    @Test
    fun aPickWhileSpinningIsIgnored() {
        // No idling after the fling, so the wheel is still turning when the pick is made and the
        // league name must stay unchanged.
        fling()
        pickInSheet(League.LA_LIGA.ordinal)
        assertEquals("Premier League >>", text(R.id.leagueName))
    }

    @Test
    fun aSlowDragBelowAStatusBarTurnsTheWheelAsFarAsTheFinger() {
        // the screen's content starts lower, as under a status bar
        activity.findViewById<View>(android.R.id.content).setPadding(0, 100, 0, 0)
        idleFor(100)
        val location = IntArray(2).also { wheel.getLocationOnScreen(it) }
        val cx = location[0] + wheel.width / 2f
        val cy = location[1] + wheel.height / 2f
        // A radius of a third of the width keeps the finger inside the wheel.
        val r = wheel.width / 3f
        val start = SystemClock.uptimeMillis()
        // a finger on the screen, degrees clockwise from straight above the centre
        fun touch(action: Int, step: Int, degrees: Double) {
            val a = Math.toRadians(degrees)
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 500L, action,
                (cx + r * sin(a)).toFloat(), (cy - r * cos(a)).toFloat(), 0))
        }
        touch(MotionEvent.ACTION_DOWN, 0, 0.0)
        // Nine moves of 10° each, 500 ms apart, are too slow to leave a fling, and the finger
        // lifts at 90°.
        for (step in 1..9) touch(MotionEvent.ACTION_MOVE, step, step * 10.0)
        touch(MotionEvent.ACTION_UP, 10, 90.0)
        assertTrue(wheel.isIdle)
        // The wheel must be idle at once and turned by the finger's 90°, within 0.5°.
        assertEquals(90f, wheel.currentAngle, 0.5f)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCrestAtItsSizeIsDrawnAndOneThatDoesNotDecodeLeavesOnlyItsSliceEmpty() {
        // loadImageResource is called on each team so imageResource is set before the crest is
        // decoded below.
        val teams = teamDataOf(League.PREMIER_LEAGUE).teams.onEach { it.loadImageResource() }
        // 48 px a team makes the crests 96 px, their own size
        val size = 48 * teams.size
        fun drawn(): Bitmap {
            wheel.layout(0, 0, size, size)
            return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).also { wheel.draw(Canvas(it)) }
        }
        // Decodes the first team's crest at its own size so one of its pixels can be compared with
        // the drawn wheel.
        val crest = BitmapFactory.decodeResource(activity.resources, teams[0].imageResource)
        assertEquals(96, crest.width)
        // slice 0's crest is centred 80 px down the top middle; 150 px down is bare wheel
        assertEquals(crest.getPixel(48, 48), drawn().getPixel(size / 2, 80))

        // R.raw.premier_league takes the place of the first team's crest, so slice 0 has no bitmap
        // to draw while the other teams keep theirs.
        wheel.setTeams(listOf(Team(teams[0].image, teams[0].name, imageResource = R.raw.premier_league)) + teams.drop(1))
        val wheelOnly = drawn()
        // Slice 0's crest spot must now match the bare wheel 150 px down.
        assertEquals(wheelOnly.getPixel(size / 2, 150), wheelOnly.getPixel(size / 2, 80))
    }
}
