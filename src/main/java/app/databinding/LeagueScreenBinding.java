/*
 * Binds the league screen, whose ConstraintLayout root holds an included title bar and a content
 * layout with six included skeleton rows, plus an error text, a list and a veil layout found by
 * id. mapBindings builds a twelve-slot array from sIncludes and sViewIds. The constructor then
 * copies the slots into fields, registers each included binding as contained and marks everything
 * dirty. invalidateAll, hasPendingBindings and executeBindings each go to the title bar and then
 * to rows one through six, and a change the title bar reports sets its own dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.skydoves.androidveil.VeilLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvafen.peswheel.R;

public final class LeagueScreenBinding extends LeagueBaseBinding  {

    /**
     * Include lists are keyed by parent slot: slot 0's title_bar becomes slot 2, and slot 1 holds
     * the six skeleton rows at slots 3 to 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0, new String[] {"title_bar"}, new int[] {2}, new int[] {R.layout.title_bar});
        sIncludes.setIncludes(
            1, new String[] {"item_league_row_skeleton", "item_league_row_skeleton", "item_league_row_skeleton", "item_league_row_skeleton", "item_league_row_skeleton", "item_league_row_skeleton"},
            new int[] {3,4,5,6,7,8},
            new int[] { R.layout.item_league_row_skeleton, R.layout.item_league_row_skeleton, R.layout.item_league_row_skeleton, R.layout.item_league_row_skeleton, R.layout.item_league_row_skeleton, R.layout.item_league_row_skeleton });
        // These views are found by id, with the error text at slot 9, the list at 10 and the veil
        // layout at 11, which completes slots 0 to 11.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.errorMessage, 9);
        sViewIds.put(R.id.baseList, 10);
        sViewIds.put(R.id.veilLayout, 11);
    }

    /**
     * Bit 0x1 marks a title bar change and bit 0x2 a full invalidation; the value -1 keeps every
     * bit set until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    public final PlayerIconBaseBinding skeletonRow1;
    public final PlayerIconBaseBinding skeletonRow2;
    public final PlayerIconBaseBinding skeletonRow3;
    public final PlayerIconBaseBinding skeletonRow4;
    public final PlayerIconBaseBinding skeletonRow5;
    public final PlayerIconBaseBinding skeletonRow6;

    public LeagueScreenBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewIds));
    }

    private LeagueScreenBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the content layout and slot 2 the title bar binding; the base order is list,
        // error, content, title bar, card.
        super(bindingComponent, root, (RecyclerView) bindings[10], (TextView) bindings[9], (LinearLayout) bindings[1],
                (IconTitleBaseBinding) bindings[2], (VeilLayout) bindings[11]);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.skeletonRow1 = (PlayerIconBaseBinding) bindings[3];
        // setContainedBinding makes this binding the row's container, so the row's rebind requests
        // go through it; an unfilled slot leaves the field null.
        if (this.skeletonRow1 != null) {
            setContainedBinding(this.skeletonRow1);
        }
        this.skeletonRow2 = (PlayerIconBaseBinding) bindings[4];
        if (this.skeletonRow2 != null) {
            setContainedBinding(this.skeletonRow2);
        }
        this.skeletonRow3 = (PlayerIconBaseBinding) bindings[5];
        if (this.skeletonRow3 != null) {
            setContainedBinding(this.skeletonRow3);
        }
        this.skeletonRow4 = (PlayerIconBaseBinding) bindings[6];
        if (this.skeletonRow4 != null) {
            setContainedBinding(this.skeletonRow4);
        }
        this.skeletonRow5 = (PlayerIconBaseBinding) bindings[7];
        if (this.skeletonRow5 != null) {
            setContainedBinding(this.skeletonRow5);
        }
        this.skeletonRow6 = (PlayerIconBaseBinding) bindings[8];
        if (this.skeletonRow6 != null) {
            setContainedBinding(this.skeletonRow6);
        }
        ViewDataBinding titleBarBinding = this.titleBar;
        if (titleBarBinding != null) {
            setContainedBinding(titleBarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment sets only the full-invalidation bit, so a pending title bar bit
                // is replaced.
                mDirtyFlags = 0x2L;
        }
        // The title bar and each row are dereferenced without a null check, so all seven included
        // bindings must have been mapped.
        titleBar.invalidateAll();
        skeletonRow1.invalidateAll();
        skeletonRow2.invalidateAll();
        skeletonRow3.invalidateAll();
        skeletonRow4.invalidateAll();
        skeletonRow5.invalidateAll();
        skeletonRow6.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are read under the lock, then the children are asked in order,
        // and the first pending one ends the search.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (skeletonRow1.hasPendingBindings()) {
            return true;
        }
        if (skeletonRow2.hasPendingBindings()) {
            return true;
        }
        if (skeletonRow3.hasPendingBindings()) {
            return true;
        }
        if (skeletonRow4.hasPendingBindings()) {
            return true;
        }
        if (skeletonRow5.hasPendingBindings()) {
            return true;
        }
        if (skeletonRow6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Local field 0 is the included title bar.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, because the base class reserves a single field; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBaseBinding) object, fieldId);
        }
        return false;
    }

    /**
     * For example, with flags at 0, the title bar reporting fieldId 0 sets flags to 0x1, the true
     * result makes the framework request a rebind, and hasPendingBindings now returns true. Any
     * other fieldId changes nothing.
     */
    private boolean onChangeTitleBar(TitleBaseBinding changedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Own flags are cleared before the children run, so a change reported while they execute
        // sets a new bit rather than being wiped.
        titleBar.executePendingBindings();
        skeletonRow1.executePendingBindings();
        skeletonRow2.executePendingBindings();
        skeletonRow3.executePendingBindings();
        skeletonRow4.executePendingBindings();
        skeletonRow5.executePendingBindings();
        skeletonRow6.executePendingBindings();
    }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
