/*
 * Holds a logo image, a TabLayout and a ViewPager2 for a tabbed screen, stored exactly as given,
 * with no observed fields. Nothing here connects the tabs to the pager's pages.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    public final ImageView logoImage;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;

    public TabbedPagerBinding(Object bindingComponent, View view, ImageView logoImage, TabLayout tabLayout, ViewPager2 pager) {
        super(bindingComponent, view, 0);
        this.logoImage = logoImage;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
