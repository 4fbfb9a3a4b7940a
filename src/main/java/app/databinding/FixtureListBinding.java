/*
 * Binds a layout that has no variables. The constructor maps the view tree into three slots,
 * passes the title and list views to the base class, tags the root with this binding and marks it
 * dirty. After that, invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear one dirty bit, because no view values are ever assigned.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvafen.peswheel.R;

public final class FixtureListBinding extends FixtureListBaseBinding  {

    /**
     * Maps layout ids to slot indexes for mapBindings: the title view goes to slot 1 and the
     * fixture list to slot 2, while slot 0 is the outer card, so three slots are requested.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(com.ralvafen.peswheel.R.id.title, 1);
        sViewIds.put(R.id.fixtureList, 2);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll narrows the value to the single
     * 0x1 flag, so the binding reads as pending from the start.
     */
    public long mDirtyFlags = -1L;

    public FixtureListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private FixtureListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
