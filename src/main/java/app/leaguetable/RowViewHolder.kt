/*
 * Binds one standings line, either the column-header line or a team line, into the shared row
 * layout. A Row with no team selects the header labels; otherwise the team's stats fill the same
 * views and its logo is queued through Coil. Both paths then color all text views and the
 * background from the item's textColor.
 */
package app.leaguetable

import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.core.view.isInvisible
import coil.imageLoader
import coil.request.ImageRequest
import app.databinding.StandingsRowBaseBinding
import adapter.ItemViewHolder as BaseHolder
import util.MatchUtils

class RowViewHolder(view : View) : BaseHolder<TableItem.Row>(view) {
    val vb = StandingsRowBaseBinding.bind(view)

    override fun bind(item: TableItem.Row) {
        // Invisible rather than gone, so the header keeps the icon's space and its columns line up
        // with team lines.
        vb.icon.isInvisible = item.row == null

        if (item.row == null){
            // header row
            vb.rankText.text = "#"
            vb.nameText.text = if (item.groupName.isEmpty()) "Team" else item.groupName
            vb.matchesText.text = "PL"
            vb.winText.text = "W"
            vb.drawText.text = "D"
            vb.loseText.text = "L"
            vb.goalsText.text = "G/C"
            vb.difText.text = "GD"
            vb.pointsText.text = "PTS"
            applyTextColor(Color.BLACK)
        }else {
            vb.rankText.text = "${item.rank}"
            val imageUrl = MatchUtils.getTeamLogoUrl(item.row.id.toString())
            vb.icon.context.imageLoader.enqueue(
                ImageRequest.Builder(vb.icon.context).data(imageUrl).target(vb.icon).build()
            )
            vb.nameText.text = item.row.name
            vb.matchesText.text = "${item.row.played}"
            vb.winText.text = "${item.row.wins}"
            vb.drawText.text = "${item.row.draws}"
            vb.loseText.text = "${item.row.losses}"
            vb.goalsText.text = item.row.scoresStr
            vb.difText.text = "${item.row.goalConDiff}"
            vb.pointsText.text = "${item.row.pts}"
            applyTextColor(item.textColor)
        }
        // Black means no legend applies, so the background is plain white. Any other color is
        // reused at alpha 20 of 255; for example, 0xFF2E7D32 becomes 0x142E7D32, a faint tint
        // behind text in the full color.
        if (item.textColor == Color.BLACK){
            itemView.setBackgroundColor(Color.WHITE)
        }else {
            itemView.setBackgroundColor(ColorUtils.setAlphaComponent(item.textColor,20))
        }
    }

    /**
     * Both branches of bind call this, so a recycled view never keeps the previous row's text
     * color.
     */
    fun applyTextColor(@ColorInt color : Int){
        vb.rankText.setTextColor(color)
        vb.nameText.setTextColor(color)
        vb.matchesText.setTextColor(color)
        vb.winText.setTextColor(color)
        vb.drawText.setTextColor(color)
        vb.loseText.setTextColor(color)
        vb.goalsText.setTextColor(color)
        vb.difText.setTextColor(color)
        vb.pointsText.setTextColor(color)
    }
}
