/*
 * Holds the purchase screen's TabLayout, root ConstraintLayout and ViewPager2 as fixed fields that
 * a subclass passes in. It declares no variables, so zero observed fields are given to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class PurchaseTabsBaseBinding extends ViewDataBinding {

    public final TabLayout purchaseTabs;

    public final ConstraintLayout rootLayout;

    public final ViewPager2 viewPager;

    public PurchaseTabsBaseBinding(Object obj, View root, TabLayout tabLayout, ConstraintLayout rootLayout, ViewPager2 viewPager2) {
        super(obj, root, 0);
        this.purchaseTabs = tabLayout;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager2;
    }
}
