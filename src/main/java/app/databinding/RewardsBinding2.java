/*
 * Binds the rewards screen to an ERewardsViewModel. The title text's alpha and enabled state
 * follow noCardsAvailable, the empty layout's visibility follows overlayVisible, and clicks on the
 * icon and the title become "back" and "next" navigation calls. Setting the view model, or a
 * change from either observed LiveData, sets a dirty bit and requests a pass. executeBindings then
 * reads the current values and updates only the views whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.listeners2.PositionClickListener;
import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.ui.elevate.rewards.ERewardsViewModel;

public final class RewardsBinding2 extends RewardsBinding implements PositionClickListener.PositionCallback {
  @NonNull
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are not in this table. They hold iconImage, emptyLayout and titleText, whose
    // tags the constructor clears. Slot 6 is resolved but not handed to the superclass.
    sViewsWithIds.put(R.id.imageView41, 4);
    sViewsWithIds.put(R.id.tvMins, 5);
    sViewsWithIds.put(R.id.textView95, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }
  /**
   * Attached to the icon. Id 1 routes to the "back" branch of onPositionClick.
   */
  @Nullable
  public final PositionClickListener mCallback1;
  /**
   * Attached to the title. Id 2 routes to the "next" branch.
   */
  @Nullable
  public final PositionClickListener mCallback2;

  public RewardsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private RewardsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.widget.LinearLayout) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
    // initialize views
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.emptyLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // initialize view callbacks
    mCallback1 = new PositionClickListener(this, 1);
    mCallback2 = new PositionClickListener(this, 2);
    invalidateAll();
  }

  // callback impls
  @Override
  public final void onPositionClick(int position) {
    // The view model is read at click time, so a model set after the listeners were attached is
    // still used. With no model set, the click does nothing.
    switch (position) {
      case 1: {
        // localize variables for thread safety
        ERewardsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.navigate("back");
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        ERewardsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.navigate("next");
        }
        break;
      }
    }
  }

  // Methods
  @Override
  public final void setViewModel(@Nullable ERewardsViewModel ViewModel) {
    // Flag 0x4 falls in both masks 0xd and 0xe. The next pass therefore re-reads both LiveData
    // fields and moves the observers to the new model's objects. The listeners are not reattached,
    // because 0x4 is outside 0x8.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Flags are copied and cleared under the lock, so a change arriving during this pass sets
    // fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    ERewardsViewModel viewModel = this.viewModel;
    // viewModel.noCardsAvailable
    LiveData viewModelNoCardsAvailable = null;
    // viewModel.noCardsAvailable.getValue()
    java.lang.Boolean viewModelNoCardsAvailableGetValueGetValue = null;
    float titleTextAlpha = 0f;
    int emptyLayoutVisibility = 0;
    boolean safeUnboxViewModelNoCardsAvailableGetValueGetValue = false;
    // viewModel.overlayVisible.getValue()
    java.lang.Boolean viewModelOverlayVisibleGetValueGetValue = null;
    // viewModel.overlayVisible
    LiveData viewModelOverlayVisible = null;
    boolean safeUnboxViewModelOverlayVisibleGetValueGetValue = false;

    // Mask 0xd is 0x1|0x4|0x8 and covers the title; 0xe is 0x2|0x4|0x8 and covers the empty
    // layout. Example: if only overlayVisible changed, the flags are 0x2. Since 0x2 & 0xd is 0,
    // the title is left alone while the empty layout is refreshed.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.noCardsAvailable
                viewModelNoCardsAvailable = viewModel.noCardsAvailable;
            }
            // Runs even when the LiveData is null, so swapping the view model drops the old
            // observer. Local id 0 must match case 0 in onFieldChange.
            updateLiveDataRegistration(0, viewModelNoCardsAvailable);

            if (viewModelNoCardsAvailable != null) {
                // read viewModel.noCardsAvailable.getValue()
                viewModelNoCardsAvailableGetValueGetValue = (java.lang.Boolean) viewModelNoCardsAvailable.getValue();
            }

            // read safeUnbox(viewModel.noCardsAvailable.getValue())
            safeUnboxViewModelNoCardsAvailableGetValueGetValue = ViewDataBinding.safeUnbox(viewModelNoCardsAvailableGetValueGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(safeUnboxViewModelNoCardsAvailableGetValueGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // A null model, a null LiveData or a null value all unbox to false. True gives full
            // opacity 1.0, and false dims the title to 0.5.
            titleTextAlpha = safeUnboxViewModelNoCardsAvailableGetValueGetValue ? 1.0f : 0.5f;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.overlayVisible
                viewModelOverlayVisible = viewModel.overlayVisible;
            }
            // Local id 1 must match case 1 in onFieldChange.
            updateLiveDataRegistration(1, viewModelOverlayVisible);

            if (viewModelOverlayVisible != null) {
                // read viewModel.overlayVisible.getValue()
                viewModelOverlayVisibleGetValueGetValue = (java.lang.Boolean) viewModelOverlayVisible.getValue();
            }

            // read safeUnbox(viewModel.overlayVisible.getValue())
            safeUnboxViewModelOverlayVisibleGetValueGetValue = ViewDataBinding.safeUnbox(viewModelOverlayVisibleGetValueGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(safeUnboxViewModelOverlayVisibleGetValueGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // The layout is visible only when overlayVisible holds true. Otherwise it is GONE and
            // takes no space.
            emptyLayoutVisibility = safeUnboxViewModelOverlayVisibleGetValueGetValue ? View.VISIBLE : View.GONE;
        }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {
        // Below API 11 the alpha call is skipped, but the enabled state below is still applied.
        if (ViewDataBinding.SDK_INT >= 11) {
            this.titleText.setAlpha(titleTextAlpha);
        }
        this.titleText.setEnabled(safeUnboxViewModelNoCardsAvailableGetValueGetValue);
    }
    // Only invalidateAll sets 0x8, so listeners are attached on a full pass, including the first.
    if ((dirtyFlags & 0x8L) != 0) {
        this.titleText.setOnClickListener(mCallback2);
        this.iconImage.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.emptyLayout.setVisibility(emptyLayoutVisibility);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local ids 0 and 1 match the updateLiveDataRegistration calls in executeBindings. Any other
      // id is ignored.
      switch (localFieldId) {
      case 0 :
          return onChangeViewModelNoCardsAvailable((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
          return onChangeViewModelOverlayVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
      }
      return false;
  }
  private boolean onChangeViewModelNoCardsAvailable(
      androidx.lifecycle.MutableLiveData viewModelNoCardsAvailable, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            // Sets 0x1, which only mask 0xd covers, so a new value refreshes the title alone.
            // Returning true reports the change as affecting this binding.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
  }
  private boolean onChangeViewModelOverlayVisible(
      androidx.lifecycle.MutableLiveData viewModelOverlayVisible, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            // Sets 0x2, which only mask 0xe covers, so a new overlay value updates the empty
            // layout alone.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Replaces rather than ORs, since 0x8 alone is enough: both masks and the listener check
        // include it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.noCardsAvailable
      flag 1 (0x2L): viewModel.overlayVisible
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): !safeUnbox(viewModel.overlayVisible.getValue())
      flag 5 (0x20L): safeUnbox(viewModel.overlayVisible.getValue())
      flag 6 (0x40L): !safeUnbox(viewModel.noCardsAvailable.getValue())
      flag 7 (0x80L): safeUnbox(viewModel.noCardsAvailable.getValue())
    flag mapping end*/
}
