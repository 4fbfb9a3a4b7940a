/*
 * Binds a league fixture layout rooted at a ConstraintLayout onto the single-list base class. The
 * constructor maps two slots, passes the list up, clears the root's tag, tags the root with this
 * binding and requests a first rebind. It has no variables or observed fields, so binding work
 * only sets and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvafen.peswheel.R;

public final class LeagueFixtureBinding extends ListBinding  {

    /**
     * Only the fixture list has an id entry, at slot 1; slot 0 is the root, so two slots are
     * mapped.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.leagueFixture, 1);
    }

    public long mDirtyFlags = -1L;

    public LeagueFixtureBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private LeagueFixtureBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // ListBinding keeps only the RecyclerView.
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
