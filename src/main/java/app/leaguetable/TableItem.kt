/*
 * Models what the league table lists show: a group's whole table, one team or header line, or one
 * legend entry. The two comparison methods drive list diffing. isSameItem only checks that both
 * items are of the same kind, so isSameContent decides whether a holder must rebind.
 */
package app.leaguetable

import android.graphics.Color
import androidx.annotation.ColorInt
import com.ralvafen.peswheel.model.LeagueDetailResponse

sealed class TableItem {
    data class Table(
        val table: LeagueDetailResponse.Table.Data.Standings?,
        val rules : List<LeagueDetailResponse.Table.Data.Legend>,
        val groupName : String,
    ): TableItem()

    /**
     * A null team marks the header line, which gets rank 0; team lines are ranked from 1.
     */
    data class Row(
        val row : LeagueDetailResponse.Table.Data.Standings.Team?,
        val rank: Int,
        val groupName : String = "",
        @ColorInt val textColor : Int = Color.BLACK
    ) : TableItem()

    data class Description(val rule : LeagueDetailResponse.Table.Data.Legend) : TableItem()

    companion object {
        /** A table with its name first and its legend last. */
        fun TableGroup(
            table: LeagueDetailResponse.Table.Data.Standings?,
            groupName: String,
            rules: List<LeagueDetailResponse.Table.Data.Legend>
        ) = Table(table, rules, groupName)
    }

    fun isSameItem(other: TableItem): Boolean {
        return (this is Row && other is Row) ||
                (this is Table && other is Table)||
                (this is Description && other is Description)
    }

    fun isSameContent(other: TableItem): Boolean {
        return if (this is Row && other is Row) {
            // Rows match on all their fields, so changed stats, rank or group name rebind the row.
            this == other
        } else if (this is Table && other is Table) {
            // Tables compare only by group name, so changed standings under an unchanged name do
            // not count as new content.
            this.groupName == other.groupName
        } else if (this is Description && other is Description){
            // Legend entries compare only by title, so a changed color alone does not rebind.
            this.rule.title == other.rule.title
        } else false
    }
}
