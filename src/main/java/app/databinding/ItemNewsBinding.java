/*
 * Binds a news item layout rooted at a ConstraintLayout. mapBindings fills five slots from the id
 * table, and the preview image, time and title views are passed to the base class before the root
 * is tagged with this binding. The binding has no variables or observed fields, so its rebind
 * cycle only sets and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvafen.peswheel.R;

public final class ItemNewsBinding extends ItemNewsCardBaseBinding  {

    /**
     * Slots 1 to 4 are filled by view id, and slot 0 is the root, which is why the mapBindings
     * call asks for five slots.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.previewContainer, 1);
        sViewIds.put(R.id.preview, 2);
        sViewIds.put(com.ralvafen.peswheel.R.id.title, 3);
        sViewIds.put(com.ralvafen.peswheel.R.id.time, 4);
    }

    public long mDirtyFlags = -1L;

    public ItemNewsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private ItemNewsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base constructor takes image, then time, then title, so slot 4 (time) is passed
        // before slot 3 (title).
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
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
