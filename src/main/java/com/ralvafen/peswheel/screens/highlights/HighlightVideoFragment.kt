/*
 * Plays one highlight video, passed in the arguments under "Highlight", in an embedded YouTube
 * player and lists related highlights below it with banner ads mixed in. onBindingReady ties the
 * player to the view lifecycle, attaches the adapter and calls fetch. fetch requests related news
 * only while the view model holds no items, then sets the title and loads the video. Results
 * arrive through renderState's DoneState, which rebuilds the adapter list. Clicks on related items
 * go out as HighlightItemClick actions.
 */
package com.ralvafen.peswheel.screens.highlights

import adapter.listAdapter
import android.os.Parcelable
import android.view.View
import app.ui.ListState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.base.BaseFragment
import com.ralvafen.peswheel.model.news.NewsResponse.Hits.News
import app.databinding.YouTubeVideoBaseBinding as FragmentHighlightsVideoBinding
import highlights.HighlightsVideoVM as HighlightVideoViewModel
import highlights.HighlightViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

class HighlightVideoFragment : BaseFragment<FragmentHighlightsVideoBinding, ListState, HighlightVideoViewModel>(R.layout.fragment_highlights_video) {


    /**
     * Renaming the property getter avoids a JVM signature clash with the overridden getViewModel()
     * method.
     */
    @get:JvmName("lazyViewModel")
    private val viewModel by viewModel<HighlightVideoViewModel>()

    override fun getViewModel() = viewModel

    private val adapter =
        listAdapter {
            // Both the item and content callbacks use plain equality, so a changed item is treated
            // as removed and re-inserted rather than updated in place.
            diff({ old, new -> old == new }, { old, new -> old == new }, null)
            register<News, _, HighlightViewHolder>(R.layout.item_highlight_small) {
                onBind {
                    itemView.setOnClickListener {
                        this@HighlightVideoFragment.action(HighlightVideoClick.HighlightItemClick(currentItem))
                    }
                }
            }
            registerAd()
        }

    private val newsItem by lazy {
        // Read once; this is null if the argument is missing or is not a News.
        arguments?.getParcelable<Parcelable>("Highlight") as? News
    }

    private fun fetch() {
        val news = newsItem
        if (news != null) {
            // Skipping the request when items are already loaded means a view model that outlives
            // the view is not refetched when the view is recreated.
            if (viewModel.items.isEmpty()) {
                val href = news.links.find { link ->
                    link.rel == "related"
                }?.href
                if (!href.isNullOrEmpty())
                    viewModel.getRelatedNews(href)
            }
            binding.title.text = news.source?.title
            // With no yt property, an empty id is passed to the player.
            val videoId = news.source?.properties?.yt ?: ""
            playVideo(videoId)
        }
    }

    fun playVideo(id: String) {
        binding.youtubePlayer.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                youTubePlayer.loadVideo(id, 0f)

                // The background stays visible until the player is ready and loading.
                binding.background.visibility = View.GONE
            }
        })
    }

    override fun renderState(state: ListState) {
        when (state) {
            ListState.IdleState -> {

            }
            ListState.LoadingState -> {

            }
            is ListState.DoneState -> {
                // Insert a banner ad after every third item
                adapter.submitList(viewModel.items.flatMapIndexed { index, news ->
                    val list = arrayListOf<Any>(news)
                    // Indices 2, 5, 8… get a banner, so items A, B, C, D become A, B, C, banner,
                    // D.
                    if (index % 3 == 2) list.add("Banner_Android")
                    list
                })
            }
        }
    }

    override fun onBindingReady() {
        // The player view follows the view lifecycle, so it is paused and released with the view
        // rather than the fragment.
        viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayer)
        binding.apply {
            // The adapter is a fragment field that outlives recreated views, so it is attached
            // only to a RecyclerView that has none yet.
            if (relatedVideo.adapter == null)
                relatedVideo.adapter = adapter

            fetch()
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
