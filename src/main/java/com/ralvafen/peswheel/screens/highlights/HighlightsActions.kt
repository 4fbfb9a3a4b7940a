package com.ralvafen.peswheel.screens.highlights

import androidx.core.os.bundleOf
import app.clicks.ClickHandler
import com.ralvafen.peswheel.base.Destination
import com.ralvafen.peswheel.model.news.NewsResponse.Hits.News

/** A tap on a highlight of the Highlights tab. */
class HighlightsClick(val news: News)

/** Taps on the video screen. */
sealed class HighlightVideoClick {
    /** A tap on a related video. */
    class HighlightItemClick(val news: News) : HighlightVideoClick()
}

/** Opens the tapped highlight's video screen. */
fun HighlightsFragment.action(click: HighlightsClick) {
    getViewModel().navigate(Destination.HIGHLIGHT_VIDEO, bundleOf("Highlight" to click.news))
}

/** Plays a tapped related video in place. */
fun HighlightVideoFragment.action(click: HighlightVideoClick) {
    when (click) {
        is HighlightVideoClick.HighlightItemClick -> ClickHandler(this, 3, click.news).onClick(requireView())
    }
}
