/*
 * Shows the paged list of highlights by filling the hooks of BaseListFragment. createAdapter
 * supplies a single adapter that binds News rows and ad rows. loadNextPage forwards to the view
 * model's loadMore, and onDataUpdated resubmits the view model's items with banner markers
 * interleaved. Tapping a row sends a HighlightsClick action carrying that item.
 */
package com.ralvafen.peswheel.screens.highlights

import adapter.listAdapter
import androidx.recyclerview.widget.ListAdapter
import app.ui.BaseListFragment
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.model.news.NewsResponse.Hits.News
import highlights.HighlightViewHolder
import highlights.HighlightsVM as HighlightsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HighlightsFragment : BaseListFragment<HighlightsViewModel>() {
    /**
     * Renaming the getter keeps the delegated property from clashing with the overridden
     * getViewModel().
     */
    @get:JvmName("lazyViewModel")
    private val viewModel by viewModel<HighlightsViewModel>()

    override fun getViewModel() = viewModel

    private val adapter =
        listAdapter {
            diff({ old, new -> old == new }, { old, new -> old == new }, null)
            register<News, _, HighlightViewHolder>(R.layout.item_highlight_small) {
                onBind {
                    itemView.setOnClickListener {
                        this@HighlightsFragment.action(HighlightsClick(currentItem))
                    }
                }
            }
            registerAd()
        }

    override fun createAdapter(): ListAdapter<*, *> = adapter

    override fun loadNextPage() {
        viewModel.loadMore()
    }

    override fun onDataUpdated() {
        // Insert a banner ad after every third item
        adapter.submitList(viewModel.items.flatMapIndexed { index, news ->
            val list = arrayListOf<Any>(news)
            // A marker follows every third item (indices 2, 5, 8…), so seven items produce two
            // banners.
            if (index % 3 == 2) list.add("Banner_Android")
            list
        })
    }

    override fun getIconResId(): Int {
        return R.drawable.icon_highlight
    }

    override fun getTitleResId(): Int {
        return R.string.menu_highlights
    }
}
