/*
 * Binds a ticket price row to an OrderGrouping, showing its quantity as "x"-prefixed text and its
 * description in the total text. setOrderGrouping stores the model and sets flag 0x1, and
 * invalidateAll sets 0x2. A pass runs the update whenever either bit is present, reading the
 * current model each time. No fields are observed, so later changes inside the same OrderGrouping
 * show only after another set or invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.OrderGrouping;

public final class TicketPriceBinding extends OrderGroupingBinding {
  @NonNull
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only slot 3 comes from this table. Slots 1 and 2 hold totalText and quantityText, whose tags
    // the constructor clears along with the root's.
    sViewsWithIds.put(R.id.ticketPriceTxtView, 3);
  }

  public TicketPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TicketPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in reverse slot order, 3, 2, 1, to match the superclass constructor.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
    // initialize views
    ((LinearLayout) bindings[0]).setTag(null);
    this.quantityText.setTag(null);
    this.totalText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Methods
  @Override
  public final void setOrderGrouping(@Nullable OrderGrouping OrderGrouping) {
    this.orderGrouping = OrderGrouping;
    synchronized(this) {
      // ORs in 0x1, so a pending full invalidate (0x2) is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    OrderGrouping orderGrouping = this.orderGrouping;
    // orderGrouping != null
    boolean orderGroupingJavaLangObjectNull = false;
    // orderGrouping.description
    String orderGroupingDescription = null;
    // orderGrouping.quantity
    Integer orderGroupingQuantity = null;
    // "x" followed by the quantity
    String orderGroupingQuantityXStringValueOfOrderGroQuan = null;
    // the quantity as text
    String orderGroupingQuantityValueOf = null;

    // Example: quantity 3 gives "x3". A null quantity or a null orderGrouping gives "x0", and a
    // null orderGrouping also leaves the description null, which is passed to the total text as
    // is.
    if ((dirtyFlags & 0x3L) != 0) {
        orderGroupingJavaLangObjectNull = (orderGrouping) != (null);
        if (orderGroupingJavaLangObjectNull) {

            // read orderGrouping.description
            orderGroupingDescription = orderGrouping.getDescription();
            // read orderGrouping.quantity
            orderGroupingQuantity = orderGrouping.getQuantity();
        }

        // a missing quantity is shown as 0
        orderGroupingQuantityValueOf = String.valueOf(orderGroupingQuantity == null ? 0 : orderGroupingQuantity.intValue());

        orderGroupingQuantityXStringValueOfOrderGroQuan = "x" + orderGroupingQuantityValueOf;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // The quantity text goes to quantityText and the description to totalText.
        // ticketPriceTxtView is not updated here.
        TextViewBindingAdapter.setText(this.quantityText, orderGroupingQuantityXStringValueOfOrderGroQuan);
        TextViewBindingAdapter.setText(this.totalText, orderGroupingDescription);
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
        // Sets 0x2 alone. The 0x3 mask still catches it, so a full invalidate rereads
        // this.orderGrouping.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered.
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): orderGrouping
      flag 1 (0x2L): null
    flag mapping end*/
}
