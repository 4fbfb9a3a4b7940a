/*
 * Stand-in for the OneSignal 4 push SDK (com.onesignal:OneSignal is served, but it does not run under
 * Robolectric without WorkManager, Firebase and a push service). It keeps the settings and handlers the
 * app gives it; no push arrives through it.
 */
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public interface OSNotificationWillShowInForegroundHandler {
        void notificationWillShowInForeground(OSNotificationReceivedEvent event);
    }

    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event);
    }

    static Context appContext;
    static String appId;
    static LOG_LEVEL logLevel = LOG_LEVEL.WARN;
    static LOG_LEVEL visualLogLevel = LOG_LEVEL.NONE;
    static OSNotificationOpenedHandler openedHandler;
    static OSNotificationWillShowInForegroundHandler foregroundHandler;

    private OneSignal() {}

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
        OneSignal.logLevel = logLevel;
        OneSignal.visualLogLevel = visualLogLevel;
    }

    /**
     * Only keeps the application context; the OneSignal SDK also begins its own setup here.
     */
    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    public static void setNotificationWillShowInForegroundHandler(OSNotificationWillShowInForegroundHandler handler) {
        foregroundHandler = handler;
    }
}
