/*
 * Binds the cinema location picker layout, which has no bound expressions. The constructor
 * resolves six slots and passes only the root and component to the superclass. It then registers
 * itself as the root's binding tag and calls invalidateAll, whose flag value 1 marks a pending
 * pass. executeBindings just resets the flags to zero.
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

public final class CinemaLocationBinding extends BaseViewBinding {
  @NonNull
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlHeaderLayout, 1);
    sViewsWithIds.put(R.id.ivCloseCinemaLoc, 2);
    sViewsWithIds.put(R.id.tvPickLocation, 3);
    sViewsWithIds.put(R.id.rcvCinemaLocations, 4);
    sViewsWithIds.put(R.id.rlFooterLayout, 5);
  }

  public CinemaLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are six slots: the root at index 0 plus the five ids listed above at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CinemaLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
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
        mDirtyFlags = 1L;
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
      flag 0 (0x1L): null
    flag mapping end*/
}
