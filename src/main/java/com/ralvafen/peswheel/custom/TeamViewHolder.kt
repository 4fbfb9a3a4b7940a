package com.ralvafen.peswheel.custom

import adapter.ItemViewHolder
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.IconFrameBase
import com.ralvafen.peswheel.model.Team

/** A selected team of the custom league (item_selected_team). */
class TeamViewHolder(view: View) : ItemViewHolder<Team>(view) {
    val viewBinding: IconFrameBase = DataBindingUtil.bind(view)!!
}
