/*
 * Binds a layout of two text views under a ConstraintLayout root. It has no bound variables, so
 * its dirty flag only records whether the scheduled pass has run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextPairBinding2 extends EmptyStateBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.textView77, 1);
        // The two text views take slots 1 and 2, and the array of 3 in the constructor leaves slot
        // 0 for the root.
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.textView78, 2);
    }

    public TextPairBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TextPairBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets only the component and root. The two text views are cast below to
        // check their types and kept as locals.
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        TextView textView77 = (TextView) bindings[1];
        TextView textView78 = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock pairs with hasPendingBindings, which reads the flag under the
        // same lock.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
