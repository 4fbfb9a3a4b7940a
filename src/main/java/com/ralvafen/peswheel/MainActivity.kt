/*
 * Hosts the app's screens and sets up ads, view models and news links in setupViews. AdBridge is
 * configured at most once per five-second window, either by creating its manager or by resetting
 * and restarting the existing one. The Unity interstitial loads after initialization, reloads
 * after each show completion and retries two seconds after a failed load through mainHandler,
 * whose pending runnables onDestroy clears. A DataUrl extra from the launching or a new intent is
 * kept on the view model, and openNewsDetail loads that news and navigates to its detail screen.
 */
package com.ralvafen.peswheel

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation

import app.clicks.LeagueViewModel
import app.databinding.StubBaseBinding
import app.di.LoadNewsTask
import app.di.MainViewModel
import app.ui.BaseActivity

import ads.container.AdBridge
import ads.container.AdManager
import ads.container.AdOptions
import ads.container.AdParams
import ads.container.AppSetIdListener

import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.appset.AppSet
import com.ralvafen.peswheel.model.MyLocation
import com.ralvafen.peswheel.model.news.NewsResponse
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

import java.util.Locale

import kotlinx.coroutines.launch
import logging.AdLogger
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import routing.NavOptionsFactory

class MainActivity : BaseActivity<StubBaseBinding>(),
    IUnityAdsInitializationListener,
    IUnityAdsLoadListener, IUnityAdsShowListener {

    companion object {
        const val INITIAL_FLAG: Int = 0
    }

    override fun setupViews() {
        // creates the league view model up front
        leagueVm

        // The callback ignores the location it receives.
        viewModel.getLocationInfo { _: MyLocation -> }

        // Initialize Unity Ads
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", false, this)

        // Init AdColony; a new configuration needs 5 seconds since the last one
        val now = (System.currentTimeMillis() / 1000L).toInt()
        // Seconds as Int. E.g. last accepted at 100, now 103: 3 < 5, so the attempt is rejected
        // and the last accepted time keeps 100.
        val configuredTooRecently: Boolean
        if (now - AdBridge.lastConfigureTime < 5) {
            configuredTooRecently = true
        } else {
            AdBridge.lastConfigureTime = now
            configuredTooRecently = false
        }
        if (configuredTooRecently) {
            AdLogger.log(
                false,
                "Cannot configure AdColony; configuration mechanism requires 5 seconds between attempts.",
                0, 1
            )
        } else {
            // Looper.prepare throws if the thread already has a looper, so it only runs when none
            // exists.
            if (Looper.myLooper() == null) {
                Looper.prepare()
            }
            val options = AdOptions()
            // Configuration is refused only when all three hold: already configured,
            // "reconfigurable" is false, and the stored app id differs; otherwise it proceeds.
            if (AdBridge.isConfigured() && !(AdBridge.getInstance().options.params as AdParams).optBoolean("reconfigurable")
                && (AdBridge.getInstance().options.appId as String) != "YOUR_ADCOLONY_APP_ID"
            ) {
                AdLogger.log(
                    false,
                    "Ignoring call to AdColony.configure() as the app id does not match what was used during the initial configuration.",
                    0, 1
                )
            } else {
                AdBridge.configured = true
                options.appId = "YOUR_ADCOLONY_APP_ID"
                AdBridge.putString(options.params as AdParams, "app_id", "YOUR_ADCOLONY_APP_ID")
                AdBridge.context = this
                AdBridge.activityContext = true
                // The first configuration creates the manager. Later ones keep the same instance
                // but stop it, clear its sessions and pending ids, apply the new options, and
                // reset its scheduler before restarting.
                if (AdBridge.manager == null) {
                    AdBridge.manager = AdManager()
                    options.attach(this)
                    AdBridge.manager.configure(options)
                } else {
                    options.attach(this)
                    val controller = AdBridge.manager
                    controller.setSending(false)
                    controller.sessionRegistry.clear()
                    controller.stop()
                    AdBridge.applyOptions(AdBridge.context, options)
                    controller.start()
                    controller.pendingIds.clear()
                    controller.options = options
                    controller.scheduler.reset()
                    controller.restart(true, true)
                }
                // Child-directed is true only when is_child_directed is set and coppa_required is
                // either absent or true. For example, is_child_directed true with coppa_required
                // false gives false.
                val childDirected = if ((options.params as AdParams).optBoolean("is_child_directed")) {
                    val values = options.params as AdParams
                    val locale = Locale.ENGLISH
                    !values.has("COPPA".lowercase(locale) + "_required")
                            || (options.params as AdParams).optBoolean("COPPA".lowercase(locale) + "_required")
                } else {
                    false
                }
                AdBridge.childDirected = childDirected

                val appSetId = AdBridge.manager.appSetIdProvider
                appSetId.init(this, null)
                var appSetQueryStarted = false
                // With no cached App Set ID, readiness is first reported false and an asynchronous
                // query is started; its listener receives the id. If the query cannot start,
                // because the dependency is missing or any other exception occurs, readiness is
                // reported true right away below.
                if (appSetId.appSetId.isEmpty()) {
                    appSetId.readyNotifier.notifyReady(false)
                    try {
                        AppSet.getClient(applicationContext).appSetIdInfo
                            .addOnCompleteListener(AppSetIdListener(appSetId))
                        appSetQueryStarted = true
                    } catch (e: NoClassDefFoundError) {
                        AdLogger.log(false, "Google Play Services App Set dependency is missing.", 0, 1)
                    } catch (e: NoSuchMethodError) {
                        AdLogger.log(false, "Google Play Services App Set dependency is missing.", 0, 1)
                    } catch (e: Exception) {
                        AdLogger.log(
                            true,
                            StringBuilder("Query App Set ID failed with: ")
                                .append(Log.getStackTraceString(e)).toString(),
                            0, 1
                        )
                    }
                    if (!appSetQueryStarted) {
                        AdLogger.log(false, "App Set ID is not available.", 0, 1)
                    }
                }
                if (!appSetQueryStarted) {
                    appSetId.readyNotifier.notifyReady(true)
                }

                AdLogger.log(false, "Configuring AdColony", 0, 2)
                AdBridge.manager.started = false
                AdBridge.manager.settings.limitTracking = false
                AdBridge.manager.configured = true
                AdBridge.manager.settings.setTestMode(false)
                AdBridge.manager.settings.setGdprApplies(true)
                val builder = StringBuilder()
                AdBridge.getInstance().prepare()
                val context = AdBridge.context
                // Without a context, the path is just "/adc3/AppInfo" rather than a path under the
                // app's files directory.
                val path = AdBridge.concat(
                    builder,
                    if (context == null) "" else context.filesDir.absolutePath,
                    "/adc3/AppInfo"
                )
                val appInfo = AdParams()
                AdBridge.putString(appInfo, "appId", "YOUR_ADCOLONY_APP_ID")
                AdBridge.writeToFile(appInfo, path)
            }
        }

        // Init AppLovin
        AppLovinSdk.getInstance(this).setMediationProvider("max")
        // The listener is empty, so the initialization result is not used here.
        AppLovinSdk.initializeSdk(this, AppLovinSdk.SdkInitializationListener { })

        // A missing DataUrl key yields "", which makes openNewsDetail do nothing.
        val extras = intent.extras
        if (extras != null) {
            viewModel.dataUrl = extras.getString("DataUrl", "")
        }
    }

    /**
     * The lazy is unsynchronized; the view model is built on first access. setupViews touches
     * leagueVm so that one is built at start-up.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = { ViewModelOwner(viewModelStore, this) }, clazz = MainViewModel::class) as MainViewModel
    }
    val leagueVm by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = { ViewModelOwner(viewModelStore, this) }, clazz = LeagueViewModel::class) as LeagueViewModel
    }
    /**
     * Bound to the main looper, so posted tasks run on the main thread.
     */
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    val adRetryTask = Runnable { UnityAds.load("Interstitial_Android", this) }

    // Shows the preloaded interstitial; WheelFragment posts it a second after every fifth spin
    val showInterstitialTask = Runnable { UnityAds.show(this, "Interstitial_Android", this) }

    override fun onDestroy() {
        // Removing every pending callback first means no retry or interstitial runnable fires
        // after the activity is gone.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onInitializationComplete() {
        // This is the first load. Later loads come from failure retries and show completions.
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
        // Each failed load schedules another attempt two seconds later.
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
        // Only a COMPLETED show is reported to the view model. The placement is reloaded whatever
        // the state, so the next show has an ad ready.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            viewModel.adShowCompleted.postValue(true)
        }
        UnityAds.load("Interstitial_Android", this)
    }

    //Hook for News intent
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The current screen is the last child fragment of the last top-level fragment. While it
        // is SplashFragment, the news is left for onMainScreenReady to open.
        intent?.let { intent_ ->
            intent_.extras?.let { bundle ->
                viewModel.dataUrl = bundle.getString("DataUrl", "")
                val currentFragment =
                    supportFragmentManager.fragments.lastOrNull()?.childFragmentManager?.fragments?.lastOrNull()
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
                ActivityCompat.requireViewById<View>(activity, R.id.nav_host_fragment)
            } else {
                activity.findViewById<View>(R.id.nav_host_fragment)
                    ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
            }
            val controller = Navigation.findNavController(view)
                ?: throw IllegalStateException(
                    "Activity $activity does not have a NavController set on 2131362313"
                )
            controller.navigate(
                R.id.newsDetailFragment,
                bundleOf(Pair("IntentNewsData", news)),
                NavOptionsFactory.defaultOptions()
            )
        }
        // Nothing is launched for an empty dataUrl. LoadNewsTask runs in viewModelScope with
        // showNews as its callback, so it is cancelled when the view model is cleared.
        if (model.dataUrl.isNotEmpty()) {
            model.viewModelScope.launch(block = LoadNewsTask(model, showNews))
        }
    }

    /** Opens the news of a notification that started the app, once the main screen shows. */
    fun onMainScreenReady() = openNewsDetail()
}
