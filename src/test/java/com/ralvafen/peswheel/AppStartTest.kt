/*
 * Launches the app with StandInApi.use() in place and checks that the pager starts on page 0. A
 * tap on the wheel tab must move both the pager (to page 2) and the bottom navigation selection.
 * From that page, one back press must finish the activity.
 */
package com.ralvafen.peswheel

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {
    @Before
    fun setUp() = StandInApi.use()

    @Test
    fun splashLeadsToMainScreenAndTabsMoveThePager() {
        val activity = launchApp()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
        assertEquals(0, pager.currentItem)
        activity.findViewById<android.view.View>(R.id.wheelFragment).performClick()
        // Back is handled once the new page's short entrance animation time has passed
        idleFor(500)
        assertEquals(2, pager.currentItem)
        assertEquals(R.id.wheelFragment, nav.selectedItemId)
        // The check is that back from the wheel page closes the activity outright, not that it
        // steps back to page 0.
        activity.onBackPressedDispatcher.onBackPressed()
        idleFor(500)
        assertTrue(activity.isFinishing)
    }
}
