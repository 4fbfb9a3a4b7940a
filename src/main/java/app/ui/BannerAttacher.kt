/*
 * Puts a banner view into the holder's container only while the holder's activity lifecycle is at
 * least RESUMED and the container is empty, so no existing child gets replaced.
 */
package app.ui

import ads.container.BannerAttacherBase
import ads.container.BannerView
import androidx.lifecycle.Lifecycle

class BannerAttacher(private val holder: BannerAdHolder) : BannerAttacherBase() {
    override fun attach(banner: BannerView) {
        holder.lifecycle?.let { lifecycle ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && holder.binding.container.childCount == 0) {
                holder.binding.container.removeAllViews()
                holder.binding.container.addView(banner)
            }
        }
    }
}
