/*
 * Handles three kinds of LiveData value for a fragment, chosen by kind. It either runs a
 * navigation action against the fragment's NavController, switches a CustomFragment's pager to a
 * page, or loads a league's teams into a CustomListFragment. Every kind other than 0 and 1 takes
 * the last branch.
 */
package app.ui;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.ralvafen.peswheel.base.BaseFragment;
import com.ralvafen.peswheel.custom.CustomFragment;
import com.ralvafen.peswheel.enums.League;

import app.clicks.CustomListFragment;
import app.clicks.TeamDataConsumer;
import app.di.MainViewModel;
import kotlin.jvm.functions.Function1;

public final class ViewModelObserver implements Observer {
    public final int kind;
    public final BaseFragment owner;

    public ViewModelObserver(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BaseFragment baseFragment = this.owner;
                Function1 action = (Function1) obj;
                // A null action is ignored, so clearing the observed value does not navigate.
                if (action != null) {
                    action.invoke(NavHostFragment.findNavController(baseFragment));
                    return;
                }
                return;
            case 1:
                CustomFragment customFragment = (CustomFragment) this.owner;
                Integer num = (Integer) obj;
                int i = CustomFragment.INITIAL_PAGE_INDEX;
                // The page change is posted to the view's queue rather than run at once.
                // requireView throws IllegalStateException when the fragment has no view, and a
                // null Integer fails only when the posted action unboxes it.
                customFragment.requireView().post(() -> customFragment.getViewBinding().viewPager.setCurrentItem(num));
                return;
            default:
                CustomListFragment customListFragment = (CustomListFragment) this.owner;
                League league = (League) obj;
                int i2 = CustomListFragment.INITIAL_INDEX;
                customListFragment.getTeamViewModel().getTeams(league, new TeamDataConsumer(customListFragment));
                return;
        }
    }
}
