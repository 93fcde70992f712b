/*
 * Binds the no-booking layout, whose message text, recycler view and load-more text are looked up
 * once and handed to the super constructor. The layout binds no variables, so executeBindings only
 * clears the dirty flags that invalidateAll raises.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.R;

public final class NoBookingBinding extends SpecialEventsBinding {

    public long mDirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_booking_available, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.load_more, 3);
    }

    public NoBookingBinding(DataBindingComponent bindingComponent, View root) {
        // The four slots are the root scroll view at index 0 plus the three ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NoBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order 3, 2, 1, which by the id map are load_more, recycler_view and
        // tv_no_booking_available.
        super(bindingComponent, root, (AppCompatTextView) bindings[3], (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
        ((ScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can later be found from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x01L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
