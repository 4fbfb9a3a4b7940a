/*
 * Base binding for the main screen. The subclass constructor sets its bottom navigation bar and
 * its ViewPager2 once, as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBase extends ViewDataBinding {

    public final BottomNavigationView bottomNavView;
    public final ViewPager2 viewPager;

    public MainBase(Object _bindingComponent, View _root, BottomNavigationView bottomNavView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.bottomNavView = bottomNavView;
        this.viewPager = viewPager;
    }
}
