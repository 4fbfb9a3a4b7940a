/*
 * Checks four Ktor helpers: an event dispatcher that fans a value out to its subscribers, a
 * response observer hooked into the client's receive pipeline, a GMT date factory, and a builder
 * that fills a resource's path template into a URL. Each test builds its own objects, and the HTTP
 * test answers from a MockEngine, so no network is used.
 */
package com.ralvafen.peswheel.pieces

import app.events.EventDispatcher
import app.observer.ResponseObserverConfig
import app.observer.installResponseObserver
import gmtdate.GMTDateFactory
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.request.get
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.bodyAsText
import io.ktor.events.EventDefinition
import io.ktor.http.URLBuilder
import io.ktor.resources.serialization.ResourcesFormat
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import url.template.ResourceParent
import url.template.buildUrl

class KtorPiecesTest {
    @Test
    fun raiseCallsEveryHandlerAndRethrowsTheFirstFailureWithTheRestSuppressed() {
        val events = EventDispatcher()
        val started = EventDefinition<String>()
        val seen = ArrayList<String>()
        // The first two handlers throw, yet the test expects raise to call all three in
        // subscription order, rethrow the first failure and attach the second as suppressed.
        events.subscribe(started) { seen.add("a $it"); throw IllegalStateException("a") }
        val second = events.subscribe(started) { seen.add("b $it"); throw IllegalArgumentException("b") }
        val third: (String) -> Unit = { seen.add("c $it") }
        events.subscribe(started, third)

        val failure = assertThrows(IllegalStateException::class.java) { events.raise(started, "x") }
        assertEquals(listOf("a x", "b x", "c x"), seen)
        assertEquals(listOf("b"), failure.suppressed.map { it.message })

        // Both ways of removing a handler are used: dispose on the handle that subscribe returns,
        // and unsubscribe with the same function instance kept in third, leaving only the first,
        // throwing handler.
        second.dispose()
        events.unsubscribe(started, third)
        seen.clear()
        assertThrows(IllegalStateException::class.java) { events.raise(started, "y") }
        assertEquals(listOf("a y"), seen)
        // Raising an event with no subscribers is expected to return quietly.
        events.raise(EventDefinition<String>(), "nobody listens")
    }

    @Test
    fun theObserverHandsTheBodyToItsHandlerAndStillToTheCaller() = runBlocking {
        val observed = CompletableDeferred<String>()
        val client = HttpClient(MockEngine { respond("match report") })
        val config = ResponseObserverConfig({ observed.complete(it.bodyAsText()) }, null)
        // Runs after the response is received; the caller's read below must still get the whole
        // body, so the observer must not use it up.
        client.receivePipeline.intercept(HttpReceivePipeline.After) { response ->
            installResponseObserver(this, response, config, client)
        }
        assertEquals("match report", client.get("http://localhost/news").bodyAsText())
        // The handler may finish after get returns, so the test awaits it, bounded to 5000 ms so
        // that a handler that never runs fails instead of hanging.
        assertEquals("match report", withTimeout(5000) { observed.await() })
    }

    @Test
    fun gmtDatesNameTheirWeekdayAndMonthAndOrderByTime() {
        val epoch = GMTDateFactory.fromTimestamp(0L)
        assertTrue(epoch.toString(), epoch.toString().contains("hours=0, dayOfWeek=THURSDAY, dayOfMonth=1, dayOfYear=1, month=JANUARY, year=1970"))
        // 45 days of 86,400,000 ms: January's 31 days plus 14 give 15 February, day 46 of the
        // year, and 45 days, six weeks and three, move Thursday to Sunday.
        val later = GMTDateFactory.fromTimestamp(86_400_000L * 45)
        assertTrue(later.toString().contains("dayOfWeek=SUNDAY, dayOfMonth=15, dayOfYear=46, month=FEBRUARY"))
        assertTrue(epoch < later)
    }

    @Serializable
    @ResourceParent("/leagues/{id}/news/{page?}")
    class LeagueNews(val id: Int, val page: Int? = null, val term: String = "", val lang: List<String> = emptyList())

    @Test
    fun theUrlBuilderFillsPathTemplatesAndPutsTheRestInTheQuery() {
        fun url(news: LeagueNews) = URLBuilder("http://localhost").apply {
            buildUrl(ResourcesFormat(), LeagueNews.serializer(), news, this)
        }.buildString()
        assertEquals("http://localhost/leagues/47/news/2?term=top+stories&lang=en&lang=fr",
            url(LeagueNews(47, 2, "top stories", listOf("en", "fr"))))
        /**
         * A null page drops the optional segment and an empty list adds no lang, but term's empty
         * default still appears as term=.
         */
        assertEquals("http://localhost/leagues/47/news?term=", url(LeagueNews(47)))
    }

    @Serializable
    @ResourceParent("/teams/{id}")
    class Team(val name: String)

    @Test
    fun aMissingPathParameterIsAnError() {
        /**
         * The template needs {id} but Team has only name, so building the URL is expected to fail.
         */
        assertThrows(SerializationException::class.java) {
            buildUrl(ResourcesFormat(), Team.serializer(), Team("x"), URLBuilder())
        }
    }
}
