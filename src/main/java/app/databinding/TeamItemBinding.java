/*
 * Binds a team list item made of a root LinearLayout with an icon and a name, through
 * PlayerDetailBaseBinding. There are no variables or observed fields, so the binding cycle only
 * sets a dirty flag in invalidateAll and clears it in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvafen.peswheel.R;

public final class TeamItemBinding extends PlayerDetailBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 until invalidateAll sets it to 1.
   */
  public long pendingFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralvafen.peswheel.R.id.icon, 1);
    sViewsWithIds.put(R.id.name, 2);
  }

  public TeamItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
  }

  private TeamItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Unlike the other bindings here, this superclass takes the root view first and the binding
    // component last; the icon is slot 1 and the name slot 2.
    super(view, (ImageView) bindings[1], (TextView) bindings[2], bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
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
