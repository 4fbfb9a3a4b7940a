/*
 * Binds the league detail screen: a header with back button, icon and title, a tab strip over a
 * ViewPager2, an error message and a VeilLayout, plus eight included skeleton item layouts. The
 * public constructor maps all 17 slots once. The private one passes the root and eight views to
 * MainBaseBinding and keeps the eight included bindings as fields. executeBindings,
 * hasPendingBindings and invalidateAll each handle this binding's dirty flag first and then every
 * skeleton binding in turn.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.skydoves.androidveil.VeilLayout;

public final class LeagueDetailBinding extends MainBaseBinding {

	/**
	 * Describes layouts included inside another view of this layout, here the skeleton items
	 * nested in slot 1.
	 */
	public static final ViewDataBinding.IncludedLayouts includes;
	
	public static final SparseIntArray idMap;
	
	static {
		// There are 17 slots: 0 is the root, 1 the header, 2 through 9 the included skeletons and
		// 10 through 16 the id-mapped views.
		includes = new ViewDataBinding.IncludedLayouts(17);
		// Inside the view in slot 1, each of the eight included layouts gets its own slot from 2
		// to 9, paired with its layout resource. mapBindings stores a binding for each include in
		// that slot rather than a plain view.
		includes.setIncludes(1, new String[]{"item_league_detail_skeleton", "item_league_detail_skeleton", "item_league_detail_skeleton", "item_league_detail_skeleton", "item_league_detail_skeleton", "item_league_detail_skeleton", "item_league_detail_skeleton", "item_league_detail_skeleton"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9}, new int[]{com.ralvafen.peswheel.R.layout.item_league_detail_skeleton, com.ralvafen.peswheel.R.layout.item_league_detail_skeleton, com.ralvafen.peswheel.R.layout.item_league_detail_skeleton, com.ralvafen.peswheel.R.layout.item_league_detail_skeleton, com.ralvafen.peswheel.R.layout.item_league_detail_skeleton, com.ralvafen.peswheel.R.layout.item_league_detail_skeleton, com.ralvafen.peswheel.R.layout.item_league_detail_skeleton, com.ralvafen.peswheel.R.layout.item_league_detail_skeleton});
		idMap = new SparseIntArray();
		// Ids take slots 10 to 16, after the include slots, so they never collide with indexes 0
		// to 9.
		idMap.put(com.ralvafen.peswheel.R.id.buttonBack, 10);
		idMap.put(com.ralvafen.peswheel.R.id.icon, 11);
		idMap.put(com.ralvafen.peswheel.R.id.title, 12);
		idMap.put(com.ralvafen.peswheel.R.id.tabLayout, 13);
		idMap.put(com.ralvafen.peswheel.R.id.viewPager, 14);
		idMap.put(com.ralvafen.peswheel.R.id.errorMessage, 15);
		idMap.put(com.ralvafen.peswheel.R.id.veilLayout, 16);
	}
	
	/**
	 * All bits are set at start, so the screen counts as pending until executeBindings first runs.
	 */
	public long dirtyFlags = -1L;
	
	public final PlainBase skeletonItem1;
	
	public final PlainBase skeletonItem2;
	
	public final PlainBase skeletonItem3;
	
	public final PlainBase skeletonItem4;
	
	public final PlainBase skeletonItem5;
	
	public final PlainBase skeletonItem6;
	
	public final PlainBase skeletonItem7;
	
	public final PlainBase skeletonItem8;
	
	@Override
	public final void executeBindings() {
		synchronized (this) {	
			this.dirtyFlags = 0L;
		}
		// Each included binding is flushed right after this one, so its views update in the same
		// pass.
		this.skeletonItem1.executePendingBindings();
		this.skeletonItem2.executePendingBindings();
		this.skeletonItem3.executePendingBindings();
		this.skeletonItem4.executePendingBindings();
		this.skeletonItem5.executePendingBindings();
		this.skeletonItem6.executePendingBindings();
		this.skeletonItem7.executePendingBindings();
		this.skeletonItem8.executePendingBindings();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Only the parent's flag is read under the lock. The children are asked afterwards,
			// and the first one with pending work makes the result true.
			if (this.dirtyFlags != 0L) return true;
		}
		if (this.skeletonItem1.hasPendingBindings()) return true;
		if (this.skeletonItem2.hasPendingBindings()) return true;
		if (this.skeletonItem3.hasPendingBindings()) return true;
		if (this.skeletonItem4.hasPendingBindings()) return true;
		if (this.skeletonItem5.hasPendingBindings()) return true;
		if (this.skeletonItem6.hasPendingBindings()) return true;
		if (this.skeletonItem7.hasPendingBindings()) return true;
		if (this.skeletonItem8.hasPendingBindings()) return true;
		return false;
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		} 
		// Every child is invalidated before this binding requests its own rebind.
		this.skeletonItem1.invalidateAll();
		this.skeletonItem2.invalidateAll();
		this.skeletonItem3.invalidateAll();
		this.skeletonItem4.invalidateAll();
		this.skeletonItem5.invalidateAll();
		this.skeletonItem6.invalidateAll();
		this.skeletonItem7.invalidateAll();
		this.skeletonItem8.invalidateAll();
		this.requestRebind();
	}
	
	public LeagueDetailBinding(View v, DataBindingComponent bindingComponent) {
		this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 17, LeagueDetailBinding.includes, LeagueDetailBinding.idMap));
	}
	
	// The views are mapped once and handed on from here.
	private LeagueDetailBinding(View v, DataBindingComponent bindingComponent, Object[] bindings) {
		// Slot-to-parameter order: back 10, title 12, icon 11, header 1, tabs 13, errorMessage 15,
		// veil 16, pager 14.
		super(bindingComponent, v, (ImageView)bindings[10], (TextView)bindings[12], (ImageView)bindings[11], (LinearLayout)bindings[1], (TabLayout)bindings[13], (TextView)bindings[15], (VeilLayout)bindings[16], (ViewPager2)bindings[14]);
		// Slot 0 is the screen's root and must be a ConstraintLayout.
		ConstraintLayout layout = (ConstraintLayout)bindings[0];
		PlainBase plainItem1 = (PlainBase)bindings[2];
		this.skeletonItem1 = plainItem1;
		// A null include slot is skipped. Non-null children are registered as contained bindings
		// of this one.
		if (plainItem1 != null) {
			setContainedBinding(plainItem1);
		}
		PlainBase plainItem2 = (PlainBase)bindings[3];
		this.skeletonItem2 = plainItem2;
		if (plainItem2 != null) {
			setContainedBinding(plainItem2);
		}
		PlainBase plainItem3 = (PlainBase)bindings[4];
		this.skeletonItem3 = plainItem3;
		if (plainItem3 != null) {
			setContainedBinding(plainItem3);
		}
		PlainBase plainItem4 = (PlainBase)bindings[5];
		this.skeletonItem4 = plainItem4;
		if (plainItem4 != null) {
			setContainedBinding(plainItem4);
		}
		PlainBase plainItem5 = (PlainBase)bindings[6];
		this.skeletonItem5 = plainItem5;
		if (plainItem5 != null) {
			setContainedBinding(plainItem5);
		}
		PlainBase plainItem6 = (PlainBase)bindings[7];
		this.skeletonItem6 = plainItem6;
		if (plainItem6 != null) {
			setContainedBinding(plainItem6);
		}
		PlainBase plainItem7 = (PlainBase)bindings[8];
		this.skeletonItem7 = plainItem7;
		if (plainItem7 != null) {
			setContainedBinding(plainItem7);
		}
		PlainBase plainItem8 = (PlainBase)bindings[9];
		this.skeletonItem8 = plainItem8;
		if (plainItem8 != null) {
			setContainedBinding(plainItem8);
		}
		// The header is a bound view in its own right, as slot 1 and parent of the includes, so
		// its tag is cleared like the root's.
		this.header.setTag(null);
		layout.setTag(null);
		v.setTag(com.ralvafen.peswheel.R.id.dataBinding, this);
		// invalidateAll also calls invalidateAll on all eight skeleton fields, so each of them
		// must be non-null by now or construction fails.
		this.invalidateAll();
	}
	
	/**
	 * Nothing is observed, so a field change never triggers a rebind; setVariable likewise accepts
	 * no variable id.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		return false;
	}
}
