package wheel

import adapter.ItemViewHolder
import android.view.View
import app.databinding.BadgeBaseBinding
import app.databinding.IconNameBaseBinding
import app.databinding.PhotoBaseBinding
import androidx.databinding.DataBindingUtil
import items.LeagueListItem

/** A built-in league row of the picker (item_default_league). */
class LeagueViewHolder(view: View) : ItemViewHolder<LeagueListItem>(view) {
    /**
     * bind() gives null for a view that is not a data-binding layout, so !! fails as soon as the
     * holder is created.
     */
    val viewBinding: IconNameBaseBinding = DataBindingUtil.bind(view)!!
}

/** A custom slot row of the picker (item_custom_league). */
class CustomLeagueViewHolder(view: View) : ItemViewHolder<LeagueListItem>(view) {
    /**
     * The row must come from the BadgeBase layout, or binding fails here.
     */
    val viewBinding: BadgeBaseBinding = DataBindingUtil.bind(view)!!
}

/** The add row of the picker (item_add_league). */
class AddLeagueViewHolder(view: View) : ItemViewHolder<LeagueListItem>(view) {
    val viewBinding: PhotoBaseBinding = DataBindingUtil.bind(view)!!
}
