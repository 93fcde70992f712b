/*
 * Binds the screen share layout, which has no bound expressions. The constructor resolves eight
 * slots and passes the root ConstraintLayout from slot 0 to the superclass as rootLayout. It then
 * clears that layout's tag, records this binding on the root and calls invalidateAll. A pass only
 * resets the flags, after which hasPendingBindings returns false.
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

public final class ScreenShareBinding extends RootLayoutBinding {
  @NonNull
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.screen_iv, 1);
    sViewsWithIds.put(R.id.screen_bg_iv, 2);
    sViewsWithIds.put(R.id.cancel_iv, 3);
    sViewsWithIds.put(R.id.imageView32, 4);
    sViewsWithIds.put(R.id.textView75, 5);
    sViewsWithIds.put(R.id.textView76, 6);
    sViewsWithIds.put(R.id.share_tv, 7);
  }

  public ScreenShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are eight slots: the root plus the seven ids above. Slots 1 to 7 are resolved, but
    // none is handed to the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ScreenShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0]);
    // initialize views
    this.rootLayout.setTag(null);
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
        // Any nonzero value marks a pending pass, and flag 1 is the only one mapped.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With nothing observed, no change notification affects this binding.
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
