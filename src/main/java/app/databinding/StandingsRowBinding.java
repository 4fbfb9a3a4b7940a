/*
 * Binds one standings row layout, which has no variables or observed fields. mapBindings fills 11
 * slots: slot 0 for the root LinearLayout and slots 1 to 10 for the columns listed in
 * sViewsWithIds. The constructor passes them to the base class. Each binding pass only clears the
 * single dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvafen.peswheel.R;

public final class StandingsRowBinding extends StandingsRowBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 keeps every bit set until the constructor's invalidateAll replaces it with 1.
   */
  public long pendingFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rank, 1);
    sViewsWithIds.put(com.ralvafen.peswheel.R.id.icon, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.matches, 4);
    sViewsWithIds.put(R.id.win, 5);
    sViewsWithIds.put(R.id.draw, 6);
    sViewsWithIds.put(R.id.lose, 7);
    sViewsWithIds.put(R.id.goals, 8);
    sViewsWithIds.put(R.id.dif, 9);
    sViewsWithIds.put(R.id.points, 10);
  }

  public StandingsRowBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
  }

  private StandingsRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, so slot 9 (dif) comes first after
    // the root and slot 1 (rank) second to last. Each cast must match the layout's view type.
    super(bindingComponent, view, (LinearLayout) bindings[0], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[8], (ImageView) bindings[2], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[5]);
    this.rootLayout.setTag(null);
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
