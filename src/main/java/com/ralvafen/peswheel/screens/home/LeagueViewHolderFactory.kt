package com.ralvafen.peswheel.screens.home

import android.view.View
import adapter.ViewHolderFactory
import wheel.LeagueViewHolder

/**
 * Wraps the inflated item_default_league view in its typed holder.
 */
class LeagueViewHolderFactory:
    ViewHolderFactory {
    override fun create(view: View): LeagueViewHolder {
        return LeagueViewHolder(view)
    }
}
