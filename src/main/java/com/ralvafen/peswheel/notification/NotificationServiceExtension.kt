/*
 * Handles each incoming OneSignal remote notification by making a mutable copy, attaching
 * NewsNotificationExtender to it and completing the event with that copy; if the event or its
 * notification is null, nothing is done.
 */
package com.ralvafen.peswheel.notification

import android.content.Context
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {
    override fun remoteNotificationReceived(context: Context, notification: OSNotificationReceivedEvent?) {
        notification?.notification?.let {
            val mutableNotification = it.mutableCopy()
            mutableNotification.setExtender(NewsNotificationExtender)
            notification.complete(mutableNotification)
        }
    }
}
