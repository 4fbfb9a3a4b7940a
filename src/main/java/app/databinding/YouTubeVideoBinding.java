/*
 * Binds a video screen on a ConstraintLayout root with a player, background, title and
 * related-video list. The public constructor maps five slots once through idMap, and the private
 * one passes four of them to the base class and clears the root's tag. No variables are bound, so
 * rebinding only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class YouTubeVideoBinding extends YouTubeVideoBaseBinding {

	/**
	 * The slots are player 1, background 2, title 3 and related list 4, with slot 0 left for the
	 * root.
	 */
	public static final SparseIntArray idMap;
	
	static {
		idMap = new SparseIntArray();
		idMap.put(com.ralvafen.peswheel.R.id.youtubePlayer, 1);
		idMap.put(com.ralvafen.peswheel.R.id.background, 2);
		idMap.put(com.ralvafen.peswheel.R.id.title, 3);
		idMap.put(com.ralvafen.peswheel.R.id.relatedVideo, 4);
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
	
	public YouTubeVideoBinding(View v, DataBindingComponent bindingComponent) {
		// Count 5 is the root slot plus the four ids.
		this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 5, null, YouTubeVideoBinding.idMap));
	}
	
	// The views are mapped once and handed on from here.
	private YouTubeVideoBinding(View v, DataBindingComponent bindingComponent, Object[] bindings) {
		// The base takes background, related list, title and player, so the slots are read as 2,
		// 4, 3, 1 rather than in slot order.
		super(bindingComponent, v, (View)bindings[2], (RecyclerView)bindings[4], (TextView)bindings[3], (YouTubePlayerView)bindings[1]);
		ConstraintLayout layout = (ConstraintLayout)bindings[0];
		// Clearing the root's binding tag before storing this binding on v under R.id.dataBinding
		// makes a lookup from the view return this binding.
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
