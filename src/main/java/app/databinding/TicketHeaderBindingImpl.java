/*
 * Maps a ticket header layout into a four-slot array: a root LinearLayout plus type, quantity and
 * price text views found by id. The base class exposes no views and nothing is bound, so the
 * binding only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;

public final class TicketHeaderBindingImpl extends TicketHeaderBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 are the type, quantity and price views; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ticketTypeTxtView, 1);
    sViewsWithIds.put(R.id.ticketQuantityTxtView, 2);
    sViewsWithIds.put(R.id.ticketPriceTxtView, 3);
  }

  /**
   * -1 marks the binding pending from creation; invalidateAll in the constructor narrows it to
   * 0x1, and executeBindings clears it.
   */
  public long dirtyFlags = -1;

  public TicketHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TicketHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    final AppCompatTextView ticketPriceTxtView = (AppCompatTextView) bindings[3];
    final AppCompatTextView ticketQuantityTxtView = (AppCompatTextView) bindings[2];
    final AppCompatTextView ticketTypeTxtView = (AppCompatTextView) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets later lookups on the view return this instance
    // instead of building a new one.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, since no view takes a bound value.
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
