/*
 * Abstract base for an item row with an icon and a name. A static bind fetches or creates the
 * binding for a given view through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemIconNameBaseBinding extends ViewDataBinding {
	
	public final ImageView icon;
	
	public final TextView name;
	
	public ItemIconNameBaseBinding(View rootView, ImageView icon, TextView name, Object bindingComponent) {
		super(bindingComponent, rootView, 0);
		this.icon = icon;
		this.name = name;
	}
	
	public static final int defaultFlags = 0;

    public static ItemIconNameBaseBinding bind(android.view.View view) {
        // The generic result of DataBindingUtil.bind is cast to this base type, so the view must
        // be the root of a layout whose binding extends it.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
