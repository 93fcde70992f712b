/*
 * Binds the cinema header layout, which has no bound expressions. The constructor maps the root's
 * views into an eight-slot array through the id table, hands five of them to the superclass, tags
 * the root with this binding and schedules a first pass. A pass only clears the dirty flags, and
 * hasPendingBindings reports true until that happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;

public final class CinemaHeaderBinding extends DividerLabelBinding {
  @NonNull
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot index in the array built by mapBindings. Slot 0 is the root, so indexes
    // start at 1, and the size passed below must exceed the largest index, 7.
    sViewsWithIds.put(R.id.showbiz, 1);
    sViewsWithIds.put(R.id.evo, 2);
    sViewsWithIds.put(R.id.listConstraint, 3);
    sViewsWithIds.put(R.id.vhCinemaName, 4);
    sViewsWithIds.put(R.id.textView93, 5);
    sViewsWithIds.put(R.id.view_menu, 6);
    sViewsWithIds.put(R.id.guideline4, 7);
  }

  public CinemaHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private CinemaHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 1, 5, 4 and 6 are passed in the superclass constructor's order. Slots 3 and 7 are
    // located but not passed on.
    super(bindingComponent, root
        , (android.view.View) bindings[2], (android.view.View) bindings[1], (android.widget.TextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (android.widget.TextView) bindings[6]);
    // initialize views
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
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
        // Replaces any pending bits with flag 1, so hasPendingBindings stays true until the
        // requested pass zeroes it.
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
      flag 1 (0x2L): null
    flag mapping end*/
}
