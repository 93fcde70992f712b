/*
 * Drives a menu screen from a MyEvoViewModel. setViewModel and LiveData change notifications set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes a snapshot of those bits
 * and updates only the views whose inputs changed. The guest-service flag shows or hides the
 * container and flips the arrow on labelTxtView1. The login flag switches visibility, lock
 * drawables and enabled states on several labels, and the app version fills labelTxtView20. Click
 * listeners are attached once per full invalidation and call back into onPositionClick, which
 * reads the view model current at click time and forwards a fixed menu key.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listeners2.PositionClickListener;
import com.zentenia.evocinemas.ui.main.myevo.MyEvoViewModel;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds three MyEvoViewModel LiveData values to visibility, drawables, enabled state and text, and
 * routes menu clicks to onMenuItemClicked. Each LiveData has a local field id: 0 for
 * guestServiceToggle, 1 for isLoggedIn and 2 for appVersion. That id is its registration slot, its
 * case in onFieldChange, and the shift of its dirty bit (1 << id). All three must stay in step.
 */
public final class MyEvoFragmentBinding extends MyEvoBinding implements PositionClickListener.PositionCallback {
  /**
   * Each id maps to a slot from 28 to 51 of the array that mapBindings fills. The constructor
   * reads slots 0 to 27 plus 39 and 42, so the 52 passed to mapBindings must stay one above the
   * largest slot.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.scrollView2, 28);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.constraintLayout17, 29);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.constraintLayout19, 30);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.imageView23, 31);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.guideline2, 32);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.textView62, 33);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.imageView24, 34);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.textView63, 35);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.imageView25, 36);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.textView65, 37);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.imageView26, 38);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.joinoffer_tv, 39);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.joinoffer_tv2, 40);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.textView79, 41);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.username_tv, 42);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.guideline3, 43);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.textView69, 44);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.textView70, 45);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.constraintLayout18, 46);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.helpGuestServiceLayout, 47);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.view9, 48);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.view10, 49);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.view8, 50);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.textView59, 51);
  }
  // views
  public final ConstraintLayout mainLayout;
  // listeners
  public final PositionClickListener mClickCallback9;
  public final PositionClickListener mClickCallback21;
  public final PositionClickListener mClickCallback12;
  public final PositionClickListener mClickCallback10;
  public final PositionClickListener mClickCallback13;
  public final PositionClickListener mClickCallback7;
  public final PositionClickListener mClickCallback19;
  public final PositionClickListener mClickCallback6;
  public final PositionClickListener mClickCallback22;
  public final PositionClickListener mClickCallback20;
  public final PositionClickListener mClickCallback8;
  public final PositionClickListener mClickCallback23;
  public final PositionClickListener mClickCallback1;
  public final PositionClickListener mClickCallback16;
  public final PositionClickListener mClickCallback4;
  public final PositionClickListener mClickCallback18;
  public final PositionClickListener mClickCallback5;
  public final PositionClickListener mClickCallback17;
  public final PositionClickListener mClickCallback11;
  public final PositionClickListener mClickCallback14;
  public final PositionClickListener mClickCallback2;
  public final PositionClickListener mClickCallback3;
  public final PositionClickListener mClickCallback15;

  /**
   * Collects all 52 slots from the inflated root and delegates; the private constructor then wires
   * the views and schedules the first binding pass.
   */
  public MyEvoFragmentBinding(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 52, null, sViewsWithIds));
  }

  private MyEvoFragmentBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    // Slots are cast in the order the superclass constructor's parameters expect, not in slot
    // order. Slots 39 and 42 are the id-mapped joinoffer_tv and username_tv; every other slot
    // passed here is below 28 and so has no entry in sViewsWithIds.
    super(component, root, (LinearLayout) bindings[14], (TextView) bindings[13], (TextView) bindings[39], (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[21], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[19], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[20], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[42]);
    // Mapped views have their tags cleared once mapBindings has found them, and setRootTag then
    // marks the root with this binding.
    this.container.setTag(null);
    this.labelTxtView1.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Slot 5 is kept by this class rather than the superclass; its visibility follows the login
    // flag in executeBindings.
    this.mainLayout = (ConstraintLayout) bindings[5];
    this.mainLayout.setTag(null);
    this.labelTxtView3.setTag(null);
    this.labelTxtView4.setTag(null);
    this.labelTxtView5.setTag(null);
    this.labelTxtView6.setTag(null);
    this.labelTxtView7.setTag(null);
    this.labelTxtView8.setTag(null);
    this.labelTxtView9.setTag(null);
    this.labelTxtView10.setTag(null);
    this.labelTxtView11.setTag(null);
    this.labelTxtView12.setTag(null);
    this.labelTxtView13.setTag(null);
    this.labelTxtView14.setTag(null);
    this.labelTxtView15.setTag(null);
    this.labelTxtView16.setTag(null);
    this.labelTxtView17.setTag(null);
    this.labelTxtView18.setTag(null);
    this.labelTxtView19.setTag(null);
    this.labelTxtView20.setTag(null);
    this.labelTxtView21.setTag(null);
    this.labelTxtView22.setTag(null);
    this.labelTxtView23.setTag(null);
    this.labelTxtView24.setTag(null);
    this.labelTxtView25.setTag(null);
    this.labelTxtView26.setTag(null);
    setRootTag(root);
    // listeners
    mClickCallback9 = new PositionClickListener(this, 9);
    mClickCallback21 = new PositionClickListener(this, 21);
    mClickCallback12 = new PositionClickListener(this, 12);
    mClickCallback10 = new PositionClickListener(this, 10);
    mClickCallback13 = new PositionClickListener(this, 13);
    mClickCallback7 = new PositionClickListener(this, 7);
    mClickCallback19 = new PositionClickListener(this, 19);
    mClickCallback6 = new PositionClickListener(this, 6);
    mClickCallback22 = new PositionClickListener(this, 22);
    mClickCallback20 = new PositionClickListener(this, 20);
    mClickCallback8 = new PositionClickListener(this, 8);
    mClickCallback23 = new PositionClickListener(this, 23);
    mClickCallback1 = new PositionClickListener(this, 1);
    mClickCallback16 = new PositionClickListener(this, 16);
    mClickCallback4 = new PositionClickListener(this, 4);
    mClickCallback18 = new PositionClickListener(this, 18);
    mClickCallback5 = new PositionClickListener(this, 5);
    mClickCallback17 = new PositionClickListener(this, 17);
    mClickCallback11 = new PositionClickListener(this, 11);
    mClickCallback14 = new PositionClickListener(this, 14);
    mClickCallback2 = new PositionClickListener(this, 2);
    mClickCallback3 = new PositionClickListener(this, 3);
    mClickCallback15 = new PositionClickListener(this, 15);
    // invalidateAll sets only bit 0x10, which makes the first pass compute every view and attach
    // the listeners built just above.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 alone forces a full pass, because every block mask in executeBindings (0x19,
        // 0x1a, 0x1c and 0x10 itself) includes it. Assigning instead of or-ing drops other pending
        // bits, which that full pass covers anyway.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones value the field starts with.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true makes the library request a rebind. A slot other than 0, 1 or 2 returns false
    // and marks nothing.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelGuestServiceToggle(fieldId);
      }
      case 1: {
        return onChangeViewModelIsLoggedIn(fieldId);
      }
      case 2: {
        return onChangeViewModelAppVersion(fieldId);
      }
    }
    return false;
  }
  private boolean onChangeViewModelGuestServiceToggle(int fieldId) {
    // Only fieldId 0, the id a LiveData value change arrives with, sets the bit. Any other id
    // returns false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoggedIn(int fieldId) {
    // Same rule for the login flag, marking bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAppVersion(int fieldId) {
    // Same rule for the app version, marking bit 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.guestServiceToggle
        flag 1 (0x2L): viewModel.isLoggedIn
        flag 2 (0x4L): viewModel.appVersion
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
  @Override
  public final void executeBindings() {
    // Taking the snapshot and clearing under the lock means a change that arrives while views
    // update sets a fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelGuestServiceToggleGetValue = false;
    java.lang.String stringValueOfViewModelAppVersionGetValue = null;
    LiveData<java.lang.Boolean> viewModelIsLoggedIn = null;
    int viewModelGuestServiceToggleViewContainerAndroidVisibilityViewGONEViewVISIBLE = 0;
    int viewModelIsLoggedInViewLabelTxtView18AndroidVisibilityViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggedInGet = false;
    java.lang.Boolean viewModelIsLoggedInGetValue = null;
    LiveData<java.lang.Boolean> viewModelGuestServiceToggle = null;
    int viewModelIsLoggedInViewLabelTxtView23AndroidVisibilityViewVISIBLEViewGONE = 0;
    Drawable viewModelGuestServiceToggleLabelTxtView1AndroidDrawableArrowViewModelGuestServiceToggleGetImageResExpandedImageResCollapsed = null;
    LiveData<java.lang.String> viewModelAppVersion = null;
    int viewModelIsLoggedInViewContainerAndroidVisibilityViewGONEViewVISIBLE = 0;
    // Read once, so every block in this pass works from the same view model even if setViewModel
    // runs meanwhile.
    MyEvoViewModel viewModel = mViewModel;
    Drawable viewModelIsLoggedInLabelTxtView9AndroidDrawableLockNull = null;
    Drawable viewModelIsLoggedInLabelTxtView6AndroidDrawableLockNull = null;
    Drawable viewModelIsLoggedInLabelTxtView7AndroidDrawableLockNull = null;

    // 0x1f is the union of all five bits, so any pending change enters the compute stage; the
    // view-updating blocks further down test the same masks again.
    if ((dirtyFlags & 0x1fL) != 0) {



        // Mask 0x19 is the toggle bit 0x1 plus the view-model bit 0x8 and the full-invalidation
        // bit 0x10. For example, setViewModel leaves 0x8, and 0x8 & 0x19 is nonzero, so the toggle
        // is read and registered again.
        if ((dirtyFlags & 0x19L) != 0) {

                // With no view model the LiveData stays null and the value keeps its false
                // default, which hides the container and picks the collapsed arrow.
                if (viewModel != null) {
                    // read viewModel.guestServiceToggle
                    viewModelGuestServiceToggle = viewModel.guestServiceToggle;
                }
                // Slot 0 pairs with case 0 in onFieldChange and bit 0x1. With a null view model null is
                // passed, which drops any earlier registration in this slot.
                updateLiveDataRegistration(0, viewModelGuestServiceToggle);


                // A LiveData with no value yet returns null from getValue, and safeUnbox turns
                // that null into false.
                if (viewModelGuestServiceToggle != null) {
                    // read viewModel.guestServiceToggle.getValue()
                    viewModelGuestServiceToggleGetValue = viewModelGuestServiceToggle.getValue();
                }


                // read ViewModel.guestServiceToggle.getValue()
                viewModelGuestServiceToggleGetValue = ViewDataBinding.safeUnbox(viewModelGuestServiceToggleGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelGuestServiceToggleGetValue) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read ViewModel.guestServiceToggle.getValue() ? View.VISIBLE : View.GONE
                viewModelGuestServiceToggleViewContainerAndroidVisibilityViewGONEViewVISIBLE = ((viewModelGuestServiceToggleGetValue) ? (View.VISIBLE) : (View.GONE));
                // read ViewModel.guestServiceToggle.getValue() ? @drawable/ic_arrow_expanded : @drawable/ic_arrow_collapsed
                viewModelGuestServiceToggleLabelTxtView1AndroidDrawableArrowViewModelGuestServiceToggleGetImageResExpandedImageResCollapsed = AppCompatResources.getDrawable(labelTxtView1.getContext(),viewModelGuestServiceToggleGetValue ? com.zentenia.evocinemas.R.drawable.ic_arrow_expanded : com.zentenia.evocinemas.R.drawable.ic_arrow_collapsed);
        }

            // Mask 0x1a covers the login bit 0x2 with 0x8 and 0x10. A login change alone sets 0x2,
            // which misses 0x19 and 0x1c, so only this block and its view updates run.
            if ((dirtyFlags & 0x1aL) != 0) {

                // A null view model and a null value both end as false, which here means the
                // logged-out state: lock drawables, disabled labels and the logged-out visibility
                // set.
                if (viewModel != null) {
                    // read viewModel.isLoggedIn
                    viewModelIsLoggedIn = viewModel.isLoggedIn;
                }
                // Slot 1 pairs with case 1 in onFieldChange and bit 0x2.
                updateLiveDataRegistration(1, viewModelIsLoggedIn);


                if (viewModelIsLoggedIn != null) {
                    // read viewModel.isLoggedIn.getValue()
                    viewModelIsLoggedInGetValue = viewModelIsLoggedIn.getValue();
                }


                // read ViewModel.isLoggedIn.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggedInGet = ViewDataBinding.safeUnbox(viewModelIsLoggedInGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggedInGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read ViewModel.isLoggedIn.getValue() ? null : @drawable/lock
                viewModelIsLoggedInLabelTxtView7AndroidDrawableLockNull = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggedInGet ? null : AppCompatResources.getDrawable(labelTxtView7.getContext(),com.zentenia.evocinemas.R.drawable.lock);
                // read ViewModel.isLoggedIn.getValue() ? View.VISIBLE : View.GONE
                viewModelIsLoggedInViewContainerAndroidVisibilityViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggedInGet) ? (View.VISIBLE) : (View.GONE));
                // read ViewModel.isLoggedIn.getValue() ? null : @drawable/lock
                viewModelIsLoggedInLabelTxtView9AndroidDrawableLockNull = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggedInGet ? null : AppCompatResources.getDrawable(labelTxtView9.getContext(),com.zentenia.evocinemas.R.drawable.lock);
                // read ViewModel.isLoggedIn.getValue() ? null : @drawable/lock
                viewModelIsLoggedInLabelTxtView6AndroidDrawableLockNull = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggedInGet ? null : AppCompatResources.getDrawable(labelTxtView6.getContext(),com.zentenia.evocinemas.R.drawable.lock);
                // read ViewModel.isLoggedIn.getValue() ? View.VISIBLE : View.GONE
                viewModelIsLoggedInViewLabelTxtView18AndroidVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggedInGet) ? (View.VISIBLE) : (View.GONE));
                // read ViewModel.isLoggedIn.getValue() ? View.GONE : View.VISIBLE
                viewModelIsLoggedInViewLabelTxtView23AndroidVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggedInGet) ? (View.GONE) : (View.VISIBLE));
        }

            // Mask 0x1c covers the version bit 0x4 with 0x8 and 0x10, so a version change alone
            // recomputes only the label text.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.appVersion
                    viewModelAppVersion = viewModel.appVersion;
                }
                // Slot 2 pairs with case 2 in onFieldChange and bit 0x4.
                updateLiveDataRegistration(2, viewModelAppVersion);


                // A null from any step (no view model, no LiveData or no value) reaches the
                // concatenation below, and Java string concatenation renders it as the text null
                // after the prefix.
                if (viewModelAppVersion != null) {
                    // read viewModel.appVersion.getValue()
                    stringValueOfViewModelAppVersionGetValue = viewModelAppVersion.getValue();
                }


                // read ("App Version ") + (ViewModel.appVersion.getValue())
                stringValueOfViewModelAppVersionGetValue = "App Version " + stringValueOfViewModelAppVersionGetValue;
        }
    }
    // Applies the toggle results: the container's visibility and the end drawable of
    // labelTxtView1, both following the same boolean.
    if ((dirtyFlags & 0x19L) != 0) {

        this.container.setVisibility(viewModelGuestServiceToggleViewContainerAndroidVisibilityViewGONEViewVISIBLE);
        TextViewBindingAdapter.setDrawableEnd(this.labelTxtView1, viewModelGuestServiceToggleLabelTxtView1AndroidDrawableArrowViewModelGuestServiceToggleGetImageResExpandedImageResCollapsed);
    }
    // Only a full invalidation sets 0x10, so listeners are attached once rather than on each
    // view-model change. They read mViewModel at click time, so a new view model needs no
    // re-attachment. labelTxtView20 and labelTxtView24 get no listener.
    if ((dirtyFlags & 0x10L) != 0) {

        this.labelTxtView1.setOnClickListener(mClickCallback11);
        this.labelTxtView3.setOnClickListener(mClickCallback15);
        this.labelTxtView4.setOnClickListener(mClickCallback14);
        this.labelTxtView5.setOnClickListener(mClickCallback18);
        this.labelTxtView6.setOnClickListener(mClickCallback5);
        this.labelTxtView7.setOnClickListener(mClickCallback6);
        this.labelTxtView8.setOnClickListener(mClickCallback7);
        this.labelTxtView9.setOnClickListener(mClickCallback8);
        this.labelTxtView10.setOnClickListener(mClickCallback10);
        this.labelTxtView11.setOnClickListener(mClickCallback16);
        this.labelTxtView12.setOnClickListener(mClickCallback12);
        this.labelTxtView13.setOnClickListener(mClickCallback13);
        this.labelTxtView14.setOnClickListener(mClickCallback17);
        this.labelTxtView15.setOnClickListener(mClickCallback19);
        this.labelTxtView16.setOnClickListener(mClickCallback20);
        this.labelTxtView17.setOnClickListener(mClickCallback21);
        this.labelTxtView18.setOnClickListener(mClickCallback22);
        this.labelTxtView19.setOnClickListener(mClickCallback23);
        this.labelTxtView21.setOnClickListener(mClickCallback3);
        this.labelTxtView22.setOnClickListener(mClickCallback4);
        this.labelTxtView23.setOnClickListener(mClickCallback1);
        this.labelTxtView25.setOnClickListener(mClickCallback2);
        this.labelTxtView26.setOnClickListener(mClickCallback9);
    }
    // The login value makes mainLayout and labelTxtView18 visible when true, and labelTxtView23 to
    // 25 visible when false through one shared value. It puts lock drawables on labelTxtView6, 7
    // and 9 when false, and sets the enabled state of labelTxtView6 and 7.
    if ((dirtyFlags & 0x1aL) != 0) {

        this.mainLayout.setVisibility(viewModelIsLoggedInViewContainerAndroidVisibilityViewGONEViewVISIBLE);
        TextViewBindingAdapter.setDrawableEnd(this.labelTxtView6, viewModelIsLoggedInLabelTxtView6AndroidDrawableLockNull);
        this.labelTxtView6.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggedInGet);
        TextViewBindingAdapter.setDrawableEnd(this.labelTxtView7, viewModelIsLoggedInLabelTxtView7AndroidDrawableLockNull);
        this.labelTxtView7.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggedInGet);
        TextViewBindingAdapter.setDrawableEnd(this.labelTxtView9, viewModelIsLoggedInLabelTxtView9AndroidDrawableLockNull);
        this.labelTxtView18.setVisibility(viewModelIsLoggedInViewLabelTxtView18AndroidVisibilityViewVISIBLEViewGONE);
        this.labelTxtView23.setVisibility(viewModelIsLoggedInViewLabelTxtView23AndroidVisibilityViewVISIBLEViewGONE);
        this.labelTxtView24.setVisibility(viewModelIsLoggedInViewLabelTxtView23AndroidVisibilityViewVISIBLEViewGONE);
        this.labelTxtView25.setVisibility(viewModelIsLoggedInViewLabelTxtView23AndroidVisibilityViewVISIBLEViewGONE);
    }
    // The version text is pushed through the binding adapter only when the version, view-model or
    // full-invalidation bit was set.
    if ((dirtyFlags & 0x1cL) != 0) {

        TextViewBindingAdapter.setText(this.labelTxtView20, stringValueOfViewModelAppVersionGetValue);
    }
  }

  // dispatches a click by the id of the listener that received it
  @Override
  public final void onPositionClick(int sourceId) {
    // Each id forwards one fixed key, and some keys repeat across ids: login for 1 and 3, account
    // for 4 and 5, termsofuse for 17 and 20, privacypolicy for 18 and 21. With no view model set
    // the click is dropped, and ids outside 1 to 23 do nothing.
    switch (sourceId) {
      // Id 1 is attached to labelTxtView23, which is visible only when logged out.
      case 1: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("login");
        }
        break;
      }
      // Id 2 is attached to labelTxtView25, which is also visible only when logged out.
      case 2: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("register");
        }
        break;
      }
      // Id 3 is attached to labelTxtView21 and sends the same key as id 1.
      case 3: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("login");
        }
        break;
      }
      case 4: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("account");
        }
        break;
      }
      // Id 5 is attached to labelTxtView6, which is disabled and shows the lock drawable when
      // logged out.
      case 5: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("account");
        }
        break;
      }
      // Id 6 is attached to labelTxtView7, which follows the same login rule as labelTxtView6.
      case 6: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("purchase");
        }
        break;
      }
      case 7: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("watchlist");
        }
        break;
      }
      // Id 8 is attached to labelTxtView9, which carries the lock drawable when logged out.
      case 8: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("favourites");
        }
        break;
      }
      case 9: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("foodAndDrinks");
        }
        break;
      }
      case 10: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("giftcards");
        }
        break;
      }
      // Id 11 is attached to labelTxtView1, the label whose arrow drawable follows the
      // guest-service toggle.
      case 11: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("helpGuestService");
        }
        break;
      }
      case 12: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("aboutus");
        }
        break;
      }
      case 13: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("contactus");
        }
        break;
      }
      case 14: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("canceltickets");
        }
        break;
      }
      case 15: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("RewardsSupport");
        }
        break;
      }
      case 16: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("notifications");
        }
        break;
      }
      case 17: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("termsofuse");
        }
        break;
      }
      case 18: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("privacypolicy");
        }
        break;
      }
      case 19: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("help");
        }
        break;
      }
      case 20: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("termsofuse");
        }
        break;
      }
      case 21: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("privacypolicy");
        }
        break;
      }
      // Id 22 is attached to labelTxtView18, which is visible only when logged in.
      case 22: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("logout");
        }
        break;
      }
      // Id 23 is attached to labelTxtView19.
      case 23: {
        MyEvoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onMenuItemClicked("web");
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  public final void setViewModel(MyEvoViewModel ViewModel) {
    // Bit 0x8 makes the next pass read and register all three LiveData fields from the new view
    // model; passing null drops their registrations and renders the false and null state. Property
    // observers are notified before the rebind is requested.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(21);
    requestRebind();
  }
}
