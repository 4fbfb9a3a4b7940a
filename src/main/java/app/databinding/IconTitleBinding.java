/*
 * Binds a ConstraintLayout header with an icon and a title. mapBindings fills a three-slot array
 * using idMap, the private constructor sends slots 1 and 2 to the base class, and the root in slot
 * 0 loses its binding tag. No variables or observable fields exist, so executeBindings only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IconTitleBinding extends IconTitleBaseBinding {

	/**
	 * Slot numbers here index the array from mapBindings: icon goes to 1 and title to 2, which is
	 * the order the private constructor reads them.
	 */
	public static final SparseIntArray idMap;
	
	static {
		idMap = new SparseIntArray();
		idMap.put(com.ralvafen.peswheel.R.id.icon, 1);
		idMap.put(com.ralvafen.peswheel.R.id.title, 2);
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
			// After the flag is set to 1, requestRebind is called once the lock is released. It
			// schedules a later executePendingBindings, which reaches executeBindings and resets
			// the flag to 0.
			this.dirtyFlags = 1L;
		} 
		this.requestRebind();
	}
	
	public IconTitleBinding(View v, DataBindingComponent bindingComponent) {
		this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 3, null, IconTitleBinding.idMap));
	}
	
	// The views are mapped once and handed on from here.
	private IconTitleBinding(View v, DataBindingComponent bindingComponent, Object[] bindings) {
		super(v, (ImageView)bindings[1], (TextView)bindings[2], bindingComponent);
		// The root in slot 0 must be a ConstraintLayout for this cast to succeed.
		ConstraintLayout layout = (ConstraintLayout)bindings[0];
		layout.setTag(null);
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
