/*
 * Binds a LinearLayout row with an icon and a name, on a base that keeps only the root and the
 * binding component. mapBindings fills a three-slot array: the root goes in slot 0, then the views
 * whose ids idMap lists. The constructor stores this binding on the root and calls invalidateAll,
 * which sets the dirty flag and schedules a rebind. executeBindings only clears the flag, because
 * the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvafen.peswheel.R;

public final class IconNameLinearBinding extends PlainBase {

    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    public IconNameLinearBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idMap));
    }

    // Takes the views found by mapBindings, indexed as in idMap.
    private IconNameLinearBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        ImageView iconView = (ImageView) bindings[1];
        TextView nameView = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Schedules a rebind through the base class. That pass runs executeBindings, which resets
        // the flag to 0, so hasPendingBindings then returns false.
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
        idMap.put(com.ralvafen.peswheel.R.id.icon, 1);
        idMap.put(R.id.name, 2);
    }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
