package wheel

import android.content.DialogInterface
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralvafen.peswheel.base.Destination
import com.ralvafen.peswheel.model.TeamData
import com.ralvafen.peswheel.screens.home.WheelFragment
import items.LeagueListItem

/** Opens the custom-league screen to edit the league saved in the item's slot. */
class EditLeagueClickListener(
    private val fragment: WheelFragment,
    private val item: LeagueListItem.CustomLeagueItem,
    private val data: TeamData
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The bundle keys must match the argument names the team screen reads.
        fragment.wheelViewModel.navigate(
            Destination.TEAM_SCREEN,
            bundleOf("TeamIndexParams" to item.index, "TeamParams" to data)
        )
    }
}

/** Click of the picker's add row; the picker lists no add row, so there is nothing to do. */
class AddLeagueClickListener : View.OnClickListener {
    override fun onClick(view: View) {}
}

/** Opens the league picker's bottom sheet fully once it shows. */
class DialogShowListener(private val dialog: BottomSheetDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // A bottom sheet otherwise opens at its peek height, and a long list shows only in part.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
