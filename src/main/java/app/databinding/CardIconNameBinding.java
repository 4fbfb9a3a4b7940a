/*
 * Binds a card layout: idMap gives the icon and name views slots 1 and 2, mapBindings puts the
 * CardView root in slot 0, and the private constructor casts those slots. With no variables or
 * observed fields, rebinding only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardIconNameBinding extends CardBaseBinding {

	/**
	 * Keys are view ids and values are slot indexes into the mapBindings array; every value must
	 * stay below the count of 3 passed in the constructor.
	 */
	public static final SparseIntArray idMap;
	
	static {
		idMap = new SparseIntArray();
		idMap.put(com.ralvafen.peswheel.R.id.icon, 1);
		idMap.put(com.ralvafen.peswheel.R.id.name, 2);
	}
	
	public long dirtyFlags = -1L;
	
	@Override
	public final void executeBindings() {
		synchronized (this) {	
			this.dirtyFlags = 0L;
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) return true;
			return false;
		}
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		} 
		this.requestRebind();
	}
	
	public CardIconNameBinding(View v, DataBindingComponent bindingComponent) {
		// Count 3 covers root slot 0 plus the two id-mapped slots 1 and 2.
		this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 3, null, CardIconNameBinding.idMap));
	}
	
	// The views are mapped once and handed on from here.
	private CardIconNameBinding(View v, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, v, (CardView)bindings[0]);
		ImageView icon = (ImageView)bindings[1];
		TextView name = (TextView)bindings[2];
		// Clearing the root's binding tag and then storing this object under R.id.dataBinding on v
		// lets the binding be found from the view later.
		this.card.setTag(null);
		v.setTag(com.ralvafen.peswheel.R.id.dataBinding, this);
		this.invalidateAll();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		return false;
	}
}
