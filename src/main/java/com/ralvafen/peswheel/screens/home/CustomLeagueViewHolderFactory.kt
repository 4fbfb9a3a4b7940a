/*
 * Wraps an already inflated view in a custom-league holder and does no binding itself.
 */
package com.ralvafen.peswheel.screens.home

import android.view.View
import adapter.ViewHolderFactory
import wheel.CustomLeagueViewHolder

class CustomLeagueViewHolderFactory:
    ViewHolderFactory {
    override fun create(view: View): CustomLeagueViewHolder {
        return CustomLeagueViewHolder(view)
    }
}
