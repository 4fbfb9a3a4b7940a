/*
 * Drives the news tab of the running app against the StandInApi server and checks the list layout,
 * paging, taps, starts that carry a DataUrl extra, and the list's content comparison. Helpers find
 * the NewsFragment's RecyclerView among all nested fragments and read the rows its ListAdapter
 * last received. Expected values come from the same API pages, fetched directly with page, rather
 * than from constants. The UI tests start with openNewsTab, which points the app at the server,
 * launches it, taps the tab and waits until the first row is bound.
 */
package com.ralvafen.peswheel

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import org.robolectric.RuntimeEnvironment
import com.ralvafen.peswheel.main.MainFragment
import com.ralvafen.peswheel.model.NewsListType
import com.ralvafen.peswheel.model.news.NewsResponse
import com.ralvafen.peswheel.news.NewsDetailFragment
import com.ralvafen.peswheel.news.NewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsTest : AppTest() {
    /**
     * Fetches one page of world news straight from the server; the paging test treats startIndex
     * 10 as the page that follows startIndex 0.
     */
    private fun page(startIndex: Int) =
        fromApi<NewsResponse>("/api/news/search?term=newstype_world&startIndex=$startIndex").hits.news

    /**
     * Null until the NewsFragment exists and has its binding, so waitUntil can poll it safely.
     */
    private fun newsList(activity: MainActivity) =
        allFragments(activity).filterIsInstance<NewsFragment>().firstOrNull()?.viewBinding?.recyclerView

    /**
     * The current list mixes news entries with banner placement strings.
     */
    private fun rows(activity: MainActivity) = (newsList(activity)!!.adapter as ListAdapter<*, *>).currentList

    private fun openNewsTab(): MainActivity {
        StandInApi.use()
        val activity = launchApp()
        activity.findViewById<View>(R.id.newsFragment).performClick()
        // Waits for a bound view holder at position 0, not just for loaded data, so that a click
        // on row 0 finds a view.
        waitUntil { newsList(activity)?.findViewHolderForAdapterPosition(0) != null }
        return activity
    }

    @Test
    fun theFirstPageShowsEveryThirdItemLargeAndBannersAfterTheThirdAndSixth() {
        val activity = openNewsTab()
        val news = page(0)
        // Positions 0, 3, 6 and 9 become large NewsType rows and the rest NewsSmallType; one
        // banner string follows index 2 and another follows index 5, so a page of ten gives twelve
        // rows.
        val expected = news.flatMapIndexed { index, item ->
            listOf(if (index % 3 == 0) NewsListType.NewsType(item) else NewsListType.NewsSmallType(item)) +
                listOfNotNull("Banner_Android_News_1".takeIf { index == 2 }, "Banner_Android_News_2".takeIf { index == 5 })
        }
        assertEquals(expected, rows(activity))
    }

    @Test
    fun theEndOfTheListLoadsExactlyTheNextPage() {
        val activity = openNewsTab()
        val expected = (page(0) + page(10)).map { it.id }
        // Counts the search requests made so far, so the test can show that scrolling adds exactly
        // one.
        val before = StandInApi.server.requestCount("/api/news/search")
        val list = newsList(activity)!!
        // Jumps to the last row, lets layout settle, then scrolls 50 px further to produce a
        // scroll at the end of the list.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idleFor(100)
        list.scrollBy(0, 50)
        // More than 12 rows means the second page has arrived on top of the twelve the first page
        // showed.
        waitUntil { rows(activity).size > 12 }
        // Banner strings are not NewsListType, so they drop out here; the else branch maps any
        // other NewsListType to an empty id.
        val shown = rows(activity).filterIsInstance<NewsListType>().map {
            when (it) {
                is NewsListType.NewsType -> it.news.id
                is NewsListType.NewsSmallType -> it.news.id
                else -> ""
            }
        }
        assertEquals(expected, shown)
        // Exactly one more request, so both a repeated fetch of the first page and a skipped page
        // would fail this.
        assertEquals(before + 1, StandInApi.server.requestCount("/api/news/search"))
    }

    @Test
    fun aNewsTapOpensItsDetailWithItsTitle() {
        val activity = openNewsTab()
        newsList(activity)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleFor(500)
        assertTrue(allFragments(activity).any { it is NewsDetailFragment })
        // The detail title must be the English title of the first API item.
        assertEquals(page(0)[0].source.titleEn, activity.findViewById<TextView>(R.id.title).text.toString())
    }

    private fun launchWithDataUrl(url: String) = launchApp(
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("DataUrl", url)
    )

    @Test
    fun aDataUrlStartOpensThatItemsDetail() {
        StandInApi.use()
        val item = page(0)[4]
        // Points DataUrl at the server's item endpoint for the fifth item of the first page.
        val activity = launchWithDataUrl("http://127.0.0.1:${StandInApi.server.port()}/api/news/item?id=${item.id}")
        waitUntil { allFragments(activity).any { it is NewsDetailFragment } }
        idleFor(200)
        assertEquals(item.source.titleEn, activity.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun aFailedDataUrlFetchStaysOnTheMainScreen() {
        StandInApi.use()
        // Uses the same port-9 address that StandInApi.useNone treats as a port where nothing
        // answers, so the fetch fails.
        val activity = launchWithDataUrl("http://127.0.0.1:9/api/news/item?id=none")
        // There is no UI change to wait for after a failure, so this runs about 1.5 s of looper
        // time and 3 s of wall time for the fetch to fail.
        repeat(30) {
            idleFor(50)
            Thread.sleep(100)
        }
        assertTrue(allFragments(activity).none { it is NewsDetailFragment })
        assertTrue(allFragments(activity).any { it is MainFragment })
    }

    @Test
    fun anotherArticleOfTheSameSourceIsNotTheSameContent() {
        val (first, second) = page(0)
        // The copy keeps every field of the second item except source.id, which is the first
        // item's; a shared source id alone must not make two items the same content.
        val other = second.copy(source = second.source.copy(id = first.source.id))
        assertFalse(NewsListType.NewsType(first).isContentTheSames(NewsListType.NewsType(other)))
        assertFalse(NewsListType.NewsSmallType(first).isContentTheSames(NewsListType.NewsSmallType(other)))
    }
}
