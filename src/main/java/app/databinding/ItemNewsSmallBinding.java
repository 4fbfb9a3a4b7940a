/*
 * Binds a small news item layout rooted at a ConstraintLayout onto the news-card base class. The
 * constructor maps five slots, passes the image, time and title views up, tags the root with this
 * binding and requests a first rebind. The binding has no variables or observed fields, so its
 * rebind cycle only sets and clears one dirty bit.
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

public final class ItemNewsSmallBinding extends ItemNewsCardBaseBinding  {

    /**
     * Slot 1 is the preview container, 2 the preview image, 3 the title and 4 the time; slot 0 is
     * the root, so five slots are mapped.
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

    public ItemNewsSmallBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private ItemNewsSmallBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base order is image, time, title, so slot 4 is passed before slot 3.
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

    /**
     * Returns the binding already tagged on the view if present, otherwise DataBindingUtil creates
     * one for the view's layout.
     */
    public static ItemNewsSmallBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
