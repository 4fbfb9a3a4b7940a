/*
 * Checks the app's OneSignal push wiring without a push service. The first test creates the
 * notification extension named in the manifest meta-data, runs it on a received event built from a
 * JSON payload, and inspects the notification the event was completed with. The second test calls
 * the opened handler stored in OneSignal, which the app set during startup, and reads the intent
 * Robolectric recorded as started.
 */
package com.ralvafen.peswheel

import android.app.Notification
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.onesignal.OSMutableNotification
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theManifestsExtensionCompletesWithACopyInTheAppsColourThatClosesOnTap() {
        // OneSignal 4 finds the extension by this meta-data and creates it by name
        val name = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData.getString("com.onesignal.NotificationServiceExtension")
        // The class is built by reflection from its name, so it must have a no-argument
        // constructor.
        val extension = Class.forName(name!!).getDeclaredConstructor().newInstance() as OneSignal.OSRemoteNotificationReceivedHandler
        val event = OSNotificationReceivedEvent(OSNotification(JSONObject().put("DataUrl", "https://news.example/1")))
        extension.remoteNotificationReceived(app, event)

        // completedWith holds the notification the extension passed on; the cast fails if it
        // completed with anything else or with nothing.
        val shown = event.completedWith as OSMutableNotification
        assertEquals("https://news.example/1", shown.additionalData.getString("DataUrl"))
        // Runs the extension's extender on a fresh builder for channel news and checks the result:
        // the colour is R.color.primary and FLAG_AUTO_CANCEL is set, which closes the notification
        // on tap.
        val notification = shown.extender.extend(NotificationCompat.Builder(app, "news")).build()
        assertEquals(ContextCompat.getColor(app, R.color.primary), notification.color)
        assertTrue(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
    }

    @Test
    fun openingAPushStartsMainActivityWithItsDataUrl() {
        // Reads OneSignal's private static openedHandler by reflection.
        val handler = OneSignal::class.java.getDeclaredField("openedHandler").apply { isAccessible = true }
            .get(null) as OneSignal.OSNotificationOpenedHandler
        handler.notificationOpened(OSNotificationOpenedResult(OSNotification(JSONObject().put("DataUrl", "https://news.example/2"))))
        // The started intent must target MainActivity and carry the DataUrl unchanged.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals("https://news.example/2", started.getStringExtra("DataUrl"))
    }
}
