/*
 * Abstract base keeping one ImageView as photo. getIcon returns that same view, and the 0 passed
 * to ViewDataBinding registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoBaseBinding extends ViewDataBinding {
	
	public final ImageView photo;
	
	public PhotoBaseBinding(Object bindingComponent, View rootView, ImageView photo) {
		super(bindingComponent, rootView, 0);
		this.photo = photo;
	}
	
	public static final int defaultFlags = 0;

	/** The row's icon. */
	public ImageView getIcon() {
		return photo;
	}
}
