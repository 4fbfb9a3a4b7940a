/*
 * Holds no views and observes no local fields, passing only the component and root up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NewsSmallSkeletonBinding extends ViewDataBinding {

    public NewsSmallSkeletonBinding(final Object bindingComponent, final View root) {
        super(bindingComponent, root, 0);
    }

}
