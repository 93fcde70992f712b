/*
 * Binds the seat selection screen to a SeatSelectionViewModel. The constructor resolves 35 slots,
 * passes 25 of them to the superclass as named views, and wires the back button to a
 * PositionClickListener. That listener's callback sets the model's backPressed value to true. The
 * only work a pass does is attaching the listener on a full invalidate. Setting the view model
 * just marks a flag and requests a pass, and clicks read the model at the moment they happen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners2.PositionClickListener;
import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SeatSelectionBinding2 extends SeatSelectionBinding implements PositionClickListener.PositionCallback {
  @NonNull
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Values are slot indexes. Slot 0 is the root, and slot 1, absent here, holds the back button,
    // whose tag the constructor clears like the root's.
    sViewsWithIds.put(R.id.cl_Image, 2);
    sViewsWithIds.put(R.id.movieBannerImgView, 3);
    sViewsWithIds.put(R.id.grad, 4);
    sViewsWithIds.put(R.id.movieNameTxtView, 5);
    sViewsWithIds.put(R.id.ivShareAction, 6);
    sViewsWithIds.put(R.id.timerLayout, 7);
    sViewsWithIds.put(R.id.minutesTxtView, 8);
    sViewsWithIds.put(R.id.cinemaLocationLL, 9);
    sViewsWithIds.put(R.id.cinemaNameTxtView, 10);
    sViewsWithIds.put(R.id.tvLocShareLL, 11);
    sViewsWithIds.put(R.id.showInfoTxtView, 12);
    sViewsWithIds.put(R.id.seatShowtimeRView, 13);
    sViewsWithIds.put(R.id.seatLayoutProgressBar, 14);
    sViewsWithIds.put(R.id.rlSeatLayout, 15);
    sViewsWithIds.put(R.id.zoomLayout, 16);
    sViewsWithIds.put(R.id.hori_scroll, 17);
    sViewsWithIds.put(R.id.view1, 18);
    sViewsWithIds.put(R.id.seatsTableLayout, 19);
    sViewsWithIds.put(R.id.pinchZoomLayout, 20);
    sViewsWithIds.put(R.id.ClSeatLegendsScrollView, 21);
    sViewsWithIds.put(R.id.ivLeftArrow, 22);
    sViewsWithIds.put(R.id.ivRightArrow, 23);
    sViewsWithIds.put(R.id.seatLegendsScrollView, 24);
    sViewsWithIds.put(R.id.availLegendTxtView, 25);
    sViewsWithIds.put(R.id.selectLegendTxtView, 26);
    sViewsWithIds.put(R.id.soldLegendTxtView, 27);
    sViewsWithIds.put(R.id.sofaLegendTxtView, 28);
    sViewsWithIds.put(R.id.wheelChLegendTxtView, 29);
    sViewsWithIds.put(R.id.compLegendTxtView, 30);
    sViewsWithIds.put(R.id.brokenLegendTxtView, 31);
    sViewsWithIds.put(R.id.bottomLLayout, 32);
    sViewsWithIds.put(R.id.selectedSeatsLLayout, 33);
    sViewsWithIds.put(R.id.reserveSeatsBtn, 34);
  }
  /**
   * The only click handler, for the back button, created with id 1. onPositionClick ignores the
   * id.
   */
  @Nullable
  public final PositionClickListener mCallback;

  public SeatSelectionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 35 slots: the root, the back button and the 33 ids in the table, at indexes 0 to 34.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
  }

  private SeatSelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Ten resolved slots (2, 4, 9, 11, 17, 18, 25, 26, 27 and 31) are not passed on. The argument
    // order must match the superclass constructor, not the slot order.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21], (android.widget.LinearLayout) bindings[32], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[30], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[22], (androidx.appcompat.widget.AppCompatImageView) bindings[23], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (android.widget.RelativeLayout) bindings[20], (androidx.appcompat.widget.AppCompatTextView) bindings[34], (android.widget.RelativeLayout) bindings[15], (android.widget.ProgressBar) bindings[14], (android.widget.HorizontalScrollView) bindings[24], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[13], (android.widget.TableLayout) bindings[19], (android.widget.LinearLayout) bindings[33], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[28], (android.widget.LinearLayout) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[29], (com.otaliastudios.zoom.ZoomLayout) bindings[16]
        );
    // initialize views
    this.backButton.setTag(null);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // initialize view callbacks
    mCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only 0x2, set by invalidateAll, attaches the listener. A view model change (0x1) leaves it
    // as is, which is enough because the listener looks up the model on each click.
    if ((dirtyFlags & 0x2L) != 0) {
      this.backButton.setOnClickListener(mCallback);
    }
  }

  // callback impls
  @Override
  public final void onPositionClick(int position) {
    // localize variables for thread safety
    SeatSelectionViewModel viewModel = this.viewModel;
    // The model is copied to a local, so the null check and the call act on the same model even if
    // setViewModel runs between them.
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no model set, a back click is dropped silently.
    if (viewModelJavaLangObjectNull) {
      if (Intrinsics.areEqual("back", "back")) {
        // MutableLiveData.setValue must run on the main thread, where click callbacks are
        // delivered.
        viewModel.backPressed.setValue(Boolean.TRUE);
      }
    }
  }

  // Methods
  @Override
  public final void setViewModel(@Nullable SeatSelectionViewModel ViewModel) {
    // The stored model is read by onPositionClick at click time, not by executeBindings.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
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
        // Replaces any pending bits with 0x2 alone, the bit executeBindings checks.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
