/*
 * Locates the views of a cinema list item and hands them to the superclass constructor. No
 * variables are bound, so no observed field ever marks it dirty, and executeBindings only clears
 * the single invalidation bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CinemaItemBinding extends MovieHeaderBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so the
   * array size of 7 passed below must stay above the largest slot, 6.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.showbiz, 1);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.evo, 2);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.listConstraint, 3);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.fav_click, 4);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.cinema_tv, 5);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.address_tv, 6);
  }

  public CinemaItemBinding(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
  }

  private CinemaItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    // Slots are cast in the order the superclass constructor's parameters expect, not in slot
    // order, so reordering either side breaks the casts.
    super(component, root, (TextView) bindings[6], (TextView) bindings[5], (View) bindings[2], (ImageView) bindings[4], (View) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
