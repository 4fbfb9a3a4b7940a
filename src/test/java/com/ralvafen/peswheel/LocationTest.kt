/*
 * Checks MainActivity's view model location lookup. After launch, exactly one /api/mylocation
 * request is made. A later getLocationInfo call then answers without a second request, on the main
 * looper's thread, with the default time zone id. When the server does not answer, the callback is
 * never called.
 */
package com.ralvafen.peswheel

import android.os.Looper
import com.ralvafen.peswheel.model.MyLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationTest : AppTest() {
    @Test
    fun locationIsFetchedOnceThenServedFromTheCache() {
        StandInApi.use()
        val before = StandInApi.server.requestCount("/api/mylocation")
        val activity = launchApp()
        // Counts are taken relative to before, because the server's counter may already hold
        // requests from earlier tests.
        waitUntil { StandInApi.server.requestCount("/api/mylocation") == before + 1 }
        var delivered: MyLocation? = null
        var thread: Thread? = null
        activity.viewModel.getLocationInfo {
            delivered = it
            thread = Thread.currentThread()
        }
        waitUntil { delivered != null }
        assertEquals(java.util.TimeZone.getDefault().id, delivered!!.timezone)
        assertSame(Looper.getMainLooper().thread, thread)
        assertEquals(before + 1, StandInApi.server.requestCount("/api/mylocation"))
    }

    @Test
    fun aFailedRequestDeliversNothing() {
        StandInApi.useNone()
        val activity = launchApp()
        var delivered: MyLocation? = null
        activity.viewModel.getLocationInfo { delivered = it }
        // the request and its one retry fail
        repeat(30) {
            idleFor(50)
            Thread.sleep(100)
        }
        assertNull(delivered)
    }
}
