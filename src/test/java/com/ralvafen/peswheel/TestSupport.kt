package com.ralvafen.peswheel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apistub.ApiStubServer
import org.junit.After
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Base of the tests that run the app: Robolectric creates the App, and so starts Koin, for each test. */
abstract class AppTest {
    /**
     * The next test's App starts Koin again, which fails while the previous Koin is still running.
     */
    @After
    fun stopApp() = stopKoin()
}

/** The stand-in API, started once on a free port; the app is pointed at it. */
object StandInApi {
    /**
     * Port 0 lets the system choose a free port. lazy starts the server at first use and shares it
     * across tests.
     */
    val server: ApiStubServer by lazy { ApiStubServer.start(0) }

    fun use() {
        // Must be set before launchApp.
        System.setProperty("api.base.url", "http://127.0.0.1:${server.port()}")
        System.setProperty("news.host", "")
    }

    /** Points the app at a port where nothing answers. */
    fun useNone() {
        System.setProperty("api.base.url", "http://127.0.0.1:9")
        System.setProperty("news.host", "")
    }
}

/** Runs the main looper for ms of app time, a frame at a time. */
fun idleFor(ms: Long) {
    // Rounds up to whole 16 ms frames: idleFor(50) runs 4 frames, 64 ms of app time.
    repeat(((ms + 15) / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
}

/** Runs the main looper until condition holds, waiting for the network meanwhile. */
fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        // Fails the test instead of hanging once the timeout passes.
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        idleFor(50)
        // A real sleep lets network threads make progress; looper time alone does not move them.
        Thread.sleep(10)
    }
}

/** Launches the app as the launcher does (or with intent) and lets the splash pass. */
fun launchApp(intent: android.content.Intent? = null): MainActivity {
    // With the choreographer paused, frames advance only through idleFor.
    ShadowChoreographer.setPaused(true)
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    // 1500 ms of app time for the splash to pass.
    idleFor(1500)
    return activity
}

/** The texts of the visible TextViews under view. */
fun texts(view: View): List<String> = when {
    // isShown is false when the view or any ancestor is hidden, so hidden subtrees are skipped.
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The fragments of activity, their children and so on, depth first. */
fun allFragments(activity: androidx.fragment.app.FragmentActivity): List<androidx.fragment.app.Fragment> {
    fun walk(fragments: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> =
        fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
    return walk(activity.supportFragmentManager.fragments)
}

/** The stand-in API's answer to path, decoded with the app's JSON settings. */
inline fun <reified T> fromApi(path: String): T {
    // A blocking read on the calling thread.
    val text = java.net.URL("http://127.0.0.1:${StandInApi.server.port()}$path").readText()
    return kotlinx.serialization.json.Json(builderAction = app.di.JsonConfigurer).decodeFromString(text)
}
