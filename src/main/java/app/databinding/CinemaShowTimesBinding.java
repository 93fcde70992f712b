/*
 * Binds a show-times layout that has no data values: the constructor looks up ten views by index,
 * tags the root with this binding and schedules a first pass. The dirty flag only records whether
 * a pass is pending. executeBindings() clears it and writes nothing to any view, and onFieldChange
 * never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.R;

public final class CinemaShowTimesBinding extends EmptyBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until the first executeBindings(). invalidateAll() then narrows
   * it to 1.
   */
  public long mDirtyFlags = -1L;

  public CinemaShowTimesBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
    // mapBindings returns 10 slots. Index 0 is read as the root ConstraintLayout and 1 to 9 come
    // from the ids in sViewsWithIds. Each cast throws ClassCastException if the layout holds a
    // different view type at that id.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds);
    final ConstraintLayout clLocation = (ConstraintLayout) bindings[3];
    final AppCompatImageView ivHomeLocation = (AppCompatImageView) bindings[5];
    final RecyclerView rcvMovies = (RecyclerView) bindings[8];
    final RecyclerView rcvShowDates = (RecyclerView) bindings[1];
    final AppCompatTextView tvCaution = (AppCompatTextView) bindings[2];
    final AppCompatTextView tvCinemaInMiles = (AppCompatTextView) bindings[7];
    final AppCompatTextView tvEditLocation = (AppCompatTextView) bindings[4];
    final AppCompatTextView tvHomeCinemaLocation = (AppCompatTextView) bindings[6];
    final AppCompatTextView tvNoShowTimes = (AppCompatTextView) bindings[9];
    final ConstraintLayout root = (ConstraintLayout) bindings[0];
    root.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so it can be fetched from that
    // view later.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flag under the lock is the whole pass.
      // hasPendingBindings() then returns false until invalidateAll() runs again.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int index, Object obj, int fieldId) {
    // No observable field is registered, so a field change never schedules a rebind.
    return false;
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rcvShowDates, 1);
    sViewsWithIds.put(R.id.tvCaution, 2);
    sViewsWithIds.put(R.id.clLocation, 3);
    sViewsWithIds.put(R.id.tvEditLocation, 4);
    sViewsWithIds.put(R.id.ivHomeLocation, 5);
    sViewsWithIds.put(R.id.tvHomeCinemaLocation, 6);
    sViewsWithIds.put(R.id.tvCinemaInMiles, 7);
    sViewsWithIds.put(R.id.rcvMovies, 8);
    sViewsWithIds.put(R.id.tvNoShowTimes, 9);
  }
}
