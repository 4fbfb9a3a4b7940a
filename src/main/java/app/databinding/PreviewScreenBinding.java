/*
 * Binds a preview screen whose root is a MotionLayout, handing HomeBaseBinding a preview image, a
 * back button, a title, two text blocks, an ad container and a related list. It has no variables
 * or observed fields, so executeBindings just clears the dirty flag that invalidateAll sets to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvafen.peswheel.R;

public final class PreviewScreenBinding extends HomeBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long pendingFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.preview, 1);
    sViewsWithIds.put(R.id.buttonBack, 2);
    sViewsWithIds.put(com.ralvafen.peswheel.R.id.title, 3);
    // contentContainer at slot 4 is located but not handed to the superclass.
    sViewsWithIds.put(R.id.contentContainer, 4);
    sViewsWithIds.put(R.id.firstContent, 5);
    sViewsWithIds.put(R.id.adContainer, 6);
    sViewsWithIds.put(R.id.secondContent, 7);
    sViewsWithIds.put(R.id.relatedList, 8);
  }

  public PreviewScreenBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
  }

  private PreviewScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Views are passed in the superclass's parameter order rather than slot order: slot 6
    // (adContainer, a LinearLayout) goes first and slot 3 (title) last. Each cast must match the
    // view type in the layout, or construction fails with ClassCastException.
    super(bindingComponent, view, (LinearLayout) bindings[6], (ImageView) bindings[2], (TextView) bindings[7], (ImageView) bindings[1], (RecyclerView) bindings[8], (TextView) bindings[5], (TextView) bindings[3]);
    ((MotionLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        pendingFlags = 0;
    }

  }
   @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (pendingFlags != 0) { 
            return true;
        }
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        pendingFlags = 1;
    }

    requestRebind();

  }

  @Override
  public final boolean onFieldChange(int localFiledId, Object object, int fieldId) {
      return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
