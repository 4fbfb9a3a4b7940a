/*
 * Holds no views; its constructor takes the root before the component and passes zero observed
 * local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SkeletonBaseBinding extends ViewDataBinding {

    public SkeletonBaseBinding(final View root, final Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

}
