package com.ralvafen.peswheel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvafen.peswheel.enums.League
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
import org.robolectric.shadows.ShadowDialog
import storage.Storage
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class WheelTest : AppTest() {
    private lateinit var activity: MainActivity
    private val wheel get() = activity.findViewById<WheelView>(R.id.wheelView)
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Before
    fun openWheelTab() {
        StandInApi.use()
        UnityAds.shownPlacements.clear()
        activity = launchApp()
        activity.findViewById<View>(R.id.wheelFragment).performClick()
        idleFor(500)
    }

    private fun teamsOf(league: League) =
        GsonUtils.fromJson(ResourceUtils.readRaw2String(league.teamRes), TeamData::class.java).teams.map { it.name }

    /** Drags the wheel quickly to the right and lets go. */
    private fun fling() {
        val start = SystemClock.uptimeMillis()
        val y = wheel.top + wheel.height / 4f
        var x = wheel.width * 0.2f
        wheel.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..5) {
            x += wheel.width * 0.1f
            wheel.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10L, MotionEvent.ACTION_MOVE, x, y, 0))
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(start, start + 60L, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Draws the screen, as a frame on the device would. */
    private fun draw() {
        val root = activity.window.decorView
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        idleFor(50)
    }

    private fun spin() {
        fling()
        assertFalse(wheel.isIdle)
        idleFor(8000)
        assertTrue(wheel.isIdle)
        draw()
    }

    @Test
    fun aFlingStopsOnAWholeSliceAndShowsItsTeam() {
        val teams = teamsOf(League.PREMIER_LEAGUE)
        assertEquals("Premier League >>", text(R.id.leagueName))
        spin()
        val slice = 360f / teams.size
        val slices = wheel.currentAngle / slice
        assertEquals(slices.roundToInt().toFloat(), slices, 0.001f)
        // the slice under the pointer: slices are drawn counter to list order
        val k = slices.roundToInt()
        assertEquals(teams[((teams.size - k) % teams.size + teams.size) % teams.size], text(R.id.teamName))
    }

    @Test
    fun theFifthSpinResetsTheCountAndAsksForTheInterstitial() {
        Storage.putInt(4, "RotateCount")
        spin()
        assertEquals(0, Storage.getInt("RotateCount"))
        idleFor(1100)
        assertEquals(listOf("Interstitial_Android"), UnityAds.shownPlacements)
    }

    @Test
    fun withRemoveAdsTheFifthSpinShowsNoInterstitial() {
        Storage.putInt(4, "RotateCount")
        Storage.putBoolean("RemoveAds", true)
        spin()
        idleFor(1100)
        assertEquals(0, Storage.getInt("RotateCount"))
        assertEquals(emptyList<String>(), UnityAds.shownPlacements)
    }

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
        assertTrue(text(R.id.teamName) in teamsOf(League.LA_LIGA))
    }

    @Test
    fun aPickWhileSpinningIsIgnored() {
        fling()
        pickInSheet(League.LA_LIGA.ordinal)
        assertEquals("Premier League >>", text(R.id.leagueName))
    }
}
