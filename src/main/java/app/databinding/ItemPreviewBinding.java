/*
 * Binds a preview item layout rooted at a CardView onto the view-less skeleton base. mapBindings
 * walks three slots, then the constructor clears the root's tag, tags the root with this binding
 * and requests the first rebind. There are no variables or observed fields, so the dirty bit is
 * the only state this binding keeps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvafen.peswheel.R;

public final class ItemPreviewBinding extends SkeletonBaseBinding  {

    /**
     * The preview image maps to slot 1 and the title to slot 2, while slot 0 is the card root.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.preview, 1);
        sViewIds.put(com.ralvafen.peswheel.R.id.title, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemPreviewBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private ItemPreviewBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The skeleton base takes the root first and then the component, and it keeps no view
        // references.
        super(root, bindingComponent
        );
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
