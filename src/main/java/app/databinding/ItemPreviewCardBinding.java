/*
 * Binds a preview card layout rooted at a ConstraintLayout. mapBindings fills three slots, the
 * image and title views are passed to the preview base class, and the root's tag is cleared and
 * then set to this binding before the first rebind is requested. With no variables or observed
 * fields, the binding cycle only sets and clears one dirty bit.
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

public final class ItemPreviewCardBinding extends ItemPreviewBaseBinding  {

    /**
     * The preview image goes to slot 1 and the title to slot 2, and slot 0 is the root layout.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.preview, 1);
        sViewIds.put(com.ralvafen.peswheel.R.id.title, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemPreviewCardBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private ItemPreviewCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // This base takes the root first and the component last, with the image and title in
        // between.
        super(root, (ImageView) bindings[1], (TextView) bindings[2], bindingComponent
        );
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
