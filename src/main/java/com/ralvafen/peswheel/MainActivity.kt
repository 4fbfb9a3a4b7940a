package com.ralvafen.peswheel

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.activity.e_2
import androidx.activity.h_2
import androidx.navigation.q_2

import app.clicks.LeagueViewModel
import app.databinding.StubBaseBinding
import app.di.LoadNewsTask
import app.di.MainViewModel
import app.ui.BaseActivity

import ads.container.f1
import ads.container.i2_2
import ads.container.p3_2
import ads.container.t3_2
import ads.container.z_2

import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.appset.AppSet
import com.ralvafen.peswheel.model.MyLocation
import com.ralvafen.peswheel.model.news.NewsResponse
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

import java.util.Locale

import wd.q0_2

class MainActivity : BaseActivity<StubBaseBinding>(),
    IUnityAdsInitializationListener,
    IUnityAdsLoadListener, IUnityAdsShowListener {

    companion object {
        const val INITIAL_FLAG: Int = 0
    }

    override fun onBindingReady() {
        // creates the league view model up front
        leagueVm

        viewModel.requestLocation { _: MyLocation -> }

        // Initialize Unity Ads
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", false, this)

        // Init AdColony; a new configuration needs 5 seconds since the last one
        val now = (System.currentTimeMillis() / 1000L).toInt()
        // Seconds as Int. E.g. last accepted at 100, now 103: 3 < 5, so the attempt is rejected
        // and t3_2.a keeps 100.
        val configuredTooRecently: Boolean
        if (now - t3_2.a < 5) {
            configuredTooRecently = true
        } else {
            t3_2.a = now
            configuredTooRecently = false
        }
        if (configuredTooRecently) {
            ae.n_2.h(
                false,
                "Cannot configure AdColony; configuration mechanism requires 5 seconds between attempts.",
                0, 1
            )
        } else {
            // Looper.prepare throws when the thread already has a Looper, hence the check.
            if (Looper.myLooper() == null) {
                Looper.prepare()
            }
            val options = androidx.appcompat.widget.l_2()
            // Once configured, a call with a different app id is ignored unless the stored options
            // are marked reconfigurable.
            if (z_2.q() && !(z_2.l().o().e as f1).j("reconfigurable")
                && (z_2.l().o().d as String) != "YOUR_ADCOLONY_APP_ID"
            ) {
                ae.n_2.h(
                    false,
                    "Ignoring call to AdColony.configure() as the app id does not match what was used during the initial configuration.",
                    0, 1
                )
            } else {
                z_2.c = true
                options.d = "YOUR_ADCOLONY_APP_ID"
                z_2.h(options.e as f1, "app_id", "YOUR_ADCOLONY_APP_ID")
                z_2.a = this
                z_2.d = true
                // The first configuration creates the controller; later ones reset the existing
                // controller and hand it the new options.
                if (z_2.b == null) {
                    z_2.b = i2_2()
                    options.e(this)
                    z_2.b.f(options)
                } else {
                    options.e(this)
                    val controller = z_2.b
                    controller.B.a(false)
                    controller.d.d()
                    controller.c()
                    b3.a_2.a(z_2.a, options)
                    controller.e()
                    controller.t.clear()
                    controller.q = options
                    controller.a.a()
                    controller.g(true, true)
                }
                // Child-directed needs is_child_directed; then it also depends on the
                // "coppa_required" entry. Otherwise false.
                val childDirected = if ((options.e as f1).j("is_child_directed")) {
                    val values = options.e as f1
                    val locale = Locale.ENGLISH
                    !values.c("COPPA".lowercase(locale) + "_required")
                            || (options.e as f1).j("COPPA".lowercase(locale) + "_required")
                } else {
                    false
                }
                z_2.e = childDirected

                val appSetId = z_2.b.k()
                appSetId.a(this, null)
                var appSetQueryStarted = false
                // The App Set ID is queried only when none is held yet.
                if (appSetId.e.isEmpty()) {
                    appSetId.b.a(false)
                    try {
                        AppSet.getClient(applicationContext).appSetIdInfo
                            .addOnCompleteListener(p3_2(appSetId))
                        appSetQueryStarted = true
                    } catch (e: NoClassDefFoundError) {
                        ae.n_2.h(false, "Google Play Services App Set dependency is missing.", 0, 1)
                    } catch (e: NoSuchMethodError) {
                        ae.n_2.h(false, "Google Play Services App Set dependency is missing.", 0, 1)
                    } catch (e: Exception) {
                        ae.n_2.h(
                            true,
                            android.support.v4.media.a_2.f("Query App Set ID failed with: ")
                                .append(Log.getStackTraceString(e)).toString(),
                            0, 1
                        )
                    }
                    if (!appSetQueryStarted) {
                        ae.n_2.h(false, "App Set ID is not available.", 0, 1)
                    }
                }
                // Set true whenever no query was started, either because an id was present or the
                // query failed to start.
                if (!appSetQueryStarted) {
                    appSetId.b.a(true)
                }

                ae.n_2.h(false, "Configuring AdColony", 0, 2)
                z_2.b.z = false
                z_2.b.p().i = false
                z_2.b.C = true
                z_2.b.p().c(false)
                z_2.b.p().d(true)
                val builder = StringBuilder()
                z_2.l().q()
                val context = z_2.a
                // With no context the path lacks the files directory prefix.
                val path = e_2.d(
                    builder,
                    if (context == null) "" else context.filesDir.absolutePath,
                    "/adc3/AppInfo"
                )
                val appInfo = f1()
                z_2.h(appInfo, "appId", "YOUR_ADCOLONY_APP_ID")
                z_2.t(appInfo, path)
            }
        }

        // Init AppLovin
        AppLovinSdk.getInstance(this).setMediationProvider("max")
        AppLovinSdk.initializeSdk(this, com.applovin.exoplayer2.e.b.c_2(18))

        // DataUrl from the launch intent; a missing key gives an empty string.
        val extras = intent.extras
        if (extras != null) {
            viewModel.dataUrl = extras.getString("DataUrl", "")
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so first access must not race across threads.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ae.i_2.G(this, { ff.a_2(s(), this) }, MainViewModel::class) as MainViewModel
    }
    val leagueVm by lazy(LazyThreadSafetyMode.NONE) {
        ae.i_2.G(this, { ff.a_2(s(), this) }, LeagueViewModel::class) as LeagueViewModel
    }
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    val adRetryTask = h_2(this, 9)

    override fun onDestroy() {
        // Drops pending ad retries so adRetryTask cannot run after the activity is destroyed.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onInitializationComplete() {
        UnityAds.load("Interstitial_Android", this)
    }

    override fun onInitializationFailed(
        error: UnityAds.UnityAdsInitializationError?,
        message: String?
    ) {
    }

    override fun onUnityAdsAdLoaded(placementId: String?) {
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String?,
        error: UnityAds.UnityAdsLoadError?,
        message: String?
    ) {
        // Each load failure schedules another attempt after 2 s, with no limit here.
        mainHandler.postDelayed(adRetryTask, 2000L)
    }

    override fun onUnityAdsShowFailure(
        placementId: String?,
        error: UnityAds.UnityAdsShowError?,
        message: String?
    ) {
    }

    override fun onUnityAdsShowStart(placementId: String?) {
    }

    override fun onUnityAdsShowClick(placementId: String?) {
    }

    override fun onUnityAdsShowComplete(
        placementId: String?,
        state: UnityAds.UnityAdsShowCompletionState?
    ) {
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            // Only a completed show is reported; skipped shows are not.
            viewModel.adShowCompleted.k(true)
        }
        // Reloads after every show, completed or not, so the next interstitial is ready.
        UnityAds.load("Interstitial_Android", this)
    }

    //Hook for News intent
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { intent_ ->
            intent_.extras?.let { bundle ->
                viewModel.dataUrl = bundle.getString("DataUrl", "")
                val currentFragment =
                    l().F().lastOrNull()?.n()?.F()?.lastOrNull()
                // While the splash fragment is on top, the detail screen is not opened here;
                // dataUrl is still stored.
                if (currentFragment !is SplashFragment)
                    openNewsDetail()
            }
        }
    }

    fun openNewsDetail() {
        val model = viewModel
        val showNews: (NewsResponse.Hits.News) -> Unit = { news ->
            val activity = this@MainActivity
            val view: View = if (Build.VERSION.SDK_INT >= 28) {
                d0.a_2.c_2.a(activity, R.id.nav_host_fragment) as View
            } else {
                // Before API 28 a missing view is turned into IllegalArgumentException here.
                activity.findViewById<View>(R.id.nav_host_fragment)
                    ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
            }
            val controller = q_2.b(view)
                ?: throw IllegalStateException(
                    "Activity $activity does not have a NavController set on 2131362313"
                )
            controller.e(
                R.id.newsDetailFragment,
                b5.b_2.h(Pair("IntentNewsData", news)),
                g7.b_2.N()
            )
        }
        // News is loaded only when a DataUrl was received; the result goes to showNews, which
        // navigates to the detail screen.
        if (model.dataUrl.isNotEmpty()) {
            wd.g_2.d(b5.b_2.y(model), q0_2.c, LoadNewsTask(model, showNews, null), 2)
        }
    }
}
