/*
 * Wraps an already inflated view in an add-league holder and does no binding itself.
 */
package com.ralvafen.peswheel.screens.home

import android.view.View
import adapter.ViewHolderFactory
import wheel.AddLeagueViewHolder

class AddLeagueViewHolderFactory:
    ViewHolderFactory {
    override fun create(view: View): AddLeagueViewHolder {
        return AddLeagueViewHolder(view)
    }
}
