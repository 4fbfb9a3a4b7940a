/*
 * Declares the views of one standings row held in a root LinearLayout: rank, an icon and name,
 * matches, win, draw, lose, goals, dif and points. No local fields are observed. The static bind
 * helper and getIcon give callers an existing row's binding and its icon.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StandingsRowBaseBinding extends ViewDataBinding {
  public static final int sNoIncludeId = 0;

	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public final TextView difText;

	@NonNull
	public final TextView drawText;

	@NonNull
	public final TextView goalsText;

	@NonNull
	public final ImageView iconImage;

	@NonNull
	public final TextView loseText;

	@NonNull
	public final TextView matchesText;

	@NonNull
	public final TextView nameText;

	@NonNull
	public final TextView pointsText;

	@NonNull
	public final TextView rankText;

	@NonNull
	public final TextView winText;

  public StandingsRowBaseBinding(Object bindingComponent, View root, LinearLayout rootLayout, TextView difText, TextView drawText, TextView goalsText, ImageView iconImage, TextView loseText, TextView matchesText, TextView nameText, TextView pointsText, TextView rankText, TextView winText) {
    super(bindingComponent, root, 0);

    this.rootLayout = rootLayout;
    this.difText = difText;
    this.drawText = drawText;
    this.goalsText = goalsText;
    this.iconImage = iconImage;
    this.loseText = loseText;
    this.matchesText = matchesText;
    this.nameText = nameText;
    this.pointsText = pointsText;
    this.rankText = rankText;
    this.winText = winText;
  }

    /**
     * Returns the binding DataBindingUtil finds or creates for the view, cast to this type by
     * generic inference.
     */
    public static StandingsRowBaseBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    public android.widget.ImageView getIcon() {
        return iconImage;
    }
}
