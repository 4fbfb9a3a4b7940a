/*
 * Abstract base exposing a layout's CardView as card; the 0 handed to ViewDataBinding means no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
	
	public final CardView card;
	
	public CardBaseBinding(Object bindingComponent, View rootView, CardView card) {
		super(bindingComponent, rootView, 0);
		this.card = card;
	}
}
