/*
 * Binds a ConstraintLayout that contains one RecyclerView, which RecyclerListBase stores as
 * recyclerView. mapBindings fills two slots, per idMap: the root layout at 0 and the leagueTable
 * view at 1. The binding's state is one dirty flag guarded by this object's lock. invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvafen.peswheel.R;

public final class LeagueTableBinding extends RecyclerListBase {

    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    public LeagueTableBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idMap));
    }

    // Takes the views found by mapBindings, indexed as in idMap.
    private LeagueTableBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial all-ones value of -1.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    static {
        idMap.put(R.id.leagueTable, 1);
    }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Returns false for any id, as there are no layout variables to accept.
    return false;
  }
}
