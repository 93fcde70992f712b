/*
 * Binds a layout holding a single ProgressBar under a ConstraintLayout root, with no bound
 * variables. Its methods only find the views and track whether the one scheduled pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProgressBarBinding extends ViewOnlyBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.progressBar, 1);
    }

    public ProgressBarBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root at slot 0 and the progress bar mapped to slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ProgressBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        // The cast confirms the slot's type. The bar is held only in this local, not in a field.
        ProgressBar progressBar = (ProgressBar) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
            // Bit 1 is the only flag, and executeBindings zeroes it without touching any view.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
