/*
 * Base binding exposing one RecyclerView, with bind() to get or create the binding for a view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TeamListBaseBinding extends ViewDataBinding {
    public static final int noIncludeId;
    static {
        noIncludeId = 0;
    }
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView teamList;

    public TeamListBaseBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView teamList) {
        super(_bindingComponent, _root, 0);
        this.teamList = teamList;
    }

    public static TeamListBaseBinding bind(android.view.View view) {
        // The generic result is cast on return, so a view bound to another binding class throws
        // ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
