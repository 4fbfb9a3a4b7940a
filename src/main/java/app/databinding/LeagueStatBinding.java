/*
 * Binds a ConstraintLayout whose single mapped child is a RecyclerView, handed to RecyclerBinding
 * as recyclerView. The view tree is mapped into a two-slot array, with the root in slot 0 and the
 * leagueStat view in slot 1. Construction ends with invalidateAll, so the binding reports pending
 * work until the scheduled executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvafen.peswheel.R;

public final class LeagueStatBinding extends RecyclerBinding {

    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    public LeagueStatBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idMap));
    }

    // Takes the views found by mapBindings, indexed as in idMap.
    private LeagueStatBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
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
        // No observable objects are registered, so a field change never asks for a rebind.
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    static {
        idMap.put(R.id.leagueStat, 1);
    }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Every variable id is refused, since this layout declares no variables to set.
    return false;
  }
}
