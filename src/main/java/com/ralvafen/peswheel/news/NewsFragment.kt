/*
 * Shows a news list from NewsViewModel as an adapter that mixes large cards, small cards and
 * banner rows. The base fragment gets its adapter and view model through the overrides and calls
 * loadNextPage to page. On each data update the whole row list is rebuilt from viewModel.newsList
 * and submitted.
 */
package com.ralvafen.peswheel.news

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.base.Destination
import com.ralvafen.peswheel.base.ViewModelContract
import com.ralvafen.peswheel.model.NewsListType
import com.ralvafen.peswheel.model.news.NewsResponse
import feed.NewsSmallViewHolder
import feed.NewsViewHolder
import feed.NewsViewModel
import adapter.ItemTypeBuilder as AdapterBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BannerAdHolder
import app.ui.BaseListFragment

class NewsFragment : BaseListFragment<NewsViewModel>() {


    /**
     * The JVM name stops the property getter from clashing with the getViewModel() override below.
     */
    @get:JvmName("lazyViewModel")
    private val viewModel: NewsViewModel by viewModel()

    private val adapter = AdapterBuilder<Any>().apply {
        // Rows are matched and compared by equals, so rows that compare equal after a rebuild
        // count as unchanged.
        diff({ old, new -> old == new }, { old, new -> old == new })
        bind<NewsListType.NewsType, NewsViewHolder>(
            R.layout.item_news,
            { NewsViewHolder(it) }
        ) { vh, _, item ->
            vh.itemView.setOnClickListener { onNewsClicked(item.news) }
        }
        bind<NewsListType.NewsSmallType, NewsSmallViewHolder>(
            R.layout.item_news_small,
            { NewsSmallViewHolder(it) }
        ) { vh, _, item ->
            vh.itemView.setOnClickListener { onNewsClicked(item.news) }
        }
        // Plain String items in the list get the banner layout.
        register<String>(R.layout.ad_banner_unity, ::BannerAdHolder)
    }.build()

    override fun getTitleResId() = R.string.news_title
    override fun getIconResId() = R.drawable.icon_news
    override fun createAdapter() = adapter
    override fun getViewModel() = viewModel

    // News without a web link opens the in-app detail screen, otherwise a Custom Tab.
    fun onNewsClicked(news: NewsResponse.Hits.News) {
        if (news.source?.webUri.isNullOrEmpty()) {
            viewModel.navigate(
                Destination.NEWS_DETAIL,
                bundleOf("IntentNewsData" to news)
            )
        } else {
            // When the fragment has no context, the click does nothing.
            context?.let {
                CustomTabsIntent.Builder()
                    .build()
                    .launchUrl(it, Uri.parse(news.source!!.webUri!!))
            }
        }
    }

    override fun loadNextPage() {
        viewModel.loadNews()
    }

    // Every third news item is shown large; banners follow the third and sixth items.
    override fun onDataUpdated() {
        // With 7 news items the rows are large0, small1, small2, banner1, large3, small4, small5,
        // banner2, large6. Lists shorter than 3 or 6 items get fewer banners.
        adapter.submitList(mutableListOf<Any>().apply {
            viewModel.newsList.forEachIndexed { index, news ->
                if (index % 3 == 0) {
                    add(NewsListType.NewsType(news))
                } else {
                    add(NewsListType.NewsSmallType(news))
                }
                if (index == 2) {
                    add("Banner_Android_News_1")
                }
                if (index == 5) {
                    add("Banner_Android_News_2")
                }
            }
        })
    }
}
