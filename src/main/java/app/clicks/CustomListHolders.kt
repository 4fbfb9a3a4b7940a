package app.clicks

import adapter.ItemViewHolder
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.IconNameBase
import app.databinding.PlayerDetailBaseBinding
import com.ralvafen.peswheel.enums.League
import com.ralvafen.peswheel.model.Team

/** A team of the chosen league (item_team). */
class TeamViewHolder(view: View) : ItemViewHolder<Team>(view) {
    /**
     * The view must come from a data-binding layout. Otherwise bind returns null and the !!
     * throws.
     */
    val viewBinding: PlayerDetailBaseBinding = DataBindingUtil.bind(view)!!
}

/** A league of the league list (item_league). */
class LeagueViewHolder(view: View) : ItemViewHolder<League>(view) {
    /**
     * Same rule here: a layout without data binding makes the !! throw.
     */
    val viewBinding: IconNameBase = DataBindingUtil.bind(view)!!
}
