/*
 * Shows a card that lists leagues under an optional title. LeagueTableHolder binds the card and
 * owns a nested list adapter whose rows are LeagueRowHolder. Each bind sets the title, hides it
 * when it is empty, and submits the leagues to the inner adapter. Row taps go back through the
 * click callback given to the card holder.
 */
package leaguetable

import adapter.ItemViewHolder
import adapter.ViewHolderFactory
import adapter.listAdapter
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.IconNameLayoutBase
import app.databinding.LeagueListBaseBinding
import coil.load
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.model.AllLeaguesResponse

/** A card of leagues (popular, international or countries), with an optional title. */
data class LeagueTable(val leagues: List<AllLeaguesResponse.League>, val title: String = "")

/** A card of leagues (item_league_table); a tap on a league hands it to onLeagueClick. */
class LeagueTableHolder(view: View, private val onLeagueClick: (AllLeaguesResponse.League) -> Unit) :
    ItemViewHolder<LeagueTable>(view) {
    private val binding: LeagueListBaseBinding = DataBindingUtil.bind(view)!!

    private val adapter = listAdapter {
        register<AllLeaguesResponse.League>(R.layout.item_league_row, ViewHolderFactory { LeagueRowHolder(it) })
    }

    init {
        // The inner adapter is attached once, when the holder is created; bind only swaps its
        // list.
        binding.leagueList.adapter = adapter
    }

    override fun bind(item: LeagueTable) {
        binding.title.text = item.title
        binding.title.isVisible = item.title.isNotEmpty()
        adapter.submitList(item.leagues.toList())
    }

    /** One league of the card (item_league_row). */
    private inner class LeagueRowHolder(view: View) : ItemViewHolder<AllLeaguesResponse.League>(view) {
        private val row: IconNameLayoutBase = DataBindingUtil.bind(view)!!

        override fun bind(item: AllLeaguesResponse.League) {
            row.iconView.load("https://images.fotmob.com/image_resources/logo/leaguelogo/${item.id}.png")
            row.nameView.text = item.name
            // The listener is replaced on each bind, so a recycled row reports the league it now
            // shows.
            itemView.setOnClickListener { onLeagueClick(item) }
        }
    }
}
