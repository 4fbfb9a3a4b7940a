package com.ralvafen.peswheel

import android.app.Application
import android.content.Context

import app.bootstrap.AppModuleInitializer
import app.di.AppModules.appModule
import app.di.viewModelModule as mainModule

import com.blankj.utilcode.util.Utils
import com.onesignal.OneSignal
import com.ralvafen.peswheel.notification.NotificationHandlers

import org.koin.core.context.startKoin
import org.koin.dsl.module

import storage.Storage as Prefs

class App : Application() {
    companion object {
        const val STARTUP_FLAG = 0
    }

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)

        Prefs.preferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)

        // Koin start-up: declare the application context, then load the app modules
        // Registration and start run under the global context's lock, so concurrent starts cannot
        // interleave.
        // Loading is timed and counted only when INFO logging is enabled; otherwise the
        // modules load without that work.
        startKoin {
            modules(module(moduleDeclaration = AppModuleInitializer(this@App)), appModule, mainModule)
        }

        // Save a random client id if none is stored yet
        if (Prefs.getString("ClientID").isEmpty()) {
            // 32 characters drawn from 36 symbols (a-z, 0-9); generated only while the stored
            // value is empty, so an existing id is kept.
            val charPool = ('a'..'z') + ('0'..'9')
            val clientId = (1..32).map { charPool.random() }
            Prefs.putString("ClientID", clientId.joinToString(""))
        }

        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)

        // OneSignal Initialization
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")

        OneSignal.setNotificationWillShowInForegroundHandler(NotificationHandlers.ForegroundDisplay)
        OneSignal.setNotificationOpenedHandler(NotificationHandlers.OpenNews(this))
    }
}
