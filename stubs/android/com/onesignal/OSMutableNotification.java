/* Stand-in for OneSignal 4's mutable notification copy (see OneSignal.java). */
package com.onesignal;

import androidx.core.app.NotificationCompat;

public class OSMutableNotification extends OSNotification {
    private NotificationCompat.Extender extender;

    OSMutableNotification(OSNotification notification) {
        // Only the data payload is copied, unlike OneSignal's copy, which keeps every field.
        super(notification.getAdditionalData());
    }

    public void setExtender(NotificationCompat.Extender extender) {
        this.extender = extender;
    }

    public NotificationCompat.Extender getExtender() {
        return extender;
    }
}
