/*
 * Opens the highlights tab with StandInApi.use() in place and compares what it shows with the
 * server's own answers fetched through fromApi. One test checks the list rows against the
 * fotmob_highlights search, with a banner marker after every third item. The other opens the first
 * highlight and checks its related list. It then drives the YouTube player by hand through its
 * JavaScript bridge and checks the video id each loadVideo call carries. highlights is lazy, so it
 * is fetched on first use, after the server has been set up.
 */
package com.ralvafen.peswheel

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.ralvafen.peswheel.model.news.NewsResponse
import com.ralvafen.peswheel.model.news.NewsResponse.Hits.News
import com.ralvafen.peswheel.screens.highlights.HighlightVideoFragment
import com.ralvafen.peswheel.screens.highlights.HighlightsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HighlightsTest : AppTest() {
    private val highlights by lazy {
        fromApi<NewsResponse>("/api/news/search?term=fotmob_highlights&startIndex=0").hits.news
    }

    /**
     * currentList holds model objects, not views, so rows compare directly with API items and
     * banner strings.
     */
    private fun rows(list: RecyclerView) = (list.adapter as ListAdapter<*, *>).currentList

    private fun openHighlightsTab(): Pair<MainActivity, RecyclerView> {
        StandInApi.use()
        val activity = launchApp()
        activity.findViewById<View>(R.id.highlightsFragment).performClick()
        // Waits for a view holder at position 0, meaning rows are laid out and not just submitted;
        // the second test taps that row.
        waitUntil { allFragments(activity).filterIsInstance<HighlightsFragment>().firstOrNull()?.viewBinding?.recyclerView?.findViewHolderForAdapterPosition(0) != null }
        return activity to allFragments(activity).filterIsInstance<HighlightsFragment>().first().viewBinding.recyclerView
    }

    /**
     * Depth-first search for the first WebView, since the player's WebView may sit several levels
     * down.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theTabListsTheStandInsHighlightsWithABannerAfterEveryThird() {
        val (_, list) = openHighlightsTab()
        // Example: items a to g give a, b, c, Banner_Android, d, e, f, Banner_Android, g, because
        // a banner follows indices 2, 5, 8 and so on.
        val expected = highlights.flatMapIndexed { index, item -> listOfNotNull(item, "Banner_Android".takeIf { index % 3 == 2 }) }
        assertEquals(expected, rows(list))
    }

    @Test
    fun aHighlightPlaysItsVideoListsItsRelatedAndARelatedTapPlaysThatOne() {
        val (activity, list) = openHighlightsTab()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { allFragments(activity).any { it is HighlightVideoFragment } }
        val video = allFragments(activity).filterIsInstance<HighlightVideoFragment>().first()
        // Related items are fetched for highlights[0], the row just tapped.
        val related = fromApi<NewsResponse>("/api/news/related?id=${highlights[0].id}").hits.news
        waitUntil { video.viewBinding.relatedVideo.findViewHolderForAdapterPosition(0) != null }
        assertEquals(related, rows(video.viewBinding.relatedVideo).filterIsInstance<News>())

        // the system reports the network (a sticky broadcast on a device), then the player's page
        // reports that the IFrame API and the player are ready
        val player = webView(video.viewBinding.youtubePlayer)!!
        // Replays the connectivity broadcast by hand to every receiver registered on the
        // application.
        shadowOf(activity.application).registeredReceivers.forEach { it.broadcastReceiver.onReceive(activity, Intent(ConnectivityManager.CONNECTIVITY_ACTION)) }
        // Calls the bridge object registered under YouTubePlayerBridge the way the player page's
        // script would; both ready calls come before the player loads a video.
        val bridge = shadowOf(player).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        idleFor(100)
        // The first argument prints the last URL on failure; only the prefix is checked, that is,
        // the loadVideo call with the first highlight's yt id.
        assertTrue(shadowOf(player).lastLoadedUrl, shadowOf(player).lastLoadedUrl.startsWith("javascript:loadVideo('${highlights[0].source.properties!!.yt}'"))

        // A tap on the first related row must load related[0]'s yt id into the same WebView.
        video.viewBinding.relatedVideo.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleFor(100)
        assertTrue(shadowOf(player).lastLoadedUrl.startsWith("javascript:loadVideo('${related[0].source.properties!!.yt}'"))
    }
}
