/*
 * Binds a layout of two text views with nothing bound to them. The constructor resolves three
 * slots, keeps only the root, registers this binding on it and calls invalidateAll. Each pass just
 * clears the flag word, so hasPendingBindings turns false.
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

public final class TextPairBinding3 extends SimpleViewBinding {
  @NonNull
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView24, 1);
    sViewsWithIds.put(R.id.textView32, 2);
  }

  public TextPairBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0 and the two ids above at 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TextPairBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Value 1 is the only mapped flag. Any nonzero value marks a pending pass.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so no change notification is handled.
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
