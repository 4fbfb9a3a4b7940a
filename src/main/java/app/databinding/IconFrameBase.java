/*
 * Base binding for a layout with a single icon view. Subclasses pass in the ImageView they
 * located, and this class keeps it as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconFrameBase extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final ImageView iconView;

    public IconFrameBase(Object _bindingComponent, View _root, ImageView iconView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
    }

    public ImageView getIcon() {
        return iconView;
    }
}
