/*
 * Keeps five bottom tabs in step with the view model. Each tab's top icon and text colour follow
 * one Boolean LiveData, and a click on a tab calls selectTab with that tab's position. LiveData
 * changes arrive through onFieldChange, which sets one bit in mDirtyFlags and lets the base class
 * request a rebind; setViewModel and invalidateAll set wider bits. executeBindings snapshots and
 * clears the bits, recomputes only the tabs whose mask is hit, re-registers their LiveData, and
 * then applies the results under the same masks. The click listeners are built in the constructor
 * before the first invalidateAll, so the first pass can attach them.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.ui.main.HomeActivityViewModel;

import app.ui.listeners2.PositionClickListener;

/**
 * Binds the bottom tabs: each tab's icon and text colour follow its selection state in the
 * view model, and a click on a tab selects it there.
 */
public final class HomeActivityBindingImpl extends HomeActivityBinding implements PositionClickListener.PositionCallback {
  /**
   * Maps the four views that have ids to slots 6 to 9 of the bindings array. The root and the five
   * tabs fill slots 0 to 5 without an entry here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.frameLayout, 6);
    sViewsWithIds.put(R.id.bottomNavigationView, 7);
    sViewsWithIds.put(R.id.clickConstraint, 8);
    sViewsWithIds.put(R.id.menu_back, 9);
  }

  /**
   * Each listener is built with this binding as its callback and a number from 1 to 5 that
   * onPositionClick switches on: 1 home, 2 movie, 3 venue, 4 rewards, 5 more.
   */
  public final PositionClickListener homeListener;

  public final PositionClickListener movieListener;

  public final PositionClickListener venueListener;

  public final PositionClickListener rewardsListener;

  public final PositionClickListener moreListener;

  /**
   * Bits 0x1 to 0x10 mark LiveData slots 0 to 4 as changed, 0x20 marks a new view model and 0x40 a
   * full invalidation. It starts at -1, with all bits set, until the constructor's invalidateAll
   * replaces it with 0x40.
   */
  public long mDirtyFlags = -1L;

