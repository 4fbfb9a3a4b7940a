package com.ralvafen.peswheel.screens.home

import android.view.View
import holder.ViewHolderFactory
import wheel.AddLeagueViewHolder

/**
 * Wraps the inflated item_add_league view in its typed holder.
 */
class AddLeagueViewHolderFactory:
    ViewHolderFactory<AddLeagueViewHolder> {
    override fun create(view: View): AddLeagueViewHolder {
        return AddLeagueViewHolder(view)
    }
}
