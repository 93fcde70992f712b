/*
 * Builds the confirm dialog binding by mapping the inflated layout into a seven-slot array and
 * handing the root RelativeLayout to the base class. No data is bound, so executeBindings only
 * clears the dirty flag and onFieldChange never reports a change. As a result, invalidateAll and
 * hasPendingBindings only set and test one flag bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;

public final class ConfirmDialogBindingImpl2 extends ConfirmDialogBinding2 {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so the six ids take
   * slots 1 to 6.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llFullLayout, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_desp, 3);
    sViewsWithIds.put(R.id.btn_cancel, 4);
    sViewsWithIds.put(R.id.btn_ok, 5);
    sViewsWithIds.put(R.id.image, 6);
  }

  /**
   * Starts at -1 (every bit set) so the binding counts as pending from creation; invalidateAll
   * then narrows it to 0x1.
   */
  public long dirtyFlags = -1;

  public ConfirmDialogBindingImpl2(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root plus the six views listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ConfirmDialogBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RelativeLayout) bindings[0]);
    final AppCompatButton btnCancel = (AppCompatButton) bindings[4];
    final AppCompatButton btnOk = (AppCompatButton) bindings[5];
    final AppCompatImageView image = (AppCompatImageView) bindings[6];
    final LinearLayout llFullLayout = (LinearLayout) bindings[1];
    final AppCompatTextView tvDesp = (AppCompatTextView) bindings[3];
    final AppCompatTextView tvTitle = (AppCompatTextView) bindings[2];
    this.layoutDialog.setTag(null);
    // Tagging the root with this binding lets DataBindingUtil.getBinding on that view return this
    // same instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With nothing to bind, a pass only clears the flag, so hasPendingBindings returns false
      // until invalidateAll runs again.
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
      // Any non-zero value makes hasPendingBindings true; 0x1 is the only bit this binding uses.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
