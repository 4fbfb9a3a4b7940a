/*
 * Binds a LinearLayout row with an icon and a name, passing both views up to IconNameBase so
 * callers reach them through getIcon and getTitle. mapBindings walks the root and fills a
 * three-slot array whose indexes come from idMap, with the root layout itself in slot 0. After
 * storing this binding on the root, the constructor marks it dirty. The later rebind only clears
 * dirtyFlags, since there are no variables or observed fields.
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

public final class IconNameRowBinding extends IconNameBase {

    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    public IconNameRowBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idMap));
    }

    // Takes the views found by mapBindings, indexed as in idMap.
    private IconNameRowBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                bindingComponent);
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
        // For example, the view with id name is stored at bindings[2] and becomes nameView.
        idMap.put(R.id.name, 2);
    }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
