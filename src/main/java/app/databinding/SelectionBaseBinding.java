/*
 * Declares the views and the two view model variables of a selection screen: an ad container, a
 * confirm button, a name input, a league name label, a list and a ViewPager2. SelectionBinding
 * implements the two setters, which store the model and set a dirty bit.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.di.MainViewModel;
import app.clicks.LeagueViewModel;

public abstract class SelectionBaseBinding extends ViewDataBinding {
  public SelectionBaseBinding(Object bindingComponent, View root, FrameLayout adContainer, TextView confirmButton, EditText nameInput, TextView leagueNameText, RecyclerView selectionList, ViewPager2 viewPager) {
    // The local field count of 1 gives the single slot in which SelectionBinding registers the
    // league LiveData.
    super(bindingComponent, root, 1);
		this.adContainer = adContainer;
		this.confirmButton = confirmButton;
		this.nameInput = nameInput;
		this.leagueNameText = leagueNameText;
		this.selectionList = selectionList;
		this.viewPager = viewPager;
  }

	@NonNull
	public final FrameLayout adContainer;

	@NonNull
	public final TextView confirmButton;

	@NonNull
	public final EditText nameInput;

	@NonNull
	public final TextView leagueNameText;

	@NonNull
	public final RecyclerView selectionList;

	@NonNull
	public final ViewPager2 viewPager;

	@Nullable
	public MainViewModel teamViewModel;

	public abstract void setTeamViewModel(@Nullable MainViewModel teamViewModel);

	@Nullable
	public LeagueViewModel leagueViewModel;

	public abstract void setLeagueViewModel(@Nullable LeagueViewModel leagueViewModel);

}
