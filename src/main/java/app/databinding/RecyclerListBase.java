/*
 * Base binding that keeps one RecyclerView as a final field. It has the same shape as
 * RecyclerBinding, and LeagueTableBinding extends it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBase extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerListBase(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
