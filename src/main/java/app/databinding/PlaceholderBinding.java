/*
 * Binds a layout whose only mapped view is its root LinearLayout. mapBindings gets one slot and
 * neither includes nor an id table. The root's tag is cleared and replaced with this binding, and
 * then a first rebind is requested. With no variables or observed fields, the rebind cycle only
 * sets and clears one dirty bit.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvafen.peswheel.R;

public final class PlaceholderBinding extends StubBaseBinding  {

    /**
     * Every bit stays set until the constructor's invalidateAll stores 0x1.
     */
    public long mDirtyFlags = -1L;

    public PlaceholderBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private PlaceholderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
        );
        ((LinearLayout) bindings[0]).setTag(null);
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
