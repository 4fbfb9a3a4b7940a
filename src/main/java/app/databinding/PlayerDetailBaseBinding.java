/*
 * Base binding holding an image and a text view, with getters that expose them under other names.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerDetailBaseBinding extends ViewDataBinding {
    public static final int noIncludeId;
    static {
        noIncludeId = 0;
    }
    @androidx.annotation.NonNull
    public final android.widget.ImageView indicator;
    @androidx.annotation.NonNull
    public final android.widget.TextView description;

    public PlayerDetailBaseBinding(View _root
        , android.widget.ImageView clip, android.widget.TextView description, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        // The clip parameter is stored as indicator.
        this.indicator = clip;
        this.description = description;
    }

    /**
     * Returns the indicator field, which holds the constructor's clip argument.
     */
    public android.widget.ImageView getIcon() {
        return indicator;
    }

    /**
     * Returns the description TextView.
     */
    public android.widget.TextView getTitle() {
        return description;
    }
}
