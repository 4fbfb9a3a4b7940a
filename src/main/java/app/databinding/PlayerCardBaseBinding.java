/*
 * Declares the views of a player card: a player name and three ranked entries, each with a
 * position, icon, name and value, plus three constraint Groups. The constructor only stores the
 * views it receives. The subclass finds those views in the inflated layout and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerCardBaseBinding extends ViewDataBinding {
  public static final int sNoIncludeId = 0;

	/**
	 * In PlayerCardBinding this is slot 0 of the mapped views, the layout's root, so it is the
	 * same object as the root passed to the constructor.
	 */
	@NonNull
	public final CardView cardRoot;

	@NonNull
	public final ImageView firstIcon;

	@NonNull
	public final TextView firstName;

	@NonNull
	public final TextView firstPosition;

	@NonNull
	public final TextView firstValue;

	@NonNull
	public final androidx.constraintlayout.widget.Group group1;

	@NonNull
	public final androidx.constraintlayout.widget.Group group2;

	@NonNull
	public final androidx.constraintlayout.widget.Group group3;

	@NonNull
	public final TextView playerName;

	@NonNull
	public final ImageView secondIcon;

	@NonNull
	public final TextView secondName;

	@NonNull
	public final TextView secondPosition;

	@NonNull
	public final TextView secondValue;

	@NonNull
	public final ImageView thirdIcon;

	@NonNull
	public final TextView thirdName;

	@NonNull
	public final TextView thirdPosition;

	@NonNull
	public final TextView thirdValue;

  public PlayerCardBaseBinding(Object bindingComponent, View root, CardView cardRoot, ImageView firstIcon, TextView firstName, TextView firstPosition, TextView firstValue, androidx.constraintlayout.widget.Group group1, androidx.constraintlayout.widget.Group group2, androidx.constraintlayout.widget.Group group3, TextView playerName, ImageView secondIcon, TextView secondName, TextView secondPosition, TextView secondValue, ImageView thirdIcon, TextView thirdName, TextView thirdPosition, TextView thirdValue) {
    // The third argument is ViewDataBinding's local field count; zero means this binding registers
    // no observables and onFieldChange is never routed any field.
    super(bindingComponent, root, 0);

    this.cardRoot = cardRoot;
    this.firstIcon = firstIcon;
    this.firstName = firstName;
    this.firstPosition = firstPosition;
    this.firstValue = firstValue;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.playerName = playerName;
    this.secondIcon = secondIcon;
    this.secondName = secondName;
    this.secondPosition = secondPosition;
    this.secondValue = secondValue;
    this.thirdIcon = thirdIcon;
    this.thirdName = thirdName;
    this.thirdPosition = thirdPosition;
    this.thirdValue = thirdValue;
  }
}
