/*
 * Concrete binding for a ConstraintLayout root holding a fragment container. mapBindings fills a
 * two-slot array, the base class takes no views, and the constructor clears the root's tag,
 * attaches itself to the root view and schedules a rebind that only zeroes the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class NavHostBinding extends StubBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvafen.peswheel.R.id.nav_host_fragment, 1);
    }

    public NavHostBinding(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private NavHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes only the component and the root, so this binding has no view
        // fields.
        super(bindingComponent, root
            );
        androidx.fragment.app.FragmentContainerView navHostFragment = (androidx.fragment.app.FragmentContainerView) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stored under the dataBinding id so DataBindingUtil can return this object for the root
        // view later.
        root.setTag(com.ralvafen.peswheel.R.id.dataBinding, this);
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

    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
