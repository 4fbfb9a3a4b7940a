/*
 * Declares the views of a profile list item, a root ConstraintLayout with two images and four
 * texts, with no observed fields. bind looks up or creates the binding for an existing view. The
 * three getters expose some of these views under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileItemBaseBinding extends ViewDataBinding {
  public static final int sNoIncludeId = 0;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final ImageView firstImage;

	@NonNull
	public final ImageView secondImage;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView valueText;

	@NonNull
	public final TextView extraText;

  public ProfileItemBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageView firstImage, ImageView secondImage, TextView titleText, TextView subtitleText, TextView valueText, TextView extraText) {
    super(bindingComponent, root, 0);

    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.extraText = extraText;
  }

  /**
   * Returns the binding DataBindingUtil finds or creates for the view, cast to this type by
   * generic inference.
   */
  public static ProfileItemBaseBinding bind(View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  /**
   * The home icon is secondImage, while the away icon below is firstImage.
   */
  public ImageView getIconHome() {
    return secondImage;
  }

  public ImageView getIconAway() {
    return firstImage;
  }

  public TextView getTime() {
    return extraText;
  }
}
