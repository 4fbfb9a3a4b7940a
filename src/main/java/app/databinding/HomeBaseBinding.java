/*
 * Base binding holding seven views of a home layout: two images, three texts, a list and a root
 * LinearLayout. Subclasses supply them through the constructor, and two getters expose the root
 * and one image under other names.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeBaseBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView logo;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;
    @androidx.annotation.NonNull
    public final android.widget.TextView footer;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public HomeBaseBinding(Object _bindingComponent, View _root
        , android.widget.LinearLayout rootLayout, android.widget.ImageView icon, android.widget.TextView subtitle
        , android.widget.ImageView logo, androidx.recyclerview.widget.RecyclerView list, android.widget.TextView title
        , android.widget.TextView footer) {
        // The local field count is zero, so no observable sources are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.logo = logo;
        this.list = list;
        this.subtitle = subtitle;
        this.title = title;
        this.footer = footer;
        this.rootLayout = rootLayout;
    }

    /**
     * Returns the same LinearLayout as rootLayout, not a separate container.
     */
    public android.widget.LinearLayout getAdContainer() {
        return rootLayout;
    }

    /**
     * Returns the logo view, not icon.
     */
    public android.widget.ImageView getPreview() {
        return logo;
    }
}
