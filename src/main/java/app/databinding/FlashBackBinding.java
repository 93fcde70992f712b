/*
 * Binds the image and text views of an image-with-text layout to constant null values. The class
 * has no setters, and invalidateAll's bit 4 matches both the 0x5 and 0x6 masks. So each pass gives
 * the image loader a null URL and the text view null text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.ViewBindings;

import com.zentenia.evocinemas.R;

public final class FlashBackBinding
extends ImageTextBinding
{
  /**
   * Slots 3 to 6 hold the four views without expressions, which the private constructor reads by
   * index.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static
  {
    viewIdMap.put(R.id.flashBackPosterLayout, 3);
    viewIdMap.put(R.id.ivFlashBackPoster, 4);
    viewIdMap.put(R.id.flashBackFilmsLayout, 5);
    viewIdMap.put(R.id.textView11, 6);
  }

  public FlashBackBinding(DataBindingComponent bindingComponent, View root)
  {
    // the layout's views are mapped once and handed on to the private constructor
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private FlashBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (ImageView)bindings[1], (TextView)bindings[2]);
    ConstraintLayout flashBackFilmsLayout = (ConstraintLayout)bindings[5];
    ConstraintLayout flashBackPosterLayout = (ConstraintLayout)bindings[3];
    ImageView ivFlashBackPoster = (ImageView)bindings[4];
    TextView textView11 = (TextView)bindings[6];
    imageView.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    // Both 0x5 and 0x6 include bit 4, so after invalidateAll both calls run.
    long textFlags = 0x5L & flags;
    if ((flags & 0x6L) != 0L) {
      ViewBindings.loadVerticalImage(imageView, null);
    }
    if (textFlags != 0L) {
      TextViewBindingAdapter.setText(textView, null);
    }
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long flags = dirtyFlags;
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
      // Replaces any pending bits with 4, the one bit that both masks in executeBindings test.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object value, int fieldId)
  {
    // Returns false because this class registers no observable, so no field change ever marks it
    // dirty.
    return false;
  }
}
