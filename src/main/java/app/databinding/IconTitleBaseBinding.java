/*
 * Abstract base for an icon-and-title layout. getTitleText and getTitleIcon return the same final
 * title and icon fields that the constructor stores.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBaseBinding extends ViewDataBinding {
	
	public final ImageView icon;
	
	public final TextView title;
	
	public IconTitleBaseBinding(View rootView, ImageView icon, TextView title, Object bindingComponent) {
		// No local observable fields are registered with ViewDataBinding.
		super(bindingComponent, rootView, 0);
		this.icon = icon;
		this.title = title;
	}

    public android.widget.TextView getTitleText() {
        return title;
    }

    public android.widget.ImageView getTitleIcon() {
        return icon;
    }
}
