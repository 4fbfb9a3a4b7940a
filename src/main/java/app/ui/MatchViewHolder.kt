/*
 * Fills a match row with team logos and names, a score or kickoff time, a dimmed row for cancelled
 * matches and a short status label.
 */
package app.ui

import adapter.ItemViewHolder as BaseViewHolder
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.databinding.ProfileItemBaseBinding
import coil.load
import com.ralvafen.peswheel.model.MatchesResponse
import util.MatchUtils

open class MatchViewHolder<T>(view: View): BaseViewHolder<T>(view) {

    val binding: ProfileItemBaseBinding = ProfileItemBaseBinding.bind(view)

    fun bindMatch(item: MatchesResponse.League.Match) {
        val binding = binding
        item.home?.let { home ->
            binding.iconHome.load(MatchUtils.getTeamLogoUrl(home.id))
            binding.subtitleText.text = home.name
        }
        item.away?.let { away ->
            binding.iconAway.load(MatchUtils.getTeamLogoUrl(away.id))
            binding.titleText.text = away.name
        }
        item.status?.let { status ->
            if (status.scoreStr.isNullOrEmpty()) binding.valueText.text = MatchUtils.formatUtcTime(status.utcTime)
            else binding.valueText.text = status.scoreStr
            binding.rootLayout.alpha = if (status.cancelled) 0.3F else 1.0F
            // The label is made visible first because only one branch below hides it, and a
            // rebound holder may have been hidden before.
            binding.time.isVisible = true
            // The label shows the aggregate score with spaces removed, e.g. "3 - 2" becomes "3-2".
            // Otherwise it shows the live time or finish reason, or nothing before a score exists.
            // With a score but neither ongoing nor finished, it shows the kickoff time.
            if (status.aggregatedStr.isNullOrEmpty()) {
                if (status.ongoing) binding.time.text = status.liveTime?.short
                else if (status.finished) binding.time.text = status.reason?.short
                else {
                    if (status.scoreStr.isNullOrEmpty()) binding.time.isGone = true
                    else binding.time.text = MatchUtils.formatUtcTime(status.utcTime)
                }
            } else {
                binding.time.text = status.aggregatedStr.replace(" ", "")
            }
        }
    }
}
