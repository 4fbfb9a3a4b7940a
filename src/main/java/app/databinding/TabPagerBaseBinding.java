/*
 * Base binding for a tab strip, a ViewPager2 and an included title bar binding, all filled in by a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final IconTitleBaseBinding titleBar;
    @androidx.annotation.NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public TabPagerBaseBinding(Object _bindingComponent, View _root
        , com.google.android.material.tabs.TabLayout tabLayout, IconTitleBaseBinding titleBar
        , androidx.viewpager2.widget.ViewPager2 viewPager) {
        // One local field: slot 0 tracks the included titleBar binding, which a subclass handles
        // in onFieldChange.
        super(_bindingComponent, _root, 1);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
