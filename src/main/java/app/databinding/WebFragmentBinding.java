/*
 * Locates the views of a screen holding a back image, a title and a WebView, and passes them to
 * the superclass. No variables are bound, so the only dirty state is the invalidation bit that
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebFragmentBinding extends WebViewBinding {
  /**
   * Slot numbers here index the array that mapBindings fills, with the root at 0. The size 5
   * passed below is the largest slot plus one.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.topBarLayout, 1);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.imageViewBack, 2);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.tvWebTitle, 3);
    sViewsWithIds.put(com.zentenia.evocinemas.R.id.webView, 4);
  }

  public WebFragmentBinding(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
  }

  private WebFragmentBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    // The casts follow the superclass constructor's parameter order. Slot 1 is mapped above but
    // not passed on.
    super(component, root, (ImageView) bindings[2], (TextView) bindings[3], (WebView) bindings[4]);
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
