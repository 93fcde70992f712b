/*
 * Holds a tab strip and a ViewPager2 for one layout. It has no variables and observes no fields,
 * so a subclass only supplies the two views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public TabPagerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    // The 0 means no observed local fields, so nothing here can trigger a rebind on its own.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
