/*
 * Abstract base exposing the league list RecyclerView. A static bind returns the binding that
 * DataBindingUtil attaches to, or creates for, a view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LeagueSelectionBaseBinding extends ViewDataBinding {
	
	public final RecyclerView leagueList;
	
	public LeagueSelectionBaseBinding(Object bindingComponent, View rootView, RecyclerView leagueList) {
		super(bindingComponent, rootView, 0);
		this.leagueList = leagueList;
	}
	
	public static final int defaultFlags = 0;

	public static LeagueSelectionBaseBinding bind(View view) {
		// The generic result is cast to this type, so the view must be the root of a layout whose
		// binding extends it.
		return androidx.databinding.DataBindingUtil.bind(view);
	}
}
