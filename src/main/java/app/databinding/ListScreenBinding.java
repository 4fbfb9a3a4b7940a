/*
 * Binds the list screen, whose root holds an included title bar plus an error message, a
 * swipe-refresh container and a recycler list. The included title bar binding becomes a child of
 * this one. Invalidation, pending checks and each binding pass are forwarded to it. Its change
 * notifications arrive through onFieldChange with local id 0 and set bit 0 of the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvafen.peswheel.R;

public final class ListScreenBinding extends ListRefreshBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;

  public static final SparseIntArray sViewsWithIds;

  public long pendingFlags = -1;

  static {
    sIncludedLayouts = new ViewDataBinding.IncludedLayouts(5);
    // The include inside the root view at slot 0 is stored at slot 1, so bindings[1] holds the
    // title bar's binding rather than a view.
    sIncludedLayouts.setIncludes(0, new String[] {"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.errorMessage, 2);
    sViewsWithIds.put(R.id.swipeRefresh, 3);
    sViewsWithIds.put(R.id.baseList, 4);
  }

  public ListScreenBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludedLayouts, sViewsWithIds));
  }

  private ListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (RecyclerView) bindings[4], (TextView) bindings[2], (SwipeRefreshLayout) bindings[3], (IconTitleBaseBinding) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // the included title bar is contained in this binding
    ViewDataBinding includedTitleBar = this.titleBar;
    if (includedTitleBar != null) {
        setContainedBinding(includedTitleBar);
    }
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        pendingFlags = 0;
    }

    titleBar.executePendingBindings();
  }
   @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (pendingFlags != 0) { 
            return true;
        }
    }

    // A binding whose own flags are clear still counts as pending while its included title bar has
    // work left.
    if (titleBar.hasPendingBindings()) { 
        return true;
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Bit 1 marks a full invalidation, while onChangeTitleBar uses bit 0; executeBindings
        // clears both the same way and always forwards to the title bar.
        pendingFlags = 2;
    }

    titleBar.invalidateAll();

    requestRebind();

  }

  @Override
  public final boolean onFieldChange(int localFiledId, Object object, int fieldId) {
      if (localFiledId != 0) {
          return false;
      }
      return onChangeTitleBar((IconTitleBaseBinding) object, fieldId);
  }



    private boolean onChangeTitleBar(IconTitleBaseBinding titleBarBinding, int fieldId) {
      // Only fieldId 0 dirties this binding; any other id from the title bar is reported as not
      // handled.
      if (fieldId == 0) {
              synchronized(this) {
                  pendingFlags |= 0x1L;
              }
          return true;

      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
