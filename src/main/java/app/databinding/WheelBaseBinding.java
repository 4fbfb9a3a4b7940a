/*
 * Declares the views of the wheel screen: an ad container, an add button, description, league name
 * and team name texts, and a WheelView. The constructor only stores them with a local field count
 * of zero, so nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralvafen.peswheel.views.WheelView;

public abstract class WheelBaseBinding extends ViewDataBinding {
  public WheelBaseBinding(Object bindingComponent, View root, FrameLayout adContainer, TextView addButton, TextView descriptionText, TextView leagueNameText, TextView teamNameText, WheelView wheelView) {
    super(bindingComponent, root, 0);
		this.adContainer = adContainer;
		this.addButton = addButton;
		this.descriptionText = descriptionText;
		this.leagueNameText = leagueNameText;
		this.teamNameText = teamNameText;
		this.wheelView = wheelView;
  }

	@NonNull
	public final FrameLayout adContainer;

	@NonNull
	public final TextView addButton;

	@NonNull
	public final TextView descriptionText;

	@NonNull
	public final TextView leagueNameText;

	@NonNull
	public final TextView teamNameText;

	@NonNull
	public final WheelView wheelView;

	/** The guide text under the league name. */
	public TextView getDescription() {
		return descriptionText;
	}
}
