/*
 * Shows two strings in two text views. Each setter stores its value, marks its own dirty bit and
 * requests a rebind. executeBindings then copies only the values whose own bit, or the full-rebind
 * bit, is set. The flags are read and cleared under the binding's lock, so a setter on another
 * thread cannot lose an update between the read and the clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TwoLineTextBinding extends TextPairBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only imageView42 is looked up by id, into slot 3. The two text views in slots 1 and 2
        // are not in this table, so they come from mapBindings' own lookup.
        sViewsWithIds.put(R.id.imageView42, 3);
    }

    public TwoLineTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is set up
    private TwoLineTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views in slots 1 and 2 become firstText and secondText in the superclass, in
        // that order.
        super(bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.firstValue;
        String str2 = this.secondValue;
        // Bit 1 marks the first value, bit 2 the second, bit 4 a full rebind
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(this.firstText, str);
        }
        // Example: after setSecondValue("B") alone, j is 2. 2 & 5 is 0, so the first view is left
        // as it is, and 2 & 6 is 2, so the second view shows "B". After invalidateAll, j is 4 and
        // both views are set.
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.secondText, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0 ;
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 appears in both masks in executeBindings, so this refreshes both text views.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void setFirstValue(String str) {
        this.firstValue = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers get property id 15 here, and id 16 for the second value.
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setSecondValue(String str) {
        this.secondValue = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
