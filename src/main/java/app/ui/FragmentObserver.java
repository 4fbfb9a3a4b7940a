/*
 * Passes each LiveData value to one of two fragment actions, chosen by the kind given at
 * construction. Kind 0 hands a UiState to the owner's renderState. Any other kind replaces the
 * team list shown by a CustomFragment.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.ralvafen.peswheel.base.BaseFragment;
import com.ralvafen.peswheel.custom.CustomFragment;

import java.util.ArrayList;
import java.util.List;

public final class FragmentObserver implements Observer {
    public final int kind;
    public final BaseFragment owner;

    public FragmentObserver(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BaseFragment baseFragment = this.owner;
                UiState uiState = (UiState) obj;
                baseFragment.renderState(uiState);
                return;
            default:
                // Every kind other than 0 lands here, so the owner must be a CustomFragment or
                // this cast throws ClassCastException.
                CustomFragment customFragment = (CustomFragment) this.owner;
                List list = (List) obj;
                int i = CustomFragment.INITIAL_PAGE_INDEX;
                // The adapter gets a new ArrayList with the same elements, not the list object the
                // LiveData holds.
                List<Object> arrayList = new ArrayList<>();
                arrayList.addAll(list);
                customFragment.teamAdapter.submitList((List) arrayList);
                return;
        }
    }
}
