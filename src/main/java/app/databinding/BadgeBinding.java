/*
 * Concrete binding whose layout root is itself the badge ImageView. With no variables to bind, its
 * pending-work state is one dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BadgeBinding extends BadgeBaseBinding {

	/**
	 * Starts at -1L, with all bits set, so a new binding reports pending work until
	 * executeBindings first runs.
	 */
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
	
	public BadgeBinding(View v, DataBindingComponent bindingComponent) {
		// mapBindings with count 1 and no id map returns a one-slot array. Slot 0 holds the tagged
		// root, cast here to the ImageView.
		super(bindingComponent, v, (ImageView)ViewDataBinding.mapBindings(bindingComponent, v, 1, null, null)[0]);
		this.badge.setTag(null);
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
