/*
 * Binds the league selection screen: a LinearLayoutCompat root, a title and the league list. The
 * mapped array has three slots, with the title in 1 and the list in 2, and only the list is passed
 * to the base class as a field. No variables are bound, so the only state is one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class LeagueSelectionBinding extends LeagueSelectionBaseBinding {

	/**
	 * Values are slot indexes: title takes 1 and leagueList takes 2, leaving 0 for the root.
	 */
	public static final SparseIntArray idMap;
	
	static {
		idMap = new SparseIntArray();
		idMap.put(com.ralvafen.peswheel.R.id.title, 1);
		idMap.put(com.ralvafen.peswheel.R.id.leagueList, 2);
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
			// Setting the flag under the lock and then calling requestRebind schedules
			// executeBindings to run later, which resets the flag to 0.
			this.dirtyFlags = 1L;
		} 
		this.requestRebind();
	}
	
	public LeagueSelectionBinding(View v, DataBindingComponent bindingComponent) {
		// Count 3 is the highest slot, 2, plus one.
		this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 3, null, LeagueSelectionBinding.idMap));
	}
	
	// The views are mapped once and handed on from here.
	private LeagueSelectionBinding(View v, DataBindingComponent bindingComponent, Object[] bindings) {
		// Slot 2 must be a RecyclerView; it becomes the base field leagueList.
		super(bindingComponent, v, (RecyclerView)bindings[2]);
		TextView title = (TextView)bindings[1];
		LinearLayoutCompat layout = (LinearLayoutCompat)bindings[0];
		// Clearing the root's binding tag, then storing this binding on v under R.id.dataBinding,
		// makes later lookups from the view return this object.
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
