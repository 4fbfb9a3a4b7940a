/*
 * Base binding exposing a RecyclerView and a title TextView that a concrete subclass supplies; it
 * observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LeagueListBaseBinding extends ViewDataBinding {
    public static final int noIncludeId;
    static {
        // Set in a static block, so other classes read it at runtime rather than inlining it.
        noIncludeId = 0;
    }
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView leagueList;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;

    public LeagueListBaseBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView leagueList, android.widget.TextView title) {
        super(_bindingComponent, _root, 0);
        this.leagueList = leagueList;
        this.title = title;
    }
}
