/*
 * Maps the purchase-tab layout into a three-slot array: the root ConstraintLayout plus the tab
 * strip and pager found by id. It then passes all three to the base class. No data is bound, so
 * the dirty flag only records whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentenia.evocinemas.R;

public final class PurchaseTabsBindingImpl extends PurchaseTabsBinding2 {

  /**
   * The tab strip gets slot 1 and the pager slot 2; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.purchase_tab, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }

  public long dirtyFlags = -1;

  public PurchaseTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private PurchaseTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order differs from the slot order: slot 1, the tabs, comes first and slot 0,
    // the root, second.
    super(bindingComponent, root, (TabLayout) bindings[1], (ConstraintLayout) bindings[0],
        (ViewPager2) bindings[2]);
    this.layoutRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a pass does; hasPendingBindings then returns false until
      // invalidateAll sets 0x1 again.
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
