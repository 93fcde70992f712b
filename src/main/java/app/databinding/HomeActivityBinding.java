/*
 * Declares the home screen's views and its bindable view model, and leaves the setter to the
 * subclass. The views are a pager, five tab text views, a click area and a back view. The
 * constructor only stores the views it is handed. HomeActivityBindingImpl decides which laid-out
 * view fills each parameter and registers the five LiveData slots counted in the super call.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zentenia.evocinemas.ui.main.HomeActivityViewModel;

/**
 * Binding for the home screen with its pager and bottom tab bar.
 */
public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clickConstraint;

  @NonNull
  public final TextView homeTab;

  @NonNull
  public final TextView movieTab;

  @NonNull
  public final TextView rewardsTab;

  @NonNull
  public final TextView moreTab;

  /**
   * HomeActivityBindingImpl fills this from the view with id frameLayout.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView venueTab;

  @NonNull
  public final View menuBack;

  /**
   * Read on each rebind and on each tab click. While it is null, every tab shows its deselected
   * look and clicks do nothing.
   */
  @Bindable
  public HomeActivityViewModel viewModel;

  public HomeActivityBinding(@NonNull Object _bindingComponent, @NonNull View _root,
                             @NonNull ConstraintLayout clickConstraint, @NonNull ViewPager2 viewPager,
      @NonNull TextView homeTab, @NonNull TextView movieTab, @NonNull TextView rewardsTab,
      @NonNull TextView moreTab, @NonNull TextView venueTab, @NonNull View menuBack) {
    // The 5 is the number of observed local fields. HomeActivityBindingImpl.onFieldChange handles slots 0 to
    // 4, one for each LiveData it watches.
    super(_bindingComponent, _root, 5);
    this.clickConstraint = clickConstraint;
    this.viewPager = viewPager;
    this.homeTab = homeTab;
    this.movieTab = movieTab;
    this.rewardsTab = rewardsTab;
    this.moreTab = moreTab;
    this.venueTab = venueTab;
    this.menuBack = menuBack;
  }

  /**
   * HomeActivityBindingImpl stores the model and sets bit 0x20, so all five tab blocks recompute
   * on the next pass.
   */
  public abstract void setViewModel(@Nullable HomeActivityViewModel viewModel);
}
