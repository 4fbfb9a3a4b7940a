package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding whose root view is itself the RecyclerView.
 */
public final class RecyclerListBinding extends RecyclerListBaseBinding {

	/**
	 * Starts non-zero, so the binding counts as pending.
	 */
	public long dirtyFlags = -1L;
	
	@Override
	public final void O() {
		synchronized (this) {	
			this.dirtyFlags = 0L;
		}
	}
	
	@Override
	public final boolean R() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) return true;
			return false;
		}
	}
	
	@Override
	public final void S() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		} 
		this.X();
	}
	
	public RecyclerListBinding(View v, DataBindingComponent bindingComponent) {
		// No id map is passed, so slot 0 is the only slot, and it holds the root RecyclerView.
		super(bindingComponent, v, (RecyclerView)ViewDataBinding.mapBindings(bindingComponent, v, 1, null, null)[0]);
		// Clears the root's layout tag after mapping.
		this.recyclerView.setTag(null);
		v.setTag(com.ralvafen.peswheel.R.id.dataBinding, this);
		this.S();
	}
	
	@Override
	public final boolean V(int localFieldId, int fieldId, Object object) {
		return false;
	}
}
