/*
 * Shows league tables in a vertical RecyclerView. onBindingReady attaches a multi-type
 * ListAdapter, then observes leagueDetail on the activity-scoped MainViewModel for the life of the
 * view. Each emission launches a coroutine in which submitData builds TableItem entries on
 * Dispatchers.Default and then passes them to submitList. The adapter links each item class to a
 * layout id, and each layout id to a view holder factory. Nested Function0 classes resolve the
 * fragment's own view model and the shared view model through Koin, scoped to the fragment or to
 * the activity ViewModelStore.
 */
package app.leaguetable

import adapter.EqualsDiffCallback
import adapter.ItemTypeBuilder
import adapter.ItemViewHolder
import adapter.MultiTypeAdapter
import adapter.ViewHolderFactory
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import app.databinding.RecyclerListBase
import app.di.MainViewModel
import app.leaguedetail.LeagueDetailViewModel
import app.ui.ListState
import app.ui.UiState
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.base.BaseFragment
import com.ralvafen.peswheel.base.ViewModelContract
import com.ralvafen.peswheel.model.LeagueDetailResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeagueTableFragment :
    BaseFragment<RecyclerListBase, UiState, LeagueDetailViewModel>(R.layout.fragment_league_table) {

    /**
     * The renamed JVM getter avoids a signature clash with the getViewModel() override below.
     * LazyThreadSafetyMode.NONE skips locking, so first access is expected from a single thread.
     */
    @get:JvmName("lazyViewModel")
    private val viewModel: LeagueDetailViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LeagueTableViewModelProvider(this, FragmentStoreProvider(this))
    )

    /**
     * Resolved against the activity's ViewModelStore, so fragments of the same activity that
     * request MainViewModel this way get one instance and see the same leagueDetail.
     */
    private val sharedViewModel: MainViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        SharedViewModelProvider(this, ActivityStoreProvider(this))
    )

    /**
     * BaseFragment reads the view model through this method, and the first call triggers the lazy
     * Koin lookup.
     */
    override fun getViewModel(): LeagueDetailViewModel {
        return viewModel
    }

    // One view holder factory and one item type per row layout
    private val adapter: ListAdapter<TableItem, ItemViewHolder<TableItem>> = run {
        // Each item class is linked to a layout id, and that id is linked to the factory that
        // creates its view holder.
        val builder = ItemTypeBuilder<TableItem>()
        builder.setDiffCallbacks(ContentsSameComparator, ItemsSameComparator)
        builder.registerViewHolderFactory(R.layout.item_league_table_row, LeagueRowViewHolderFactory())
        builder.registerItemType(TableItem.Row::class.java, R.layout.item_league_table_row)
        builder.registerViewHolderFactory(R.layout.item_table_description, TableDescriptionViewHolderFactory())
        builder.registerItemType(TableItem.Description::class.java, R.layout.item_table_description)
        builder.registerViewHolderFactory(R.layout.item_table, TableViewHolderFactory())
        builder.registerItemType(TableItem.Table::class.java, R.layout.item_table)
        val config = builder.config()
        val diffCallback = builder.diffCallbacks
        // Uses the builder's diff callbacks when they are set, and otherwise falls back to
        // EqualsDiffCallback.
        if (diffCallback != null) MultiTypeAdapter(config, diffCallback) else MultiTypeAdapter(config, EqualsDiffCallback())
    }

    override fun onBindingReady() {
        // The adapter and layout manager are set only while the RecyclerView has no adapter, so
        // repeated calls do not replace them.
        if ((binding as RecyclerListBase).recyclerView.adapter == null) {
            (binding as RecyclerListBase).recyclerView.adapter = adapter
            (binding as RecyclerListBase).recyclerView.layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )
        }
        (binding as RecyclerListBase).recyclerView.itemAnimator = null
        val leagueDetail = sharedViewModel.leagueDetail
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Each
        // emission, including null, rebuilds the whole list from an empty one.
        leagueDetail.observe(viewLifecycleOwner) { result ->

            val selectedTab = DEFAULT_TAB
            val newList = mutableListOf<TableItem>()
            viewLifecycleOwner.lifecycleScope.launch {
                submitData(newList, result)
            }
        }

    }

    override fun renderState(state: UiState) {
        // Only checks the type of the state: a UiState that is not a ListState throws
        // ClassCastException.
        state as ListState
    }

    /**
     * Uses only the first element of result.table. Table groups come first, then one Description
     * per legend entry. For example, empty table.all, two tables and a three-entry legend give two
     * TableGroups and three Descriptions, five items in all. A null result or an empty table list
     * submits an empty list.
     */
    private suspend fun submitData(newList: MutableList<TableItem>, result: LeagueDetailResponse?) {
        // Building the list runs off the main thread, and newList is touched only inside this
        // coroutine until submitList.
        withContext(Dispatchers.Default) {
            result?.table?.let { response ->
                response.firstOrNull()?.data?.let { tableDetail ->
                    if (tableDetail.table.all.isNotEmpty()) {
                        // A non-empty table.all yields exactly one group with an empty name, and
                        // tables is then ignored.
                        newList.add(
                            TableItem.TableGroup(
                                tableDetail.table,
                                "",
                                tableDetail.legend
                            )
                        )
                    } else if (tableDetail.tables.isNotEmpty()) {
                        // Adds one group per sub-table, named by leagueName, or by an empty string
                        // when leagueName is null.
                        tableDetail.tables.forEach {
                            val table = it.table
                            val legend = it.legend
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
            // The legend is added no matter which branch produced the groups, so it still appears
            // when both table lists are empty.
            result?.table?.let { response ->
                response.firstOrNull()?.data?.legend?.let { descriptions ->
                    descriptions.forEach { description ->
                        newList.add(TableItem.Description(description))
                    }
                }
            }
        }
        // Runs back in lifecycleScope's main-thread context after withContext returns. ListAdapter
        // diffs against its current list and then dispatches the updates.
        adapter.submitList(newList)
    }

    object ContentsSameComparator : Function2<TableItem, TableItem, Boolean> {
        override fun invoke(p1: TableItem, p2: TableItem): Boolean {
            return p1.isSameItem(p2)
        }
    }

    object ItemsSameComparator : Function2<TableItem, TableItem, Boolean> {
        override fun invoke(p1: TableItem, p2: TableItem): Boolean {
            return p1.isSameContent(p2)
        }
    }

    /**
     * Creates a RowViewHolder for views of item_league_table_row, matching the registration in the
     * adapter builder.
     */
    class LeagueRowViewHolderFactory : ViewHolderFactory {
        override fun create(view: View): ItemViewHolder<*> {
            return RowViewHolder(view)
        }
    }

    /**
     * Creates a DescriptionViewHolder for views of item_table_description.
     */
    class TableDescriptionViewHolderFactory : ViewHolderFactory {
        override fun create(view: View): ItemViewHolder<*> {
            return DescriptionViewHolder(view)
        }
    }

    /**
     * Creates a TableViewHolder for views of item_table.
     */
    class TableViewHolderFactory : ViewHolderFactory {
        override fun create(view: View): ItemViewHolder<*> {
            return TableViewHolder(view)
        }
    }

    /**
     * Initializer for the viewModel lazy. Koin fetches LeagueDetailViewModel from the owner that
     * storeProvider returns, and this runs only on first access.
     */
    class LeagueTableViewModelProvider(
        private val fragment: Fragment,
        private val storeProvider: () -> ViewModelOwner
    ) : Function0<LeagueDetailViewModel> {
        override fun invoke(): LeagueDetailViewModel {
            return fragment.getViewModel(owner = storeProvider, clazz = LeagueDetailViewModel::class)
        }
    }

    class SharedViewModelProvider(
        private val fragment: Fragment,
        private val storeProvider: () -> ViewModelOwner
    ) : Function0<MainViewModel> {
        override fun invoke(): MainViewModel {
            return fragment.getViewModel(owner = storeProvider, clazz = MainViewModel::class)
        }
    }

    /**
     * requireActivity throws IllegalStateException while the fragment is not attached, so
     * sharedViewModel must first be read after attachment.
     */
    class ActivityStoreProvider(
        private val fragment: Fragment
    ) : Function0<ViewModelOwner> {
        override fun invoke(): ViewModelOwner {
            return ViewModelOwner(fragment.requireActivity().viewModelStore, fragment.requireActivity())
        }
    }

    /**
     * Uses the fragment's own ViewModelStore, so the view model lives as long as the fragment and
     * is not shared with other fragments.
     */
    class FragmentStoreProvider(
        private val fragment: Fragment
    ) : Function0<ViewModelOwner> {
        override fun invoke(): ViewModelOwner {
            return ViewModelOwner(fragment.viewModelStore, fragment)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_TAB = 0
    }
}
