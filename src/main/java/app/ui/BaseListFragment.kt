/*
 * Provides a shared screen for pageable lists. It fills the title bar, wires a RecyclerView with
 * an endless-scroll listener that asks for the next page, and enables pull to refresh. The view
 * model's items list is the data source, and refreshing clears it before loading again. Each
 * rendered state drives the refresh spinner, the empty message and onDataUpdated in subclasses.
 */
package app.ui

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListRefreshBaseBinding
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.base.BaseFragment
import app.wheel.EndlessScrollListener

abstract class BaseListFragment<VM: ListViewModel<*>>: BaseFragment<ListRefreshBaseBinding, ListState, VM>(R.layout.fragment_base_list) {

    var loadMoreListener: LoadMoreListener? = null

    abstract fun getTitleResId(): Int
    abstract fun getIconResId(): Int
    abstract fun loadNextPage()
    abstract fun onDataUpdated()
    abstract fun createAdapter(): RecyclerView.Adapter<*>

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Turns each load-more signal from EndlessScrollListener into a loadNextPage call on its
     * fragment.
     */
    class LoadMoreListener(manager: LinearLayoutManager, val fragment: BaseListFragment<*>): EndlessScrollListener(manager) {
        override fun onLoadMore() { fragment.loadNextPage() }
    }

    final override fun onDestroyView() {
        // Detaches the scroll listener from the old RecyclerView so it stops calling loadNextPage.
        loadMoreListener?.let { viewBinding.recyclerView.removeOnScrollListener(it) }
        super.onDestroyView()
    }

    final override fun onBindingReady() {
        viewBinding.titleBar.title.visibility = View.VISIBLE
        viewBinding.titleBar.title.setText(getTitleResId())
        viewBinding.titleBar.icon.visibility = View.VISIBLE
        viewBinding.titleBar.icon.setImageResource(getIconResId())
        viewBinding.refreshLayout.isEnabled = true
        // Adapter, layout manager and scroll listener are set up only when the RecyclerView has no
        // adapter, so a repeat call adds no second scroll listener.
        if (viewBinding.recyclerView.adapter == null) {
            viewBinding.recyclerView.adapter = createAdapter()
            val layoutManager = LinearLayoutManager(activity)
            viewBinding.recyclerView.layoutManager = layoutManager
            loadMoreListener = LoadMoreListener(layoutManager, this)
            viewBinding.recyclerView.addOnScrollListener(loadMoreListener!!)
        }
        viewBinding.refreshLayout.setColorSchemeColors(Color.GREEN)
        viewBinding.refreshLayout.setOnRefreshListener { getViewModel().items.clear(); loadNextPage() }
        onDataUpdated()
    }

    final override fun renderState(state: ListState) {
        when (state) {
            ListState.IdleState -> {
            }
            ListState.LoadingState -> {
                // The spinner shows only when nothing is loaded yet, such as on the first page or
                // after a refresh cleared items; later page loads run without it.
                viewBinding.refreshLayout.isRefreshing = getViewModel().items.isEmpty()
            }
            is ListState.DoneState -> {
                viewBinding.refreshLayout.isRefreshing = false
                // The error message appears whenever loading ends with no items, whatever the
                // value of isSuccess.
                viewBinding.errorMessage.visibility = if (getViewModel().items.isNotEmpty()) View.GONE else View.VISIBLE
                onDataUpdated()
            }
        }
    }
}
