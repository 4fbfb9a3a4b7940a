/*
 * Binds a LinearLayout row holding an icon and a name. The public constructor maps the view tree
 * once into a three-slot array, and the private one passes slots 1 and 2 to the base fields and
 * clears the tag on the root in slot 0. Nothing is observed, so binding state is a single dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IconNameBinding extends IconNameBaseBinding {

	public static final SparseIntArray idMap;
	
	static {
		idMap = new SparseIntArray();
		idMap.put(com.ralvafen.peswheel.R.id.icon, 1);
		idMap.put(com.ralvafen.peswheel.R.id.name, 2);
	}
	
	/**
	 * -1L marks every bit dirty, so the binding is pending from construction until executeBindings
	 * runs.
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
	
	public IconNameBinding(View v, DataBindingComponent bindingComponent) {
		// The mapping runs here because Java allows no statements before the this or super call,
		// so the array has to be built as an argument.
		this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 3, null, IconNameBinding.idMap));
	}
	
	// The views are mapped once and handed on from here.
	private IconNameBinding(View v, DataBindingComponent bindingComponent, Object[] bindings) {
		super(v, (ImageView)bindings[1], (TextView)bindings[2], bindingComponent);
		// Slot 0 is the root, so the layout's root must be a LinearLayout or this cast throws.
		LinearLayout layout = (LinearLayout)bindings[0];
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
