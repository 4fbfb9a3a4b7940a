/*
 * Concrete binding for a LinearLayout holding an icon and a name. mapBindings fills three slots,
 * but the base class has no view fields, so the private constructor passes only the root and
 * component. It then clears the root tag, attaches itself to the root view and schedules a rebind
 * that only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class PlayerIconBinding extends PlayerIconBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvafen.peswheel.R.id.icon, 1);
        // Slot 1 is the ImageView and slot 2 the TextView; slot 0 is the root LinearLayout.
        sViewsWithIds.put(com.ralvafen.peswheel.R.id.name, 2);
    }

    public PlayerIconBinding(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PlayerIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            );
        android.widget.ImageView icon = (android.widget.ImageView) bindings[1];
        android.widget.TextView name = (android.widget.TextView) bindings[2];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.ralvafen.peswheel.R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until executeBindings runs.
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
     * The field initializer runs before the constructor body, which then sets the value to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
