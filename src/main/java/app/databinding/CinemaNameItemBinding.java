/*
 * Binds one label string onto the check box of a list row. setLabel stores the string, sets dirty
 * bit 1 and requests a rebind, and executeBindings later copies the string into the check box
 * text. Every method shares mDirtyFlags and guards it by synchronizing on the binding.
 * Construction maps the layout's views, tags the root with this binding, and forces a first full
 * pass through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CinemaNameItemBinding extends CheckBoxTextBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, and the constructor's call to invalidateAll then replaces it with
     * 2, so a binding pass is pending from the start.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the view with id vhCinemaName2 is found by id, into slot 2 of the three-slot
        // bindings array, while slot 0 is the root layout and slot 1 the check box.
        sViewsWithIds.put(R.id.vhCinemaName2, 2);
    }

    public CinemaNameItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is set up
    private CinemaNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CheckBox) bindings[1],
                (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.checkBox.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Reading and clearing the flags in one synchronized block means a setLabel that runs
            // after this point sets a fresh bit for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        String str = this.label;
        // Bit 1 comes from setLabel and bit 2 from invalidateAll. After setLabel("A"), j is 1 and
        // 1 & 3 is nonzero, so the check box text becomes "A". A pass with j at 0 leaves the text
        // as it is.
        if ((j & 3) != 0L) {
            TextViewBindingAdapter.setText(this.checkBox, str);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers are notified with property id 4 before the rebind is scheduled.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }
}
