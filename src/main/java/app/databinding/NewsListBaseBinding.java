/*
 * Keeps a news RecyclerView and a VeilLayout and passes zero observed local fields to
 * ViewDataBinding. The concrete screen supplies both views from its mapped slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.androidveil.VeilLayout;

public abstract class NewsListBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final VeilLayout veilLayout;

    public NewsListBaseBinding(final Object bindingComponent, final View root, final RecyclerView recyclerView
, final VeilLayout veilLayout
) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.veilLayout = veilLayout;
    }

}
