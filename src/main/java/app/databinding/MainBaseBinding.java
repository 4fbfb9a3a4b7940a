/*
 * Abstract base for a detail screen with a back button, title, icon, header row, tab strip, error
 * message, veil overlay and ViewPager2. One constructor stores each as a final field for
 * subclasses such as LeagueDetailBinding to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.skydoves.androidveil.VeilLayout;

public abstract class MainBaseBinding extends ViewDataBinding {
	
	public final ImageView back;
	
	public final TextView title;
	
	public final ImageView icon;
	
	public final LinearLayout header;
	
	public final TabLayout tabLayout;
	
	public final TextView errorMessage;
	
	public final VeilLayout veilLayout;
	
	public final ViewPager2 viewPager;
	
	/**
	 * After rootView the parameter order is back, title, icon, header, tabs, error message, veil,
	 * pager. Callers must keep exactly this order, because the two ImageViews or the two TextViews
	 * could be swapped without a type error.
	 */
	public MainBaseBinding(Object bindingComponent, View rootView, ImageView back, TextView title, ImageView icon, LinearLayout header, TabLayout tabLayout, TextView errorMessage, VeilLayout veilLayout, ViewPager2 viewPager) {
		super(bindingComponent, rootView, 0);
		this.back = back;
		this.title = title;
		this.icon = icon;
		this.header = header;
		this.tabLayout = tabLayout;
		this.errorMessage = errorMessage;
		this.veilLayout = veilLayout;
		this.viewPager = viewPager;
	}
}
