/*
 * Binds a league header row by casting the item to a league and showing its logo and name.
 */
package match

import android.view.View
import app.databinding.ItemIconNameBaseBinding
import coil.load
import com.ralvafen.peswheel.model.MatchesResponse
import adapter.ItemViewHolder
import java.util.Locale

class LeagueTitleHolder(
    view: View,
) : ItemViewHolder<Any>(view) {

    private val binding = ItemIconNameBaseBinding.bind(view)

    override fun bind(item: Any) {
        item as MatchesResponse.League
        // Locale.US keeps lowercasing independent of device language; a null code puts "null" into
        // the path.
        binding.icon.load(
            "https://images.fotmob.com/image_resources/logo/teamlogo/${item.ccode?.lowercase(
                Locale.US
            )}_small.png"
        )
        binding.name.setText(item.name)
    }
}
