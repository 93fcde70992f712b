/*
 * Binds the motion row layout. It locates the views through mapBindings into an 8-slot array and
 * hands six of them to MotionRecyclerBinding. It has no variables or observed fields, so
 * invalidateAll sets a single dirty bit and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentenia.evocinemas.R;

public final class MotionRecyclerBindingImpl extends MotionRecyclerBinding {
  /**
   * Maps layout ids to slots 1 to 7, and slot 0 holds the root MotionLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageView13,1);
    sViewsWithIds.put(R.id.textView25,2);
    sViewsWithIds.put(R.id.imageView14,3);
    sViewsWithIds.put(R.id.textView30,4);
    sViewsWithIds.put(R.id.textView32,5);
    sViewsWithIds.put(R.id.textView31,6);
    sViewsWithIds.put(R.id.recycler_view,7);
  }


  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets the single bit 0x1.
   */
  public long mDirtyFlags = -1L;

  public MotionRecyclerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private MotionRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // subtitleText gets the view with id textView25, priceText the one with textView30 and
    // dateText the one with textView32.
    super(bindingComponent, root,
        (MotionLayout) bindings[0],//rootLayout
        (ImageView) bindings[1],//imageView13
        (RecyclerView) bindings[7],//recycler_view
        (TextView) bindings[2],//textView25
        (TextView) bindings[4],//textView30
        (TextView) bindings[5]);//textView32
    ImageView imageView14 = (ImageView) bindings[3];
    TextView textView31 = (TextView) bindings[6];
    this.rootLayout.setTag(null);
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
      // There is nothing to bind. Clearing the flag makes hasPendingBindings false until the next
      // invalidateAll.
      mDirtyFlags = 0L;
    }
  }
}
