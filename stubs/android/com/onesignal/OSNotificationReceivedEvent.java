/* Stand-in for OneSignal 4's received-notification event (see OneSignal.java). */
package com.onesignal;

public class OSNotificationReceivedEvent {
    private final OSNotification notification;
    private OSNotification completedWith;
    private boolean completed;

    public OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    /** The notification to display, or null to display none; only the first call counts. */
    public synchronized void complete(OSNotification notification) {
        if (completed) return;
        completed = true;
        completedWith = notification;
    }

    public OSNotification getCompletedWith() {
        return completedWith;
    }
}
