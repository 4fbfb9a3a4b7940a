/*
 * Holds the views of a league screen: a veil card, a content container, an included title bar, a
 * list and an error text. Unlike the other bases, it reserves one observed local field, which the
 * concrete screen uses for its title bar. getVeilLayout and getErrorMessage return the card and
 * the error view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.skydoves.androidveil.VeilLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LeagueBaseBinding extends ViewDataBinding {

    public final VeilLayout card;
    public final LinearLayout contentLayout;
    public final IconTitleBaseBinding titleBar;
    public final RecyclerView recyclerView;
    public final TextView errorText;

    public LeagueBaseBinding(final Object bindingComponent, final View root, final RecyclerView recyclerView
, final TextView errorText
, final LinearLayout contentLayout
, final IconTitleBaseBinding titleBar
, final VeilLayout card
) {
        // The count of one creates local field slot 0.
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.errorText = errorText;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
        this.card = card;
    }

    public com.skydoves.androidveil.VeilLayout getVeilLayout() {
        return card;
    }

    public android.widget.TextView getErrorMessage() {
        return errorText;
    }
}
