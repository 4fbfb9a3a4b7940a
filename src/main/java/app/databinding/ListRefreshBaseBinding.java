/*
 * Base binding for a refreshable list screen: a RecyclerView, an empty-state TextView, the
 * SwipeRefreshLayout and an included title bar binding, all passed in by a subclass.
 * getErrorMessage returns the same TextView as emptyText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListRefreshBaseBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView emptyText;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final IconTitleBaseBinding titleBar;

    public ListRefreshBaseBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView emptyText
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, IconTitleBaseBinding titleBar) {
        // One local field, slot 0, is reserved for observing the included titleBar binding.
        super(_bindingComponent, _root, 1);
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    /** The text shown when a load ends with an empty list. */
    public android.widget.TextView getErrorMessage() {
        return emptyText;
    }
}
