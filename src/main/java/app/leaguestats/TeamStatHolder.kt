package app.leaguestats

import adapter.ItemViewHolder
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.constraintlayout.widget.Group
import app.databinding.PlayerCardBaseBinding
import coil.load
import com.ralvafen.peswheel.model.LeagueDetailResponse
import extensions.safeRun
import util.MatchUtils

/** Which top lists a stats tab shows ("Type" 0 or 1). */
enum class StatType { Player, Team }

/** A card of a team stat with its top three teams (item_team_stat). */
class TeamStatHolder(view: View) : ItemViewHolder<LeagueDetailResponse.Stats.Team>(view) {
    /**
     * The !! throws if the view's layout has no data binding.
     */
    private val vb: PlayerCardBaseBinding = DataBindingUtil.bind(view)!!

    override fun bind(item: LeagueDetailResponse.Stats.Team) {
        vb.playerName.text = item.header.replace("fotmob", "", true).trim()
        // There is one row per ranked slot, in order, so the index picks both the team and its
        // views.
        val rows = listOf(
            Row(vb.group1, vb.firstPosition, vb.firstIcon, vb.firstName, vb.firstValue),
            Row(vb.group2, vb.secondPosition, vb.secondIcon, vb.secondName, vb.secondValue),
            Row(vb.group3, vb.thirdPosition, vb.thirdIcon, vb.thirdName, vb.thirdValue)
        )
        rows.forEachIndexed { index, row ->
            val team = item.topThree.getOrNull(index)
            // A missing team hides its row, so fewer than three entries show fewer rows.
            row.group.visibility = if (team == null) View.GONE else View.VISIBLE
            if (team != null) {
                // Ranks are shown starting from 1.
                row.position.text = "${index + 1}"
                row.icon.load(MatchUtils.getTeamLogoUrl(team.id))
                row.name.text = team.name
                row.value.text = team.value
                // Reset to black first, so a recycled row loses an earlier tint.
                row.value.setTextColor(Color.BLACK)
                // Only the first value is tinted with its team colour
                if (index == 0) team.safeRun { row.value.setTextColor(Color.parseColor(teamColor ?: "")) }
            }
        }
    }

    private class Row(val group: Group, val position: TextView, val icon: ImageView, val name: TextView, val value: TextView)
}
