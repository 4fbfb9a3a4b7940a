/*
 * Handles two league clicks: kind 0 sets a list fragment's league and resets its page, and any
 * other kind closes the league dialog and reports the picked item.
 */
package app.clicks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralvafen.peswheel.enums.League;
import com.ralvafen.peswheel.screens.home.LeagueSelectionDialog;

import items.LeagueListItem;

public final class FragmentClickHandler implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;
    public final Object data;

    /**
     * Takes data before kind, the reverse of ClickHandler's order, where payload follows kind.
     */
    public FragmentClickHandler(Fragment fragment, Object data, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CustomListFragment listFragment = (CustomListFragment) fragment;
                League league = (League) this.data;
                listFragment.getViewModel().getLeague().setValue(league);
                // The page goes back to 1 after the league changes, so a previously advanced page
                // is not carried over to the new league.
                listFragment.getViewModel().getPage().setValue(1);
                break;
            default:
                LeagueSelectionDialog dialog = (LeagueSelectionDialog) fragment;
                LeagueListItem.LeagueItem leagueItem = (LeagueListItem.LeagueItem) this.data;
                // Dismisses before notifying; a null listener means the click only closes the
                // dialog.
                dialog.dismissDialog();
                LeagueSelectionDialog.OnClick onItemClickListener = dialog.onItemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(leagueItem);
                    break;
                }
                break;
        }
    }
}
