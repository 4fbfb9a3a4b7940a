/*
 * Base binding for a layout with an icon and a name label. It holds both views as final fields and
 * returns them through getIcon and getTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconNameBase extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final ImageView iconView;
    public final TextView nameView;

    public IconNameBase(View _root, ImageView iconView, TextView nameView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.nameView = nameView;
    }

    public ImageView getIcon() {
        return iconView;
    }

    public TextView getTitle() {
        return nameView;
    }
}
