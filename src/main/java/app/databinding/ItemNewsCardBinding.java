/*
 * Binds a news card layout rooted at a CardView onto the preview-card base class. The constructor
 * maps four slots, passes the image, time and title views up, tags the root and requests a first
 * rebind. With no variables or observed fields, binding work comes down to setting and clearing
 * one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvafen.peswheel.R;

public final class ItemNewsCardBinding extends PreviewCardBaseBinding  {

    /**
     * Slot 1 is the preview image, slot 2 the title and slot 3 the time; slot 0 is the card
     * itself, so four slots are mapped.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.preview, 1);
        sViewIds.put(com.ralvafen.peswheel.R.id.title, 2);
        sViewIds.put(com.ralvafen.peswheel.R.id.time, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemNewsCardBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private ItemNewsCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Time comes before title in the base constructor, so slot 3 is passed ahead of slot 2.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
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
