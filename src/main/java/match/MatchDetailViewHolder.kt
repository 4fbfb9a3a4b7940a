/*
 * Casts each bound item to a match and passes it to the inherited bindMatch.
 */
package match

import android.view.View
import app.ui.MatchViewHolder
import com.ralvafen.peswheel.model.MatchesResponse

class MatchDetailViewHolder(
    view: View,
) : MatchViewHolder<Any>(view) {

    override fun bind(item: Any) {
        bindMatch(item as MatchesResponse.League.Match)
    }
}
