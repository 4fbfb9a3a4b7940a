/*
 * Base binding exposing an indicator image and a description text, with bind() to fetch or create
 * the binding for a view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerDescriptionBaseBinding extends ViewDataBinding {
    public static final int noIncludeId;
    static {
        noIncludeId = 0;
    }
    @androidx.annotation.NonNull
    public final android.widget.TextView description;
    @androidx.annotation.NonNull
    public final android.widget.ImageView indicator;

    /**
     * Parameter order differs from the superclass: the root comes first and the component last.
     */
    public PlayerDescriptionBaseBinding(View _root
        , android.widget.ImageView indicator, android.widget.TextView description, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.description = description;
        this.indicator = indicator;
    }

    public static PlayerDescriptionBaseBinding bind(android.view.View view) {
        // A view bound to a different binding class throws ClassCastException at this return.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
