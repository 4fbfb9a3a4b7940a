package com.ralvafen.peswheel

import android.app.Application
import android.content.Context

import app.di.appModule
import app.di.mainModule

import com.onesignal.h3_2
import com.onesignal.j3_2

import g7.b_2
import g7.e_2

import if_.a_2

import java.util.HashMap

import k4.k_2

import of.c_2

import prefs.Prefs

class App : Application() {
    companion object {
        const val STARTUP_FLAG = 0
    }

    override fun onCreate() {
        super.onCreate()
        e_2.e(this)

        b_2.t_3 = getSharedPreferences(packageName, Context.MODE_PRIVATE)

        // Koin start-up: declare the application context, then load the app modules
        val startKoin: (a_2) -> Unit = { koinApplication ->
            val level = of.b_2.INFO
            val app = this@App
            if ((koinApplication.a.e as c_2).c(level)) {
                val logger = koinApplication.a.e as c_2
                logger.b(level, "[init] declare Android Context")
            }
            val koin = koinApplication.a
            k_2.b(koin, ae.b_2.r(h3_2.z(ef.b_2(app))))
            val modules = listOf(appModule, mainModule)
            if ((koinApplication.a.e as c_2).c(level)) {
                // Loading is timed and counted only when INFO logging is enabled; otherwise the
                // modules load without that work.
                val duration = ab.a_2.v(if_.c_2(koinApplication, modules))
                val scopeDefinitions = ((koinApplication.a.c as e4.y_2).d as HashMap<*, *>).values
                val count = scopeDefinitions.map { (it as sf.c_2).a.size }.sum()
                val logger = koinApplication.a.e as c_2
                logger.b(level, "loaded $count definitions - $duration ms")
            } else {
                k_2.b(koinApplication.a, modules)
            }
        }
        val globalContext = b5.b_2.l
        // Registration and start run under the global context's lock, so concurrent starts cannot
        // interleave.
        synchronized(globalContext) {
            val koinApplication = a_2.a_3.a()
            globalContext.N(koinApplication)
            startKoin(koinApplication)
            koinApplication.a()
        }

        // Save a random client id if none is stored yet
        if (Prefs.getString("ClientID").isEmpty()) {
            // 32 characters drawn from 36 symbols (a-z, 0-9); generated only while the stored
            // value is empty, so an existing id is kept.
            val charPool = ('a'..'z') + ('0'..'9')
            val clientId = (1..32).map { charPool.random() }
            Prefs.putString("ClientID", clientId.joinToString(""))
        }

        j3_2.g = 7
        j3_2.f_3 = 1

        // OneSignal Initialization
        j3_2.z(this)
        j3_2.Q("YOUR_ONESIGNAL_APP_ID")

        j3_2.n = com.applovin.exoplayer2.a.l_2(16)
        j3_2.o = r0.c_2(this, 8)
        if (j3_2.p)
            j3_2.h()
    }
}
