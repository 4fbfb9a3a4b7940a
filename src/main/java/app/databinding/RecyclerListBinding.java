/*
 * Binding for a layout whose root is a RecyclerView. Pending state is a single dirty flag that
 * invalidateAll sets to 1 and executeBindings resets to 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding extends RecyclerListBaseBinding {

	/**
	 * All bits are set initially, so hasPendingBindings is true before any binding pass.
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
	
	public RecyclerListBinding(View v, DataBindingComponent bindingComponent) {
		// One slot and no id map: slot 0 is the root, cast to RecyclerView and stored as the base
		// field.
		super(bindingComponent, v, (RecyclerView)ViewDataBinding.mapBindings(bindingComponent, v, 1, null, null)[0]);
		this.recyclerView.setTag(null);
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
