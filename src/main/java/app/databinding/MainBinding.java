/*
 * Binds the main screen's ConstraintLayout into four slots: the root at 0, then the viewPager,
 * adContainer and bottomNav views at 1, 2 and 3. The private constructor passes the navigation bar
 * and the pager up to MainBase, stores this binding on the root and calls invalidateAll. With no
 * variables, a rebind only resets dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvafen.peswheel.R;

public final class MainBinding extends MainBase {

    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    public MainBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idMap));
    }

    // Takes the views found by mapBindings, indexed as in idMap.
    private MainBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // MainBase takes the navigation bar before the pager, so slot 3 is passed ahead of slot 1.
        // Swapping them would make the casts throw ClassCastException.
        super(bindingComponent,
                root,
                (BottomNavigationView) bindings[3],
                (ViewPager2) bindings[1]);
        FrameLayout adContainer = (FrameLayout) bindings[2];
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    static {
        // These numbers are the array slots that mapBindings fills, so each must stay below the
        // array size of 4 passed above.
        idMap.put(R.id.viewPager, 1);
        idMap.put(R.id.adContainer, 2);
        idMap.put(R.id.bottomNav, 3);
    }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
