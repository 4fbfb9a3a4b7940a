package actions

import android.view.View
import com.ralvafen.peswheel.custom.CustomFragment
import com.ralvafen.peswheel.navigation.Back
import com.ralvafen.peswheel.news.NewsDetailFragment
import com.ralvafen.peswheel.screens.home.LeagueClickHandler
import com.ralvafen.peswheel.screens.home.LeagueSelectionDialog
import com.ralvafen.peswheel.screens.home.WheelFragment
import storage.Storage

/**
 * A click on a screen's own control; kind decides what owner is: 2 the custom-league screen's
 * league label (back to the league list), 3 the news detail's back button, 4 the wheel's league
 * name (opens the league picker).
 */
class ClickAction(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any kind other than 2 or 3 takes the wheel branch. An owner of the wrong class for its
        // kind throws ClassCastException.
        when (kind) {
            2 -> (owner as CustomFragment).getViewModel().page.value = 0
            3 -> (owner as NewsDetailFragment).getViewModel().navigate(Back)
            else -> {
                val fragment = owner as WheelFragment
                // The guide to the picker is shown until the picker has been opened once
                Storage.putBoolean("SelectLeagueGuide", false)
                fragment.binding.description.visibility = View.GONE
                // The handler is given the fragment itself, and the dialog is attached to the
                // fragment's child manager.
                LeagueSelectionDialog().apply { onItemClickListener = LeagueClickHandler(fragment) }
                    .show(fragment.childFragmentManager, null)
            }
        }
    }
}
