/*
 * Base binding whose only view is a root LinearLayout; subclasses supply it, and bind() returns
 * the binding for a view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {
    public static final int noIncludeId;
    static {
        noIncludeId = 0;
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    public ContainerBaseBinding(Object _bindingComponent, View _root
        , android.widget.LinearLayout root) {
        super(_bindingComponent, _root, 0);
        this.root = root;
    }

  public static ContainerBaseBinding bind(View view) {
    // The generic result is cast to this type on return, so a view bound to another binding class
    // throws ClassCastException.
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  /** The root LinearLayout that holds the banner. */
  public android.widget.LinearLayout getContainer() {
    return root;
  }
}
