/*
 * Checks small building pieces one at a time: flow collectors, a state flow slot, a byte buffer's
 * line reading and trie select, Koin instance definitions, the connectivity monitor, HTTP
 * exceptions, a view model factory and a few helpers. Each test builds one piece directly from
 * hand-made inputs, with no screen involved. Robolectric supplies Android services such as
 * ConnectivityManager, and AppTest stops Koin after each test.
 */
package com.ralvafen.peswheel.pieces

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.classcache.getFullName
import app.flow.FirstOrNullCollector
import app.flow.FlowCollector
import app.flow.IterableFlow
import app.flow.SharedStateFlow
import app.flow.StateFlowSlot
import app.flow.SubscribedFlowCollector
import app.flow.internal.CollectionAbortedException
import app.network.ConnectivityMonitor
import app.network.HttpException
import app.network.NetworkConnectivityMonitor
import app.viewmodel.factory.ExtrasWithDefaults
import app.viewmodel.factory.InitializerEntry
import app.viewmodel.factory.InitializerViewModelFactory
import com.ralvafen.peswheel.AppTest
import di.FactoryInstanceDefinition
import di.SingleInstanceDefinition
import io.buffer.Buffer
import io.buffer.Options
import io.buffer.readLine
import io.buffer.select
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.runBlocking
import multimap.LinkedMultimap
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.InstanceContext
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import util.order.NaturalOrder
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class CorePiecesTest : AppTest() {
    @Test
    fun firstOrNullStopsAnIterableFlowAtTheFirstMatch() = runBlocking {
        // Records every value the flow emits before handing it to FirstOrNullCollector, so the
        // test can see where emission stopped.
        val emitted = ArrayList<Int>()
        val holder = Ref.ObjectRef<Any?>()
        val flow = IterableFlow(arrayListOf(1, 4, 6, 9))
        val collector = FirstOrNullCollector({ (it as Int) % 2 == 0 }, holder)
        // The collector ends collection by throwing CollectionAbortedException; runCatching turns
        // that into a value, and the cast fails the test if collection ended normally or with
        // another error.
        val stop = runCatching {
            flow.collect(object : FlowCollector<Int> {
                override suspend fun emit(value: Int) {
                    emitted.add(value)
                    collector.emit(value)
                }
            })
        }.exceptionOrNull() as CollectionAbortedException
        // The exception's owner must be this collector, so the abort is tied to the collector that
        // threw it.
        assertEquals(collector, stop.owner)
        // 4 is the first even value, and 6 and 9 were never emitted, so the flow stopped right at
        // the throw.
        assertEquals(4, holder.element)
        assertEquals(listOf(1, 4), emitted)
    }

    @Test
    fun onSubscriptionRunsItsActionDownstreamThenForwards() = runBlocking {
        val received = ArrayList<String>()
        val downstream = object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                received.add(value)
            }
        }
        // The action runs with the downstream as receiver, so its emit reaches received before any
        // forwarded value.
        val collector = SubscribedFlowCollector(downstream) { emit("subscribed") }
        collector.onSubscription()
        collector.emit("goal")
        assertEquals(listOf("subscribed", "goal"), received)
    }

    @Test
    fun aStateFlowSlotIsTakenOnce() {
        val slot = StateFlowSlot()
        val flow = SharedStateFlow(0)
        // The first allocation succeeds and a second one fails, even for the same flow.
        assertEquals(listOf(true, false), listOf(slot.tryAllocate(flow), slot.tryAllocate(flow)))
    }

    @Test
    fun readLineTakesCrLfAndLfEndedLines() {
        // Each readLine argument is the index of the line's LF in the bytes left: 3 for ab\r\n,
        // whose CR is dropped, 2 for cd, and 0 for the empty line.
        val buffer = Buffer().write("ab\r".toByteArray()).write("\ncd\n\n".toByteArray())
        assertEquals(listOf("ab", "cd", ""), listOf(buffer.readLine(3), buffer.readLine(2), buffer.readLine(0)))
        // Every byte, both line endings included, has been consumed.
        assertEquals(0L, buffer.size)
    }

    @Test
    fun selectWalksTheTrieAcrossSegments() {
        // "ab" is option 0, "ac" option 1: scan 'a', then select 'b' or 'c'
        val options = Options(intArrayOf(-1, -1, 'a'.code, -4, 2, -1, 'b'.code, 'c'.code, 0, 1))
        // Each part is written separately, and select runs on the combined buffer.
        fun select(vararg parts: String, truncated: Boolean = false) =
            parts.fold(Buffer()) { buffer, part -> buffer.write(part.toByteArray()) }.select(options, truncated)
        // Results per case: "ac" gives option 1, "ab" gives 0, "ad" gives -1 for no match, and "a"
        // alone with truncated set gives -2.
        assertEquals(listOf(1, 0, -1, -2), listOf(select("a", "c"), select("ab"), select("ad"), select("a", truncated = true)))
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun aSingleDefinitionCreatesOnceAndAFactoryEachTime() {
        val koin = koinApplication { }.koin
        val context = InstanceContext(koin, koin.scopeRegistry.rootScope)
        // The two definitions differ only in kind, and the lambda makes a new StringBuilder on
        // each call, so identity shows whether a result was cached.
        fun definition(kind: Kind) = BeanDefinition(named("root"), StringBuilder::class, null, { StringBuilder() }, kind, emptyList())
        val single = SingleInstanceDefinition(koin, definition(Kind.Singleton))
        val factory = FactoryInstanceDefinition(koin, definition(Kind.Factory))
        // The single definition returns the same instance twice, while the factory returns a new
        // one each call.
        assertTrue(single.create(context) === single.create(context))
        assertTrue(factory.create(context) !== factory.create(context))
    }

    @Test
    fun theMonitorSeesTheConnectedNetwork() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Robolectric's active network gets the internet capability, so the monitor starts out
        // connected.
        val network = manager.activeNetwork!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(network, internet)
        val changes = ArrayList<Boolean>()
        val monitor = NetworkConnectivityMonitor(manager, object : ConnectivityMonitor.ConnectivityListener {
            override fun onConnectivityChanged(connected: Boolean) {
                changes.add(connected)
            }
        })
        assertTrue(monitor.isConnected())
        // a lost network counts as gone even while the system still lists it
        shadowOf(manager).networkCallbacks.toList().forEach { it.onLost(network) }
        // Exactly one change is reported, false, and the initial connected state produces no
        // callback.
        assertEquals(listOf(false), changes)
        monitor.shutdown()
    }

    @Test
    fun httpExceptionsTellTheStatusOrTheContext() {
        val response = Response.Builder().request(Request.Builder().url("http://localhost/").build())
            .protocol(Protocol.HTTP_1_1).code(404).message("Not Found").build()
        // The message joins the status code and reason phrase.
        assertEquals("HTTP 404: Not Found", HttpException(response).message)
        // Built from a coroutine context element, the exception's message is that element's
        // toString, and it carries no stack trace.
        val diagnostic = HttpException(CoroutineName("loader"))
        assertEquals("CoroutineName(loader)", diagnostic.localizedMessage)
        assertEquals(0, diagnostic.stackTrace.size)
    }

    /**
     * A minimal ViewModel type for the factory's initializers to build.
     */
    class Scores : ViewModel()

    @Test
    fun theFactoryUsesTheLastInitializerOfTheClassWithTheExtras() {
        val key = object : CreationExtras.Key<String> {}
        val extras = ExtrasWithDefaults(MutableCreationExtras().apply { set(key, "league 47") })
        val last = Scores()
        val seen = ArrayList<String>()
        /**
         * Two initializers for the same class: the later one must win and receive the extras,
         * which the identity check and the single entry in seen both confirm.
         */
        val factory = InitializerViewModelFactory(
            InitializerEntry(Scores::class.java) { Scores() },
            InitializerEntry(Scores::class.java) { seen.add(it[key]!!); last },
        )
        assertTrue(factory.create(Scores::class.java, extras) === last)
        assertEquals(listOf("league 47"), seen)
        /**
         * A class without an initializer is rejected, even a supertype of a registered class.
         */
        assertThrows(IllegalArgumentException::class.java) { factory.create(ViewModel::class.java, extras) }
    }

    @Test
    fun smallHelpersNameClassesOrderValuesAndPrintTheMultimap() {
        assertEquals("java.lang.StringBuilder", StringBuilder::class.getFullName())
        @Suppress("UNCHECKED_CAST")
        val order = NaturalOrder as Comparator<String>
        assertEquals(listOf("a", "b", "c"), listOf("b", "c", "a").sortedWith(order))
        assertEquals(listOf("c", "b", "a"), listOf("b", "c", "a").sortedWith(order.reversed()))

        val map = LinkedMultimap<String, Int>()
        val goals = LinkedMultimap.Node<String, Int>("goals").apply { values = arrayListOf(1, 2) }
        val cards = LinkedMultimap.Node<String, Int>("cards")
        // Builds a circular list by hand, with head as the sentinel: head to goals to cards and
        // back to head.
        map.head.next = goals; goals.next = cards; cards.next = map.head
        // toString prints each key with its value count, 2 for goals and 0 for cards, in link
        // order.
        assertEquals("LinkedMultimap( {goals:2}, {cards:0} )", map.toString())
    }
}
