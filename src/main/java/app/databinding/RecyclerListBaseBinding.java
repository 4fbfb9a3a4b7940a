/*
 * Abstract base that exposes a layout's RecyclerView as recyclerView and registers no observable
 * fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {
	
	public final RecyclerView recyclerView;
	
	public RecyclerListBaseBinding(Object bindingComponent, View rootView, RecyclerView recyclerView) {
		super(bindingComponent, rootView, 0);
		this.recyclerView = recyclerView;
	}
}
