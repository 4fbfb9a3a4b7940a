/*
 * Drives paging in a RecyclerView. Each scroll reads the item count and the last visible position
 * from the layout manager, then calls onLoadMore when that position comes within visibleThreshold
 * of the end. The loading flag blocks repeated calls until the item count grows past
 * previousTotalItemCount, which marks the last load as done. If a load adds no items, loading
 * stays true and no further load is triggered.
 */
package app.wheel

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    /**
     * loading starts true with a previous count of 0, so the first non-empty data only clears the
     * flag and does not count as a load request.
     */
    private var visibleThreshold = 5
    private var currentPage = 0
    private var previousTotalItemCount = 0
    private var loading = true

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        var firstVisibleItemPosition = 0
        val totalItemCount: Int = layoutManager.itemCount

        // Widened to the base type so the staggered-grid check is allowed
        when (layoutManager as RecyclerView.LayoutManager) {
            is StaggeredGridLayoutManager -> {
                var lastVisible = (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(
                    IntArray((layoutManager as StaggeredGridLayoutManager).spanCount)
                )

                firstVisibleItemPosition = findMax(lastVisible)
            }
            is GridLayoutManager -> {
                firstVisibleItemPosition =
                    (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                firstVisibleItemPosition =
                    (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        }

        // A shrinking count means the data was replaced, so the page and the baseline reset; an
        // empty list also sets loading so that the next growth is treated as load completion.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // With 20 items, a threshold of 5 and last visible position 16, the sum 21 exceeds 20, so
        // the next page is requested.
        if (!loading && firstVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore()
            loading = true
        }
    }

    abstract fun onLoadMore()

    /**
     * Returns the largest position across spans, for example 7 for [4, 7, 6], and 0 for an empty
     * array.
     */
    private fun findMax(lastVisiblePositions: IntArray): Int {

        val maxSize = lastVisiblePositions.size
        var maxValue = 0

        for (i in 0 until maxSize) {
            if (i == 0) {
                maxValue = lastVisiblePositions[i]
            } else if (lastVisiblePositions[i] > maxValue) {
                maxValue = lastVisiblePositions[i]
            }
        }

        return maxValue
    }
}
