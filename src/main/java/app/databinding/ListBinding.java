/*
 * Keeps a single RecyclerView and passes zero local fields, so subclasses observe nothing and
 * track only their own dirty bits.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public ListBinding(final Object bindingComponent, final View root, final RecyclerView recyclerView
) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }


}
