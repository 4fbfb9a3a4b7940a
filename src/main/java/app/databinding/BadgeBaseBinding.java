/*
 * Holds the single ImageView of a badge layout as a final field for a subclass to fill, with
 * getIcon returning that same view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BadgeBaseBinding extends ViewDataBinding {
	
	public final ImageView badge;
	
	public BadgeBaseBinding(Object bindingComponent, View rootView, ImageView badge) {
		// The 0 is ViewDataBinding's count of local observable fields, so nothing is watched.
		super(bindingComponent, rootView, 0);
		this.badge = badge;
	}
	
	public static final int defaultFlags = 0;

	/** The slot's icon. */
	public ImageView getIcon() {
		return badge;
	}
}
