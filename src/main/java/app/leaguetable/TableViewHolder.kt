/*
 * Shows one group's standings as a nested list inside an outer list item. The constructor builds a
 * composite adapter that maps the Row class to the row layout, and that layout to a RowViewHolder
 * factory. The diff callbacks are TableItem's own comparisons. bind then turns the group's teams
 * into Row items and submits them.
 */
package app.leaguetable

import android.graphics.Color
import android.view.View
import adapter.AdapterConfig
import adapter.ItemBinders
import adapter.ViewHolderCreators
import androidx.recyclerview.widget.ListAdapter
import com.ralvafen.peswheel.R
import adapter.MultiTypeAdapter as CompositeAdapter
import app.databinding.TeamListBaseBinding
import extensions.safeRun
import androidx.collection.ArrayMap
import adapter.ViewHolderFactory as AdapterDelegate
import adapter.ItemViewHolder as BaseHolder
import adapter.LambdaDiffCallback as DiffCallback

class TableViewHolder(view : View) : BaseHolder<TableItem.Table>(view) {
    val adapter: ListAdapter<TableItem.Row, BaseHolder<TableItem.Row>>

    init {
        val binding = TeamListBaseBinding.bind(view)
        val holderFactories = ArrayMap<Int, AdapterDelegate>()
        val layoutsByType = ArrayMap<Class<*>, Int>()
        val factoryOptions = ArrayMap<Any, Any>()
        val typeOptions = ArrayMap<Any, Any>()
        val typeFallbacks = ArrayMap<Any, Any>()
        val diffCallback = DiffCallback(SameItemCallback, SameContentCallback, null)
        holderFactories.put(R.layout.item_league_table_row, RowAdapterDelegate())
        layoutsByType.put(TableItem.Row::class.java, R.layout.item_league_table_row)
        val config = AdapterConfig(ViewHolderCreators(holderFactories, factoryOptions), ItemBinders(layoutsByType, typeOptions, typeFallbacks))
        // Built once per holder and reused across binds; each bind replaces the rows through
        // submitList.
        adapter = CompositeAdapter(config, diffCallback)
        binding.teamList.adapter = adapter
    }

    /**
     * A missing or empty team list submits an empty list, so not even the header line is shown.
     */
    override fun bind(item: TableItem.Table) {
        // a header row first, then one row per team tinted by the first legend covering its position
        adapter.submitList(item.table?.all?.takeIf { it.isNotEmpty() }?.let { teams ->
            listOf(TableItem.Row(null, 0, item.groupName)) + teams.mapIndexed { index, team ->
                var colorTag : Int = Color.BLACK
                // The first legend whose indices contain the zero-based position wins. For
                // example, a legend covering 0 to 3 colors the teams ranked 1 to 4, and rank 5
                // stays black. colorTag changes only if the parse inside safeRun completes.
                item.rules.find { index in it.indices }?.let { legend ->
                    legend.safeRun { colorTag = Color.parseColor(legend.color ?: "") }
                }
                // Rank is the position plus one, so the order of the response list is taken as the
                // standing order.
                TableItem.Row(team, index+1, textColor = colorTag)
            }
        }?: emptyList())
    }

    /**
     * These objects wrap TableItem's comparisons as plain functions for the diff callback.
     */
    private object SameContentCallback :
        Function2<TableItem.Row, TableItem.Row, Boolean> {
        override fun invoke(
            old: TableItem.Row, new: TableItem.Row
        ): Boolean {
            return old.isSameContent(new)
        }
    }

    private object SameItemCallback :
        Function2<TableItem.Row, TableItem.Row, Boolean> {
        override fun invoke(
            old: TableItem.Row, new: TableItem.Row
        ): Boolean {
            return old.isSameItem(new)
        }
    }

    /**
     * Creates the holder for the row layout registered in init.
     */
    class RowAdapterDelegate : AdapterDelegate {
        override fun create(view: View): BaseHolder<*> {
            return RowViewHolder(view)
        }
    }
}
