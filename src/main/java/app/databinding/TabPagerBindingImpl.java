/*
 * Locates a tab layout, a pager and a text view through mapBindings into a 4-slot array. It passes
 * the tab layout and pager to TabPagerBinding and registers itself on the root. With no variables
 * or observed fields, invalidateAll sets one dirty bit and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentenia.evocinemas.R;

public final class TabPagerBindingImpl extends TabPagerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Gives the ids of slots 1 to 3, and slot 0 holds the root FrameLayout.
    sViewsWithIds.put(R.id.textView8,1);
    sViewsWithIds.put(R.id.tabLayout,2);
    sViewsWithIds.put(R.id.viewPager,3);
  }


  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets 0x1.
   */
  public long mDirtyFlags = -1L;

  public TabPagerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (TabLayout) bindings[2],//tabLayout
        (ViewPager2) bindings[3]);//viewPager
    TextView textView8 = (TextView) bindings[1];
    ((FrameLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, where the data binding library looks
    // it up from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever calls for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
