/*
 * Robolectric tests of the ad layer's pieces: the ad container's touch reporting, session closing,
 * task cancelling, loader dispatch in the SCAR adapter, view-tree traversal by z order, and signal
 * reporting. Each test drives its object with one or a few calls and checks the messages, state or
 * JSON it produces.
 */
package com.ralvafen.peswheel

import ads.container.AdBridge
import ads.container.AdContainerView
import ads.container.AdMessage
import ads.container.AdParams
import ads.container.ScheduledAdTask
import ads.container.SessionCloseListener
import ads.container.TaskCanceller
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import ads.loader.ScarAdapter
import adapters.AdCallbacks
import adapters.AdListener
import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.signals.BaseSignalsCollector
import app.signals.SignalsCallback
import app.tracking.VisibleRootRegistry
import app.visibility.ChildViewTraverser
import app.visibility.RootViewTraverser
import holders.ResultHolder
import impression.ImpressionVisitor
import loaders.BannerAdLoader
import loaders.InterstitialAdLoader
import loaders.RewardedAdLoader
import metadata.AdMetadata
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import session.SessionListener

/**
 * Robolectric supplies the Android application and activities that the tests create views in.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest : AppTest() {
    @Test
    fun aReleaseInsideTheContainerEndsTheTouchAndOutsideCancelsIt() {
        val manager = AdBridge.getInstance()
        val sent = ArrayList<AdMessage>()
        // Both touch outcomes go into one list, so the order of the messages can be checked.
        manager.addHandler("AdContainer.on_touch_ended") { sent.add(it) }
        manager.addHandler("AdContainer.on_touch_cancelled") { sent.add(it) }
        val view = AdContainerView(RuntimeEnvironment.getApplication(), null, 11, manager.openSession("s1", 7, 3)).apply {
            viewWidth = 100
            viewHeight = 50
            containerOffsetX = 10
            containerOffsetY = 20
        }
        // A release at (30, 40) lies within the 100 by 50 view; one at x 150 lies past its width.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 30f, 40f, 0))
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150f, 40f, 0))
        assertEquals(listOf("AdContainer.on_touch_ended", "AdContainer.on_touch_cancelled"), sent.map { it.type })
        // Container coordinates add the offsets to the touch point: 30 + 10 = 40 and 40 + 20 = 60.
        // View coordinates stay 30 and 40, and id is the 7 given to openSession.
        assertEquals(listOf(40, 60, 30, 40, 7), listOf("container_x", "container_y", "view_x", "view_y", "id").map { sent[0].params.getInt(it) })
        // The cancelled release is offset too: 150 + 10 = 160.
        assertEquals(160, sent[1].params.getInt("container_x"))
        assertEquals("s1", sent[0].params.getString("ad_session_id"))
    }

    @Test
    fun aCloseMessageForgetsTheSessionsIdAndClosesIt() {
        val manager = AdBridge.getInstance()
        val session = manager.openSession("s2", 1, 3)
        manager.pendingIds.addAll(listOf(3, 7, 1))
        // The close message carries id 1, the second argument the session was opened with.
        SessionCloseListener(manager).handleMessage(AdMessage(1, AdParams().apply { put("id", 1) }, "AdSession.on_close"))
        // Only id 1 leaves pendingIds, and 3 and 7 keep their order.
        assertEquals(listOf(3, 7), manager.pendingIds)
        assertEquals(false, session.active)
        // The closed session is also gone from the registry under its name.
        assertEquals(null, manager.sessionRegistry.sessions["s2"])
    }

    @Test
    fun theCancellerCancelsOnlyAnUnfinishedTask() {
        val executor = Executors.newSingleThreadScheduledExecutor()
        val unfinished = ScheduledAdTask().apply { future = executor.schedule({}, 1, TimeUnit.HOURS) }
        val finishedFuture = executor.schedule({}, 1, TimeUnit.HOURS)
        // This task is marked done before the canceller runs, so its future must stay uncancelled.
        val finished = ScheduledAdTask().apply { future = finishedFuture; setDone(true) }
        val cancelled = unfinished.future
        TaskCanceller(unfinished).run()
        TaskCanceller(finished).run()
        // The unfinished task's future is cancelled and cleared to null, while the finished task's
        // future is left alone.
        assertEquals(listOf(true, null, false), listOf(cancelled.isCancelled, unfinished.future, finishedFuture.isCancelled))
        // Stops the executor so its thread does not outlive the test.
        executor.shutdownNow()
    }

    @Test
    fun eachScarLoadBuildsItsRequestAndRunsItsOwnLoader() {
        val adapter = ScarAdapter(object : AdListener<AdCallbacks> {}, "unit-1")
        val context = RuntimeEnvironment.getApplication()
        adapter.loadInterstitial(context, AdMetadata("interstitial ad"), null)
        adapter.loadRewarded(context, AdMetadata("rewarded ad"), null)
        adapter.loadBanner(context, null, AdMetadata("banner ad"), 320, 50, null)
        idleFor(16)
        val loads = adapter.adManager.loads
        assertEquals(listOf(InterstitialAdLoader::class, RewardedAdLoader::class, BannerAdLoader::class), loads.map { it::class })
        // Each request's ad unit is the adapter's unit-1, and its ad string is the metadata text
        // passed to that load.
        assertEquals(listOf("unit-1 interstitial ad", "unit-1 rewarded ad", "unit-1 banner ad"), loads.map { "${it.request.adUnitId} ${it.request.adString}" })
    }

    @Test
    fun theRootTraverserWalksARealLayoutByZ() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = LayoutInflater.from(activity).inflate(R.layout.item_player_stat, null) as ViewGroup
        activity.setContentView(card)
        val group = card.getChildAt(0) as ViewGroup
        // the later a child, the lower it lies
        (0 until group.childCount).forEach { group.getChildAt(it).z = (group.childCount - it).toFloat() }
        idleFor(16)
        VisibleRootRegistry.instance.pendingListeners.add(SessionListener(group.getChildAt(0)))
        val top = JSONObject()
        RootViewTraverser(ChildViewTraverser()).traverse(card, top, ImpressionVisitor(true), true, false)

        // A node and a view are compared by their x, y, width and height only.
        fun rect(node: JSONObject) = listOf("x", "y", "width", "height").map { node.getInt(it) }
        fun rect(view: View) = rect(ChildViewTraverser().describeView(view))
        fun children(node: JSONObject) = node.optJSONArray("childViews")?.let { list -> (0 until list.length()).map { list.getJSONObject(it) } }.orEmpty()
        // Searches depth first and takes the first node whose rectangle equals the view's.
        fun find(node: JSONObject, view: View): JSONObject? =
            if (rect(node) == rect(view)) node else children(node).firstNotNullOfOrNull { find(it, view) }
        // The traversal puts exactly one root under top, and it spans the decor view.
        val root = children(top).single()
        assertEquals(rect(activity.window.decorView), rect(root))
        // Children come out lowest z first. With three children, z is 3, 2, 1 for children 0, 1,
        // 2, so the expected order is children 2, 1, 0.
        assertEquals((group.childCount - 1 downTo 0).map { rect(group.getChildAt(it)) }, children(find(root, group)!!).map { rect(it) })
        // The registry is a shared instance, so the listener added above is removed.
        VisibleRootRegistry.instance.pendingListeners.clear()
    }

    @Test
    fun collectedSignalsAreReportedAsJsonAndNoneAsEmptyOrTheError() {
        // Both collect methods do nothing, so only NotifyTask's reporting is exercised.
        val collector = object : BaseSignalsCollector() {
            override fun collectSignals(context: android.content.Context?, info: requests.RequestInfo?, format: ads.AdFormat?, result: ResultHolder?) {}
            override fun collectSignalsForToken(context: android.content.Context?, token: String?, info: requests.RequestInfo?, format: ads.AdFormat?, result: ResultHolder?) {}
        }
        val reports = ArrayList<String>()
        val callback = object : SignalsCallback {
            override fun onSignalsCollected(signaledRequest: String) { reports.add("collected $signaledRequest") }
            override fun onSignalsCollectionFailed(errorMessage: String) { reports.add("failed $errorMessage") }
        }
        // Each run builds a result holder from the given value and error and runs one NotifyTask
        // on it.
        fun run(value: Map<String, String>, error: String?) =
            collector.NotifyTask(callback, ResultHolder().also { it.value = value; it.error = error }).run()
        run(mapOf("gma_query_info" to "abc"), null)
        run(emptyMap(), null)
        run(emptyMap(), "no ad unit")
        // A non-empty map is reported as its JSON object. An empty map with no error gives an
        // empty string after the prefix, and an error is reported as a failure with its message.
        assertEquals(listOf("collected {\"gma_query_info\":\"abc\"}", "collected ", "failed no ad unit"), reports)
    }
}
