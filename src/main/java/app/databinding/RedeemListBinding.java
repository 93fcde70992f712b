/*
 * Binds the redeem list layout, which has no binding expressions. The balance text view from slot
 * 1 and the recycler view from slot 2 go to the superclass, whose constructor takes the root first
 * and the component last. invalidateAll marks flag 1 and requests a pass, executeBindings only
 * zeroes the flags, and hasPendingBindings is true until then.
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

public final class RedeemListBinding extends TitleListBinding {
  @NonNull
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.balanceTv, 1);
    sViewsWithIds.put(R.id.redeemListRv, 2);
  }

  public RedeemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots cover the root and the two ids in the table. A larger index in the table would
    // need a larger count here.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private RedeemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (android.widget.TextView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], bindingComponent);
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
