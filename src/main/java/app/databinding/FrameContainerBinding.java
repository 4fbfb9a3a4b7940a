package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.ralvafen.peswheel.R;

/**
 * Binding for a layout whose only view is a FrameLayout root with no id views and no variables.
 */
public final class FrameContainerBinding extends StubBaseBinding {
  public long pendingFlags = -1;

  public FrameContainerBinding(View view, androidx.databinding.c_2 bindingComponent) {
    // A single slot with no id map, because only the root is bound.
    this(bindingComponent, view, ViewDataBinding.U(bindingComponent, view, 1, null, null));
  }

  private FrameContainerBinding(androidx.databinding.c_2 bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view);
    ((FrameLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    S();
  }

  @Override
  public final void O() {
    synchronized(this) {
        pendingFlags = 0;
    }

  }
   @Override
  public final boolean R() {
    synchronized (this) {
        if (pendingFlags != 0) { 
            return true;
        }
    }

    return false;
  }

  @Override
  public final void S() {
    synchronized (this) {
        // Set once by the constructor; cleared in O().
        pendingFlags = 1;
    }

    X();

  }

  @Override
  public final boolean V(int localFiledId, int fieldId, Object object) {
      return false;
  }




}
