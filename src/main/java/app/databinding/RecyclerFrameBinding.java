/*
 * Wraps a layout whose only mapped view is a RecyclerView and which has no binding expressions.
 * invalidateAll sets bit 1, so hasPendingBindings reports true until executeBindings runs, and
 * that method only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.R;

public final class RecyclerFrameBinding
extends RecyclerViewBinding
{
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static
  {
    // Puts the RecyclerView at slot 1 of the two-slot array; slot 0 is the root FrameLayout.
    viewIdMap.put(R.id.recycler_view, 1);
  }

  public RecyclerFrameBinding(DataBindingComponent bindingComponent, View root)
  {
    // the layout's views are mapped once and handed on to the private constructor
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private RecyclerFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (RecyclerView)bindings[1]);
    ((FrameLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings()
  {
    // There is nothing to bind, so clearing the flags under the lock is the only work, and it is
    // what turns hasPendingBindings to false.
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long flags = this.dirtyFlags;
      if (flags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Any nonzero value counts as pending, and this method sets 1.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object value, int fieldId)
  {
    return false;
  }
}
