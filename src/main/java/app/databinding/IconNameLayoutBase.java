/*
 * Base binding that holds an icon ImageView and a name TextView as final fields, with no getters.
 * Subclasses supply both views and the optional binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconNameLayoutBase extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final ImageView iconView;
    public final TextView nameView;

    public IconNameLayoutBase(View _root, ImageView iconView, TextView nameView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.nameView = nameView;
    }
}
