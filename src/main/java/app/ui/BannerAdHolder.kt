/*
 * Shows a banner ad inside a list item and looks up the lifecycle of the current activity. At
 * construction the holder searches for the first live activity, through ActivityUtils or, when
 * that list is empty, by reflection on the platform's ActivityThread. It keeps that activity's
 * lifecycle only if the activity is a MainActivity. Binding creates one MaxAdView per container
 * and starts loading it, while BannerAttacher later reads lifecycle and binding to place a banner
 * view.
 */
package app.ui

import adapter.ItemViewHolder as BaseViewHolder
import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import app.databinding.ContainerBaseBinding
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.blankj.utilcode.util.ActivityUtils
import com.ralvafen.peswheel.MainActivity
import java.util.LinkedList

class BannerAdHolder(view: View) : BaseViewHolder<String?>(view), MaxAdViewAdListener {

    /**
     * Null when no live MainActivity is found; it is resolved once, when the holder is built.
     */
    val lifecycle: Lifecycle? = findLifecycle()
    val binding: ContainerBaseBinding = ContainerBaseBinding.bind(view)

    init {
        lazy { BannerAttacher(this) }
    }

    private fun findLifecycle(): Lifecycle? {
        // Reads the activity records of the ActivityThread when no activities are tracked yet
        fun getActivitiesByReflect(): List<Activity?> {
            // Result order puts the first unpaused record found at the front and every other
            // record after it in map iteration order, e.g. records paused A, running B, running C
            // give B, A, C.
            val list = LinkedList<Activity?>()
            var topActivityOrApp: Activity? = null
            try {
                val activityThread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null)!!
                val activitiesField = activityThread.javaClass.getDeclaredField("mActivities")
                activitiesField.isAccessible = true
                val activities = activitiesField.get(activityThread)
                if (activities is Map<*, *>) {
                    for (activityRecord in activities.values) {
                        val activityRecordClass: Class<*> = activityRecord!!.javaClass
                        val activityField = activityRecordClass.getDeclaredField("activity")
                        activityField.isAccessible = true
                        val activity = activityField[activityRecord] as Activity?
                        if (topActivityOrApp == null) {
                            val pausedField = activityRecordClass.getDeclaredField("paused")
                            pausedField.isAccessible = true
                            if (!pausedField.getBoolean(activityRecord)) {
                                topActivityOrApp = activity
                            } else {
                                list.add(activity)
                            }
                        } else {
                            list.add(activity)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("UtilsActivityLifecycle", "getActivitiesByReflect: " + e.message)
            }
            if (topActivityOrApp != null) {
                list.addFirst(topActivityOrApp)
            }
            // The collected activities are appended to the ActivityUtils list, and the value
            // returned is a new list built from it.
            ActivityUtils.getActivityList().addAll(list)
            return LinkedList(ActivityUtils.getActivityList())
        }
        fun getResumedActivity(): MainActivity? {
            val activities = (takeIf { ActivityUtils.getActivityList().isNotEmpty() }?.let {
                LinkedList(ActivityUtils.getActivityList())
            } ?: getActivitiesByReflect()).firstOrNull { it != null && !it.isFinishing && !it.isDestroyed }
            return activities as? MainActivity
        }
        val activity = getResumedActivity()
        return activity?.lifecycle
    }

    override fun bind(item: String?) {
        // An existing ad view is kept when the holder is rebound, so each container gets one ad
        // view and one load request; the bound item is not used.
        if (binding.container.childCount == 0) {
            val ad = MaxAdView("YOUR_AD_UNIT_ID", MaxAdFormat.BANNER, binding.container.context)
            ad.setListener(this@BannerAdHolder)
            ad.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            binding.container.removeAllViews()
            binding.container.addView(ad)
            ad.loadAd()
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdLoaded(ad: MaxAd) {
    }

    override fun onAdExpanded(ad: MaxAd) {
    }

    override fun onAdCollapsed(ad: MaxAd) {
    }
}