  public HomeActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 10-slot array from the inflated root, and the private constructor then
    // casts it slot by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private HomeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow HomeActivityBinding's parameter order. viewPager gets slot 6, the view
    // with id frameLayout, and venueTab gets slot 3, although it comes after rewardsTab and
    // moreTab in the argument list.
    super(bindingComponent, root,
        (ConstraintLayout) bindings[8],//clickConstraint
        (ViewPager2) bindings[6],//frameLayout
        (TextView) bindings[1],//homeTab
        (TextView) bindings[2],//movieTab
        (TextView) bindings[4],//rewardsTab
        (TextView) bindings[5],//moreTab
        (TextView) bindings[3],//venueTab
        (View) bindings[9]);// menu_back
    BottomNavigationView bottomNavigationView = (BottomNavigationView) bindings[7];
    // Clears the view tags once mapBindings has read them.
    this.homeTab.setTag(null);
    this.movieTab.setTag(null);
    this.rewardsTab.setTag(null);
    this.moreTab.setTag(null);
    this.venueTab.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, where the data binding library looks
    // it up from the view.
    root.setTag(R.id.dataBinding, this);
    // The listeners must exist before invalidateAll, because the first executeBindings attaches
    // them.
    this.moreListener = new PositionClickListener(this, 5);
    this.homeListener = new PositionClickListener(this, 1);
    this.movieListener = new PositionClickListener(this, 2);
    this.venueListener = new PositionClickListener(this, 3);
    this.rewardsListener = new PositionClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs. 0x40 lies inside every tab mask (0x61, 0x62, 0x64, 0x68,
      // 0x70) and is the click mask itself, so any bit it drops would be recomputed anyway.
      mDirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the initial -1, counts as pending.
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateLiveDataRegistration calls in executeBindings: 0
    // homeVisible, 1 isUserLoggedInState, 2 moreVisible, 3 offersVisible, 4 bookingsVisible. An
    // unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHomeVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelIsUserLoggedInState((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelMoreVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelOffersVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelBookingsVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelHomeVisible(
      androidx.lifecycle.MutableLiveData ViewModelHomeVisible, int fieldId) {
    // A LiveData reports its change with field id 0, and returning true makes the base class
    // request a rebind. Each of the five handlers sets the bit for its slot, here 0x1.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsUserLoggedInState(
      androidx.lifecycle.MutableLiveData ViewModelIsUserLoggedInState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMoreVisible(
      androidx.lifecycle.MutableLiveData ViewModelMoreVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelOffersVisible(
      androidx.lifecycle.MutableLiveData ViewModelOffersVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelBookingsVisible(
      androidx.lifecycle.MutableLiveData ViewModelBookingsVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(@Nullable HomeActivityViewModel Variable) {
    this.viewModel = Variable;
    synchronized (this) {
      // Setting 0x20 makes every tab block run, so each block re-registers against the new model's
      // LiveData, or drops its old observer when the model is null.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(21);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock. A change that lands while bindings run sets
    // its bit again and leads to another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    HomeActivityViewModel variable = this.viewModel;
    Drawable rewardsDrawable;
    int rewardsColor;
    int moreColor;
    Drawable venueDrawable;
    int venueColor;
    int movieColor;
    Drawable moreDrawable;
    Drawable movieDrawable;
    Drawable homeDrawable;
    int homeColor;

    // 0x7f covers all seven change bits. When none is set, every computation below is skipped and
    // nothing is applied.
    if ((dirtyFlags & 0x7fL) != 0L) {

      // The home tab recomputes on its own slot bit or on either wide bit. For example, a
      // homeVisible change sets 0x1; 0x1 & 0x61 is nonzero while 0x1 & 0x62 is zero, so only the
      // home tab is recomputed.
      if ((dirtyFlags & 0x61L) != 0L) {
        LiveData homeVisible = null;
        if (variable != null) {
          homeVisible = variable.homeVisible;
        }
        // Re-registering on each pass moves the observer to whichever LiveData the current model
        // holds, or removes it when there is none.
        updateLiveDataRegistration(0, homeVisible);
        // safeUnbox turns a null value into false, so a missing model or an unset LiveData shows
        // the tab deselected.
        boolean homeSelected = ViewDataBinding.safeUnbox(homeVisible != null ? (Boolean) homeVisible.getValue() : null);
        if ((dirtyFlags & 0x61L) != 0L) {
          if (homeSelected) {
            dirtyFlags |= 0x40000L;
            dirtyFlags |= 0x100000L;
          } else {
            dirtyFlags |= 0x20000L;
            dirtyFlags |= 0x80000L;
          }
        }
        // A selected tab uses white text, and the others use elevate_light_grey.
        homeColor = homeSelected ? ViewDataBinding.getColorFromResource(this.homeTab, R.color.white)
            : ViewDataBinding.getColorFromResource(this.homeTab, R.color.elevate_light_grey);

        if (homeSelected) {
          homeDrawable = AppCompatResources.getDrawable(this.homeTab.getContext(), R.drawable.ic_home_new_selected);
        } else {
          homeDrawable = AppCompatResources.getDrawable(this.homeTab.getContext(), R.drawable.ic_home_new_deselected);
        }
      } else {
        homeColor = 0;
        homeDrawable = null;
      }

      // The rewards tab's selected look follows isUserLoggedInState, which is watched in slot 1.
      if ((dirtyFlags & 0x62L) != 0L) {
        LiveData isUserLoggedInState = null;
        if (variable != null) {
          isUserLoggedInState = variable.isUserLoggedInState;
        }
        updateLiveDataRegistration(1, isUserLoggedInState);
        boolean rewardsSelected = ViewDataBinding.safeUnbox(isUserLoggedInState != null ? (Boolean) isUserLoggedInState.getValue() : null);
        if ((dirtyFlags & 0x62L) != 0L) {
          if (rewardsSelected) {
            dirtyFlags |= 0x1000L;
            dirtyFlags |= 0x10000L;
          } else {
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x8000L;
          }
        }
        rewardsDrawable = AppCompatResources.getDrawable(this.rewardsTab.getContext(),
            rewardsSelected ? R.drawable.ic_menu_rewards_selected : R.drawable.ic_menu_rewards);
        rewardsColor = rewardsSelected ? ViewDataBinding.getColorFromResource(this.rewardsTab, R.color.white)
            : ViewDataBinding.getColorFromResource(this.rewardsTab, R.color.elevate_light_grey);
      } else {
        rewardsDrawable = null;
        rewardsColor = 0;
      }

      if ((dirtyFlags & 0x64L) != 0L) {
        LiveData moreVisible = null;
        if (variable != null) {
          moreVisible = variable.moreVisible;
        }
        updateLiveDataRegistration(2, moreVisible);
        boolean moreSelected = ViewDataBinding.safeUnbox(moreVisible != null ? (Boolean) moreVisible.getValue() : null);
        if ((dirtyFlags & 0x64L) != 0L) {
          if (moreSelected) {
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x4000L;
          } else {
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x2000L;
          }
        }
        moreColor = moreSelected ? ViewDataBinding.getColorFromResource(this.moreTab, R.color.white)
            : ViewDataBinding.getColorFromResource(this.moreTab, R.color.elevate_light_grey);

        if (moreSelected) {
          moreDrawable = AppCompatResources.getDrawable(this.moreTab.getContext(), R.drawable.ic_menu_more_selected);
        } else {
          moreDrawable = AppCompatResources.getDrawable(this.moreTab.getContext(), R.drawable.ic_menu_more);
        }
      } else {
        moreDrawable = null;
        moreColor = 0;
      }

      // The venue tab's look follows offersVisible, which is watched in slot 3.
      if ((dirtyFlags & 0x68L) != 0L) {
        LiveData offersVisible = null;
        if (variable != null) {
          offersVisible = variable.offersVisible;
        }
        updateLiveDataRegistration(3, offersVisible);
        boolean venueSelected = ViewDataBinding.safeUnbox(offersVisible != null ? (Boolean) offersVisible.getValue() : null);
        if ((dirtyFlags & 0x68L) != 0L) {
          if (venueSelected) {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x1000000L;
          } else {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x800000L;
          }
        }
        venueDrawable = AppCompatResources.getDrawable(this.venueTab.getContext(),
            venueSelected ? R.drawable.ic_venue_selected : R.drawable.ic_venue);
        venueColor = venueSelected ? ViewDataBinding.getColorFromResource(this.venueTab, R.color.white)
            : ViewDataBinding.getColorFromResource(this.venueTab, R.color.elevate_light_grey);
      } else {
        venueColor = 0;
        venueDrawable = null;
      }

      // The movie tab's look follows bookingsVisible, which is watched in slot 4.
      if ((dirtyFlags & 0x70L) != 0L) {
        LiveData bookingsVisible = null;
        if (variable != null) {
          bookingsVisible = variable.bookingsVisible;
        }
        updateLiveDataRegistration(4, bookingsVisible);
        boolean movieSelected = ViewDataBinding.safeUnbox(bookingsVisible != null ? (Boolean) bookingsVisible.getValue() : null);
        if ((dirtyFlags & 0x70L) != 0L) {
          if (movieSelected) {
            dirtyFlags |= 0x400000L;
            dirtyFlags |= 0x4000000L;
          } else {
            dirtyFlags |= 0x200000L;
            dirtyFlags |= 0x2000000L;
          }
        }
        movieDrawable = AppCompatResources.getDrawable(this.movieTab.getContext(),
            movieSelected ? R.drawable.ic_movie_new_selected : R.drawable.ic_movie_new);
        movieColor = movieSelected ? ViewDataBinding.getColorFromResource(this.movieTab, R.color.white)
            : ViewDataBinding.getColorFromResource(this.movieTab, R.color.elevate_light_grey);
      } else {
        movieColor = 0;
        movieDrawable = null;
      }
    } else {
      // These defaults only give the locals a value. Every apply mask below lies inside 0x7f, so
      // none of these values is used.
      movieColor = 0;
      movieDrawable = null;
      moreColor = 0;
      moreDrawable = null;
      venueColor = 0;
      venueDrawable = null;
      homeColor = 0;
      homeDrawable = null;
      rewardsDrawable = null;
      rewardsColor = 0;
    }
    // Each apply mask must equal its compute mask. A wider apply mask would set the tab to a null
    // icon and colour 0 from the defaults.
    if ((dirtyFlags & 0x61L) != 0L) {
      TextViewBindingAdapter.setDrawableTop(this.homeTab, homeDrawable);
      this.homeTab.setTextColor(homeColor);
    }
    // Click listeners are attached once, on the first full binding
    if ((dirtyFlags & 0x40L) != 0L) {
      // A later invalidateAll sets 0x40 again and re-attaches the same listener instances.
      this.homeTab.setOnClickListener(this.homeListener);
      this.movieTab.setOnClickListener(this.movieListener);
      this.rewardsTab.setOnClickListener(this.rewardsListener);
      this.moreTab.setOnClickListener(this.moreListener);
      this.venueTab.setOnClickListener(this.venueListener);
    }
    if ((dirtyFlags & 0x70L) != 0L) {
      TextViewBindingAdapter.setDrawableTop(this.movieTab, movieDrawable);
      this.movieTab.setTextColor(movieColor);
    }
    if ((dirtyFlags & 0x62L) != 0L) {
      TextViewBindingAdapter.setDrawableTop(this.rewardsTab, rewardsDrawable);
      this.rewardsTab.setTextColor(rewardsColor);
    }
    if ((dirtyFlags & 0x64L) != 0L) {
      TextViewBindingAdapter.setDrawableTop(this.moreTab, moreDrawable);
      this.moreTab.setTextColor(moreColor);
    }
    if ((dirtyFlags & 0x68L) != 0L) {
      TextViewBindingAdapter.setDrawableTop(this.venueTab, venueDrawable);
      this.venueTab.setTextColor(venueColor);
    }
  }

  @Override
  public final void onPositionClick(int mSourceId) {
    // selectTab takes one flag per tab in the order home, movie, venue, rewards, more. For
    // example, case 3, the venue tab, sets only the third flag. A click while no view model is set
    // does nothing.
    switch(mSourceId) {
      case 5: {
        HomeActivityViewModel viewModel = this.viewModel;
        boolean ViewModelIsNotNull = viewModel != null;
        if (ViewModelIsNotNull) {

          viewModel.selectTab(false, false, false, false, true);
        }
        break;
      }
      case 1: {
        HomeActivityViewModel viewModel = this.viewModel;
        boolean ViewModelIsNotNull = viewModel != null;
        if (ViewModelIsNotNull) {

          viewModel.selectTab(true, false, false, false, false);
        }
        break;
      }
      case 4: {
        HomeActivityViewModel viewModel = this.viewModel;
        boolean ViewModelIsNotNull = viewModel != null;
        if (ViewModelIsNotNull) {

          viewModel.selectTab(false, false, false, true, false);
        }
        break;
      }
      case 3: {
        HomeActivityViewModel viewModel = this.viewModel;
        boolean ViewModelIsNotNull = viewModel != null;
        if (ViewModelIsNotNull) {

          viewModel.selectTab(false, false, true, false, false);
        }
        break;
      }
      case 2: {
        HomeActivityViewModel viewModel = this.viewModel;
        boolean ViewModelIsNotNull = viewModel != null;
        if (ViewModelIsNotNull) {

          viewModel.selectTab(false, true, false, false, false);
        }
        break;
      }
    }
  }
}
