/*
 * Concrete binding for a CardView holding a team RecyclerView. mapBindings fills two slots, and
 * the private constructor passes slot 1 to the base field, clears the CardView's tag, attaches
 * itself to the root view and schedules a rebind. It binds no variables, so executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class TeamListBinding extends TeamListBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the list; slot 0 is the root CardView, which has no id entry.
        sViewsWithIds.put(com.ralvafen.peswheel.R.id.teamList, 1);
    }

    public TeamListBinding(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TeamListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(com.ralvafen.peswheel.R.id.dataBinding, this);
        // Sets the dirty flag to 1 and posts a rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set, but invalidateAll in the constructor sets it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
