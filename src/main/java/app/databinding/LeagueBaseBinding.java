package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the league screen. It declares one local field, the included title bar, which
 * subclasses handle in V() as field 0.
 */
public abstract class LeagueBaseBinding extends ViewDataBinding {

    public final CardView card;
    public final LinearLayout contentLayout;
    public final TitleBaseBinding titleBar;
    public final RecyclerView recyclerView;
    public final TextView errorText;

    public LeagueBaseBinding(final Object bindingComponent, final View root, final RecyclerView recyclerView
, final TextView errorText
, final LinearLayout contentLayout
, final TitleBaseBinding titleBar
, final CardView card
) {
        // The count of 1 reserves local field id 0. A subclass V() must handle exactly that id.
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.errorText = errorText;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
        this.card = card;
    }

}
