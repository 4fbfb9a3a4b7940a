/*
 * Binds one statistic category to a card that shows its header and up to three top entries. bind
 * fills three fixed slots from the topThree list. The shared bindStatus helper loads each entry's
 * player image, name, team logo, team name and value.
 */
package app.leaguestats

import adapter.ItemViewHolder
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.MatchCardBase
import coil.load
import extensions.safeRun
import util.MatchUtils
import com.ralvafen.peswheel.model.LeagueDetailResponse

class PlayerStatHolder(view: View) : ItemViewHolder<LeagueDetailResponse.Stats.Player>(view) {
    private val vb: MatchCardBase = MatchCardBase.bind(view)

    override fun bind(item: LeagueDetailResponse.Stats.Player) {
        // Removes a fixed word from the header, ignoring case, then trims the surrounding
        // whitespace.
        vb.nameView.text = item.header.replace("fotmob", "", true).trim()
        val first = item.topThree.getOrNull(0)
        // Each slot is shown or hidden on every bind because holders are recycled; with two
        // entries, groups 1 and 2 are shown and group 3 is GONE.
        if (first != null) {
            vb.group1.visibility = View.VISIBLE
            // Only the first slot's value text takes the team colour.
            first.safeRun {
                vb.firstValue.setTextColor(Color.parseColor(first.teamColor ?: ""))
            }
            bindStatus(
                first,
                vb.firstIcon,
                vb.firstName,
                vb.firstTeamIcon,
                vb.firstTeamName,
                vb.firstValue
            )
        } else vb.group1.visibility = View.GONE

        val second = item.topThree.getOrNull(1)
        if (second != null) {
            vb.group2.visibility = View.VISIBLE
            bindStatus(
                second,
                vb.secondIcon,
                vb.secondName,
                vb.secondTeamIcon,
                vb.secondTeamName,
                vb.secondValue
            )
        } else vb.group2.visibility = View.GONE

        val third = item.topThree.getOrNull(2)
        if (third != null) {
            vb.group3.visibility = View.VISIBLE
            bindStatus(
                third,
                vb.thirdIcon,
                vb.thirdName,
                vb.thirdTeamIcon,
                vb.thirdTeamName,
                vb.thirdValue
            )
        } else vb.group3.visibility = View.GONE
    }

    companion object {
        /**
         * Kept in the companion so it can be called without a holder instance.
         */
        fun bindStatus(
            status: LeagueDetailResponse.Stats.Status,
            iconView: ImageView,
            nameView: TextView,
            teamIconView: ImageView,
            teamNameView: TextView,
            valueView: TextView
        ) {
            // The player image URL is built from the entry id alone.
            iconView.load("https://images.fotmob.com/image_resources/playerimages/${status.id}.png")
            nameView.text = status.name

            val teamIconUrl = MatchUtils.getTeamLogoUrl(status.teamId)
            teamIconView.load(teamIconUrl)
            teamNameView.text = status.teamName

            valueView.text = status.value
        }
    }
}
