package app.leaguetable

import ad.p
import android.view.View
import androidx.fragment.app.n_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.i_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.w_2
import app.databinding.RecyclerListBase
import app.di.MainViewModel
import app.leaguedetail.LeagueDetailViewModel
import app.ui.ListState
import app.ui.UiState
import com.onesignal.h3_2
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.base.BaseFragment
import com.ralvafen.peswheel.base.ViewModelContract
import com.ralvafen.peswheel.model.LeagueDetailResponse
import j5.x_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ne.b_2
import ne.c_2
import ne.d_2
import ne.e_2
import wd.q0_2

/**
 * Shows a league table built from the shared league detail, as group, then legend description
 * rows.
 */
class LeagueTableFragment :
    BaseFragment(R.layout.fragment_league_table) {

    /**
     * NONE is enough because the delegate is only read on the main thread from lifecycle
     * callbacks.
     */
    private val viewModel: LeagueDetailViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LeagueTableViewModelProvider(this, FragmentStoreProvider(this))
    )

    /**
     * Scoped to the activity store, so it shares the league detail with other fragments of that
     * activity.
     */
    private val sharedViewModel: MainViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        SharedViewModelProvider(this, ActivityStoreProvider(this))
    )

    override fun getViewModel(): ViewModelContract {
        return viewModel
    }

    // One view holder factory and one item type per row layout
    private val adapter: w_2<TableItem, c_2<TableItem>> = run {
        // Each layout needs both a view holder factory and a type mapping, or its rows cannot be
        // bound.
        val builder = b_2<TableItem>()
        b_2.a(builder, ContentsSameComparator, ItemsSameComparator)
        builder.c(R.layout.item_league_table_row, LeagueRowViewHolderFactory())
        builder.b(TableItem.Row::class.java, R.layout.item_league_table_row)
        builder.c(R.layout.item_table_description, TableDescriptionViewHolderFactory())
        builder.b(TableItem.Description::class.java, R.layout.item_table_description)
        builder.c(R.layout.item_table, TableViewHolderFactory())
        builder.b(TableItem.TableGroup::class.java, R.layout.item_table)
        val config = x_2(g1.f(builder.b, builder.d), i_2(builder.c, builder.e, builder.f))
        val diffCallback = builder.a
        // Falls back to a default diff callback when the builder holds none.
        if (diffCallback != null) me.a_2(config, diffCallback) else me.a_2(config, d_2())
    }

    override fun onBindingReady() {
        // Binding can be ready again for the same fragment; the adapter and layout manager are set
        // only once.
        if ((binding as RecyclerListBase).recyclerView.adapter == null) {
            (binding as RecyclerListBase).recyclerView.adapter = adapter
            (binding as RecyclerListBase).recyclerView.layoutManager =
                LinearLayoutManager(
                    X(),
                    RecyclerView.VERTICAL,
                    false
                )
        }
        (binding as RecyclerListBase).recyclerView.itemAnimator = null
        // Every new value rebuilds the whole list from scratch and submits it.
        val leagueDetail = sharedViewModel.leagueDetail
        leagueDetail.observe(v()) { result ->

            val selectedTab = DEFAULT_TAB
            val newList = mutableListOf<TableItem>()
            // Launched on the view lifecycle scope so work stops when the view is destroyed.
            v().lifecycleScope.launch {
                submitData(newList, result)
            }
        }

    }

    override fun renderState(state: UiState) {
        state as ListState
    }

    private suspend fun submitData(newList: MutableList<TableItem>, result: LeagueDetailResponse?) {
        // The list is built off the main thread; submission happens after returning to the
        // caller's context.
        withContext(q0_2.a) {
            // A null result or table adds nothing, so an empty list is submitted and the table
            // clears.
            result?.table?.let { response ->
                p.O(response)?.data?.let { tableDetail ->
                    if (tableDetail.table.all.isNotEmpty()) {
                        // A single non-empty table takes priority, with an empty name; grouped
                        // tables are used only when it is empty.
                        newList.add(
                            TableItem.TableGroup(
                                tableDetail.table,
                                "",
                                tableDetail.legend
                            )
                        )
                    } else if (tableDetail.tables.isNotEmpty()) {
                        tableDetail.tables.forEach {
                            val table = it.table
                            val legend = it.legend
                            // A missing league name becomes an empty string.
                            val name = it.leagueName ?: ""
                            newList.add(
                                TableItem.TableGroup(
                                    table,
                                    name,
                                    legend
                                )
                            )
                        }
                    }
                }
            }
            // Legend descriptions are always appended after the table groups, whichever branch
            // ran.
            result?.table?.let { response ->
                p.O(response)?.data?.legend?.let { descriptions ->
                    descriptions.forEach { description ->
                        newList.add(TableItem.Description(description))
                    }
                }
            }
        }
        adapter.c(newList)
    }

    /**
     * Despite its name, this is passed where item identity is compared; the order of the two
     * comparators matters.
     */
    object ContentsSameComparator : Function2<TableItem, TableItem, Boolean> {
        override fun invoke(p1: TableItem, p2: TableItem): Boolean {
            return p1.isSameItem(p2)
        }
    }

    /**
     * Despite its name, this compares contents; the two are swapped relative to their names.
     */
    object ItemsSameComparator : Function2<TableItem, TableItem, Boolean> {
        override fun invoke(p1: TableItem, p2: TableItem): Boolean {
            return p1.isSameContent(p2)
        }
    }

    class LeagueRowViewHolderFactory : e_2 {
        override fun a(view: View): c_2<*> {
            return RowViewHolder(view)
        }
    }

    class TableDescriptionViewHolderFactory : e_2 {
        override fun a(view: View): c_2<*> {
            return DescriptionViewHolder(view)
        }
    }

    class TableViewHolderFactory : e_2 {
        override fun a(view: View): c_2<*> {
            return TableViewHolder(view)
        }
    }

    class LeagueTableViewModelProvider(
        private val fragment: n_2,
        private val storeProvider: () -> ff.a_2
    ) : Function0<LeagueDetailViewModel> {
        override fun invoke(): LeagueDetailViewModel {
            return h3_2.v(fragment, storeProvider, LeagueDetailViewModel::class)
        }
    }

    class SharedViewModelProvider(
        private val fragment: n_2,
        private val storeProvider: () -> ff.a_2
    ) : Function0<MainViewModel> {
        override fun invoke(): MainViewModel {
            return h3_2.v(fragment, storeProvider, MainViewModel::class)
        }
    }

    class ActivityStoreProvider(
        private val fragment: n_2
    ) : Function0<ff.a_2> {
        override fun invoke(): ff.a_2 {
            // Builds the store from the host activity, so the view model outlives this fragment.
            return ff.a_2(fragment.W().s(), fragment.W())
        }
    }

    class FragmentStoreProvider(
        private val fragment: n_2
    ) : Function0<ff.a_2> {
        override fun invoke(): ff.a_2 {
            // Builds the store from the fragment itself, so the view model is cleared with it.
            return ff.a_2(fragment.s(), fragment)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_TAB = 0
    }
}
