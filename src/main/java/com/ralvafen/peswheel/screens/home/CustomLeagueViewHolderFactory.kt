package com.ralvafen.peswheel.screens.home

import android.view.View
import holder.ViewHolderFactory
import wheel.CustomLeagueViewHolder

/**
 * Wraps the inflated item_custom_league view in its typed holder.
 */
class CustomLeagueViewHolderFactory:
    ViewHolderFactory<CustomLeagueViewHolder> {
    override fun create(view: View): CustomLeagueViewHolder {
        return CustomLeagueViewHolder(view)
    }
}
