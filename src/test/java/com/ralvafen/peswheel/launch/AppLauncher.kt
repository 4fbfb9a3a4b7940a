package com.ralvafen.peswheel.launch

import android.graphics.Bitmap
import android.graphics.Canvas
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.idleFor
import com.ralvafen.peswheel.launchApp
import com.ralvafen.peswheel.texts
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * Runs the app as a user starts it, with Robolectric as the host: launches MainActivity, lets the
 * splash pass, opens the tab of the system property start.tab (0-4, default the first), writes the
 * screen to target/screen.png and prints the texts it shows. Started by start.sh.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppLauncher {
    @Test
    fun run() {
        val activity = launchApp()
        val tabs = intArrayOf(R.id.matchFragment, R.id.newsFragment, R.id.wheelFragment, R.id.highlightsFragment, R.id.leaguesFragment)
        // A missing start.tab opens the first tab. A value outside 0-4 throws
        // ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException, so the
        // run fails before anything is drawn.
        activity.findViewById<android.view.View>(tabs[(System.getProperty("start.tab") ?: "0").toInt()]).performClick()
        // time for the pages to load from the API
        repeat(40) {
            idleFor(50)
            // Each round also sleeps 50 ms of real time, so the 40 rounds give the loads about 2 s
            // in all.
            Thread.sleep(50)
        }
        val root = activity.window.decorView
        // xxhdpi is 3 px per dp, so a full-screen decor view for w411dp-h891dp is 1233 × 2673 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        // PNG is lossless, so Android ignores the quality of 100.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${file.absolutePath}")
        println("Texts: " + texts(root).filter { it.isNotBlank() }.joinToString(" | "))
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Failure traces go to stderr, and the exit code is 1 if any test failed, so start.sh
            // can check the result.
            val result = JUnitCore().run(AppLauncher::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
