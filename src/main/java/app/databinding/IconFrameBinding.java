/*
 * Binds a FrameLayout root that holds one icon ImageView. The public constructor maps the view
 * tree into a two-slot array using idMap. The private constructor passes slot 1 to the base class,
 * stores this binding on the root and marks everything dirty. Only invalidateAll sets the dirty
 * flag and only executeBindings clears it, so a rebind pass just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvafen.peswheel.R;

public final class IconFrameBinding extends IconFrameBase {

    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll call sets this to 1. Zero means
     * nothing is pending.
     */
    public long dirtyFlags = -1L;

    public IconFrameBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idMap));
    }

    // Takes the views found by mapBindings, indexed as in idMap.
    private IconFrameBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent,
                root,
                (ImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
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
        // Slot 0 holds the root layout, so view ids start at slot 1. The icon id lands in
        // bindings[1].
        idMap.put(com.ralvafen.peswheel.R.id.icon, 1);
    }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
