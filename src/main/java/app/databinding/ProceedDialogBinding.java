/*
 * Binds a confirmation dialog layout that has no variables. Construction maps eight view slots,
 * clears the root's tag, stores this binding on the root and requests a first pass.
 * executeBindings has nothing to copy and only clears the dirty flags, so hasPendingBindings turns
 * false after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;

public final class ProceedDialogBinding extends DefaultBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Seven views are found by id, into slots 1 to 7, and slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.imageView39, 2);
        sViewsWithIds.put(R.id.imageView40, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.desc_tv, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
        sViewsWithIds.put(R.id.proceed_tv, 7);
    }

    public ProceedDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is set up
    private ProceedDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // DefaultBinding takes root before bindingComponent, the reverse of this constructor's own
        // order.
        super(root, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            // One bit is enough, because the only state to record is that a full pass is pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always reports no change.
        return false;
    }
}
