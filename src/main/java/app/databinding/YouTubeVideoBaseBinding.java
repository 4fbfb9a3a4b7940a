/*
 * Abstract base for a video screen holding a background view, a related-video RecyclerView, a
 * title and a YouTubePlayerView, each stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class YouTubeVideoBaseBinding extends ViewDataBinding {
	
	public final View background;
	
	public final RecyclerView relatedVideo;
	
	public final TextView title;
	
	public final YouTubePlayerView youtubePlayer;
	
	/**
	 * background is typed as a plain View, so any view class can fill that slot; the other three
	 * parameters need their exact widget types.
	 */
	public YouTubeVideoBaseBinding(Object bindingComponent, View rootView, View background, RecyclerView relatedVideo, TextView title, YouTubePlayerView youtubePlayer) {
		super(bindingComponent, rootView, 0);
		this.background = background;
		this.relatedVideo = relatedVideo;
		this.title = title;
		this.youtubePlayer = youtubePlayer;
	}
}
