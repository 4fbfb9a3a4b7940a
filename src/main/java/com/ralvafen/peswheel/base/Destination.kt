package com.ralvafen.peswheel.base

import com.ralvafen.peswheel.R
import app.ui.DestinationProvider

/** The navigation graph's destinations that view models route to. */
enum class Destination(override val destinationId: Int) : DestinationProvider {
    MAIN(R.id.mainFragment),
    TEAM_SCREEN(R.id.customFragment),
    NEWS_DETAIL(R.id.newsDetailFragment),
    LEAGUE_DETAIL(R.id.leagueDetailFragment),
    HIGHLIGHT_VIDEO(R.id.highlightVideoFragment)
}
