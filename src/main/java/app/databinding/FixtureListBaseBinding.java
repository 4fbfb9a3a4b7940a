/*
 * Holds the list RecyclerView and title TextView for subclasses that locate those views. It passes
 * sDefaultBindingId, which is zero, up as the count of observed local fields, so no field changes
 * are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FixtureListBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView titleText;

    public FixtureListBaseBinding(final Object bindingComponent, final View root, final RecyclerView recyclerView
, final TextView titleText
) {
        super(bindingComponent, root, sDefaultBindingId);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public static final int sDefaultBindingId = 0;

    /**
     * Returns the binding already tagged on the view if there is one, otherwise DataBindingUtil
     * creates one; the return type is inferred from this method's declared type.
     */
    public static FixtureListBaseBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
