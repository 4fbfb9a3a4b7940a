/*
 * Binds a ConstraintLayout preview with four mapped slots: the root at 0, then previewContainer,
 * title and time at 1, 2 and 3. The private constructor passes the component and the root to its
 * superclass, clears the root's plain tag, stores this binding on the root and calls
 * invalidateAll. executeBindings only zeroes dirtyFlags, so the binding makes no view updates of
 * its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvafen.peswheel.R;

public final class PreviewBinding extends NewsSmallSkeletonBinding {

    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    public PreviewBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idMap));
    }

    // Takes the views found by mapBindings, indexed as in idMap.
    private PreviewBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        View previewContainer = (View) bindings[1];
        View timeView = (View) bindings[3];
        View titleView = (View) bindings[2];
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
        // requestRebind runs outside the lock, after the flag is set, so the pass it schedules
        // sees the flag as 1.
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
        idMap.put(R.id.previewContainer, 1);
        idMap.put(com.ralvafen.peswheel.R.id.title, 2);
        // Indexes follow idMap, not the constructor's local order: time is slot 3 and title is
        // slot 2.
        idMap.put(com.ralvafen.peswheel.R.id.time, 3);
    }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
