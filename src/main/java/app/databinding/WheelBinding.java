/*
 * Binds the wheel screen layout, whose root is a ConstraintLayout, with no variables or observed
 * fields. mapBindings fills 7 slots from sViewsWithIds, and the constructor hands slots 1 to 6 to
 * WheelBaseBinding. The binding cycle only sets a flag in invalidateAll and clears it in
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralvafen.peswheel.R;
import com.ralvafen.peswheel.views.WheelView;

public final class WheelBinding extends WheelBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 until the constructor's invalidateAll sets it to 1.
   */
  public long pendingFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adContainer, 1);
    sViewsWithIds.put(R.id.teamName, 2);
    sViewsWithIds.put(R.id.wheelView, 3);
    sViewsWithIds.put(R.id.buttonAdd, 4);
    sViewsWithIds.put(R.id.leagueName, 5);
    sViewsWithIds.put(R.id.description, 6);
  }

  public WheelBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
  }

  private WheelBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments follow WheelBaseBinding's parameter order: buttonAdd at slot 4 becomes addButton,
    // description at slot 6 becomes descriptionText, leagueName at slot 5 becomes leagueNameText,
    // and teamName at slot 2 becomes teamNameText.
    super(bindingComponent, view, (FrameLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (WheelView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
