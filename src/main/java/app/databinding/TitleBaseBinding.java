/*
 * Abstract base for a title layout that holds an icon, a title and a subtitle as final fields. The
 * constructor sets all three once and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
	
	public final ImageView icon;
	
	public final TextView title;
	
	public final TextView subtitle;
	
	public TitleBaseBinding(Object bindingComponent, View rootView, ImageView icon, TextView title, TextView subtitle) {
		super(bindingComponent, rootView, 0);
		this.icon = icon;
		this.title = title;
		this.subtitle = subtitle;
	}
	
	public static final int defaultFlags = 0;
}
