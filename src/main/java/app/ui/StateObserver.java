/*
 * Routes each observed value to one of five behaviours chosen by kind, casting the untyped owner
 * to what that branch needs. The five are: a BaseFragment showing view-state messages, a
 * CustomListFragment reloading teams, a WheelFragment reacting to a league update flag, a plain
 * callback, and a SingleLiveEvent passing values on to its own observers. Owner and kind must be
 * paired correctly at construction, or the first value to arrive fails with ClassCastException.
 */
package app.ui;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.ralvafen.peswheel.base.BaseFragment;
import com.ralvafen.peswheel.base.CommonViewState;
import com.ralvafen.peswheel.enums.League;
import com.ralvafen.peswheel.screens.home.WheelFragment;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.clicks.CustomListFragment;
import app.clicks.TeamDataConsumer;
import app.di.MainViewModel;
import app.leaguetable.LeagueTableFragment;
import kotlin.jvm.functions.Function1;
import events.SingleLiveEvent;

public final class StateObserver implements Observer {
    public final int kind;
    public final Object owner;

    public StateObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        int kind = this.kind;
        // Used below as a flag for whether the ShowMessage text can be shown: it starts at 1 and
        // drops to 0 when the message is null or empty.
        int i = 1;
        switch (kind) {
            case 0:
                BaseFragment baseFragment = (BaseFragment) this.owner;
                CommonViewState commonViewState = (CommonViewState) t;
                if (Objects.equals(commonViewState, CommonViewState.ShowLoading.INSTANCE)) {
                    synchronized (baseFragment) {
                    }
                } else if (Objects.equals(commonViewState, CommonViewState.HideLoading.INSTANCE)) {
                    synchronized (baseFragment) {
                    }
                } else if (commonViewState instanceof CommonViewState.ShowMessage) {
                    CharSequence message = ((CommonViewState.ShowMessage) commonViewState).getMessage();

                    // For example, a ShowMessage with "" has length 0, so i becomes 0 and the
                    // generic text is shown instead of an empty toast.
                    if (message == null || message.length() == 0) {
                        i = 0;
                    }
                    if (i == 0) {
                        Toast.makeText(baseFragment.requireContext(), "Some thing went wrong", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(baseFragment.requireContext(), message, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Every other CommonViewState falls through to here and is ignored.
                return;
            case 1:
                CustomListFragment customListFragment = (CustomListFragment) this.owner;
                List<?> list = (List) t;
                int i2 = CustomListFragment.INITIAL_INDEX;
                // The observed list itself is not used; its arrival only triggers a reload of
                // teams for the league currently selected.
                Object d = customListFragment.getViewModel().getSelectedLeague().getValue();
                // Throws NullPointerException when no league has been selected yet, before any
                // fetch starts.
                Objects.requireNonNull(d);
                customListFragment.getTeamViewModel().getTeams((League) d, new TeamDataConsumer(customListFragment));
                return;
            case 2:
                WheelFragment wheelFragment = (WheelFragment) this.owner;
                Boolean bool = (Boolean) t;
                int i3 = WheelFragment.INITIAL_INDEX;
                // Objects.equals also copes with a null Boolean, which is treated like false and
                // does nothing.
                if (Objects.equals(bool, Boolean.TRUE)) {
                    // The flag is cleared before the league is selected, so later emissions do
                    // nothing until something sets it back to true.
                    wheelFragment.getLeagueViewModel().getShouldUpdate().setValue(Boolean.FALSE);
                    wheelFragment.selectLeague(wheelFragment.selectedItem);
                    return;
                }
                return;
            case 3:
                Function1 action = (Function1) this.owner;
                int i4 = LeagueTableFragment.DEFAULT_TAB;
                // The raw value is passed on unchanged, with no cast to a more specific type.
                action.invoke(t);
                return;
            default:
                // Here the owner is the event itself, and this branch passes each value on to the
                // event's own observer list. A value that arrives while pending is false is
                // dropped, and among concurrent calls only the one that flips pending delivers.
                SingleLiveEvent singleLiveEvent = (SingleLiveEvent) this.owner;
                int i5 = SingleLiveEvent.INITIAL_STATE;
                // Deliver a pending value only once to every registered observer.
                if (singleLiveEvent.pending.compareAndSet(true, false)) {
                    Iterator iterator = singleLiveEvent.observers.iterator();
                    while (iterator.hasNext()) {
                        ((Observer) iterator.next()).onChanged(t);
                    }
                    return;
                }
                return;
        }
    }
}
