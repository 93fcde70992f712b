/*
 * Base binding for a purchase screen with tabs: it holds a TabLayout, the root ConstraintLayout
 * and a ViewPager2, observes no fields, and only exposes these three views to its user.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class PurchaseTabsBinding2 extends ViewDataBinding {

  public final TabLayout tabPurchase;

  public final ConstraintLayout layoutRoot;

  public final ViewPager2 viewPager;

  public PurchaseTabsBinding2(Object _bindingComponent, View _root,
      TabLayout tabPurchase, ConstraintLayout layoutRoot, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.tabPurchase = tabPurchase;
    this.layoutRoot = layoutRoot;
    this.viewPager = viewPager;
  }
}
