/*
 * Binds a match row with home and away names and icons, a score layout, a score and a time. The
 * public constructor maps eight slots once, and the private one casts them and passes the root and
 * six views to ProfileItemBaseBinding. With nothing observed, the dirty flag is the only rebinding
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MatchDetailItemBinding extends ProfileItemBaseBinding {

	/**
	 * The slots are home name 1, home icon 2, score layout 3, score 4, time 5, away icon 6 and
	 * away name 7, with slot 0 left for the root.
	 */
	public static final SparseIntArray idMap;
	
	static {
		idMap = new SparseIntArray();
		idMap.put(com.ralvafen.peswheel.R.id.nameHome, 1);
		idMap.put(com.ralvafen.peswheel.R.id.iconHome, 2);
		idMap.put(com.ralvafen.peswheel.R.id.scoreLayout, 3);
		idMap.put(com.ralvafen.peswheel.R.id.score, 4);
		idMap.put(com.ralvafen.peswheel.R.id.time, 5);
		idMap.put(com.ralvafen.peswheel.R.id.iconAway, 6);
		idMap.put(com.ralvafen.peswheel.R.id.nameAway, 7);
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
	
	public MatchDetailItemBinding(View v, DataBindingComponent bindingComponent) {
		// Count 8 is the root slot plus the seven ids in idMap.
		this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 8, null, MatchDetailItemBinding.idMap));
	}
	
	// The views are mapped once and handed on from here.
	private MatchDetailItemBinding(View v, DataBindingComponent bindingComponent, Object[] bindings) {
		// Arguments go in the order root 0, away icon 6, home icon 2, away name 7, home name 1,
		// score 4, time 5. This follows the base constructor's parameters, not slot order, and
		// swapping the two icon slots or the two name slots would still compile.
		super(bindingComponent, v, (ConstraintLayout)bindings[0], (ImageView)bindings[6], (ImageView)bindings[2], (TextView)bindings[7], (TextView)bindings[1], (TextView)bindings[4], (TextView)bindings[5]);
		LinearLayout scoreLayout = (LinearLayout)bindings[3];
		// The inherited rootLayout has its binding tag cleared before this binding is stored on v.
		this.rootLayout.setTag(null);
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
