/*
 * Binds the player card layout, which has no variables or observed fields. mapBindings fills 19
 * slots: slot 0 is the root CardView and slots 1 to 18 are the views listed in sViewsWithIds. The
 * constructor hands the relevant slots to the base class and marks everything dirty. Its binding
 * cycle only sets and clears one flag, so it copies no data into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ralvafen.peswheel.R;

public final class PlayerCardBinding extends PlayerCardBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets it to 1.
   */
  public long pendingFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 (container) and 3 (divider1) are located by mapBindings but not passed to the base
    // class, so no field exposes them.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.divider1, 3);
    sViewsWithIds.put(R.id.firstPosition, 4);
    sViewsWithIds.put(R.id.firstIcon, 5);
    sViewsWithIds.put(R.id.firstName, 6);
    sViewsWithIds.put(R.id.firstValue, 7);
    sViewsWithIds.put(R.id.secondPosition, 8);
    sViewsWithIds.put(R.id.secondIcon, 9);
    sViewsWithIds.put(R.id.secondName, 10);
    sViewsWithIds.put(R.id.secondValue, 11);
    sViewsWithIds.put(R.id.thirdPosition, 12);
    sViewsWithIds.put(R.id.thirdIcon, 13);
    sViewsWithIds.put(R.id.thirdName, 14);
    sViewsWithIds.put(R.id.thirdValue, 15);
    sViewsWithIds.put(R.id.group1, 16);
    sViewsWithIds.put(R.id.group2, 17);
    sViewsWithIds.put(R.id.group3, 18);
  }

  public PlayerCardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
  }

  private PlayerCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments follow the base constructor's alphabetical parameter order, not slot order.
    // R.id.name at slot 2 becomes playerName, and firstPosition at slot 4 is passed after
    // firstIcon at slot 5.
    super(bindingComponent, view, (CardView) bindings[0], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[7], (Group) bindings[16], (Group) bindings[17], (Group) bindings[18], (TextView) bindings[2], (ImageView) bindings[9], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[11], (ImageView) bindings[13], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[15]);
    this.cardRoot.setTag(null);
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
