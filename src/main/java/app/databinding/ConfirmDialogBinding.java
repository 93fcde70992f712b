/*
 * Binds the confirm dialog layout, which has no bound variables. The constructor locates its
 * views, and executeBindings only clears the dirty flags that invalidateAll raises, so no view is
 * ever updated from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;

public final class ConfirmDialogBinding extends PlainBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with the
     * single 0x01 bit.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView98, 1);
        sViewsWithIds.put(R.id.textView113, 2);
        sViewsWithIds.put(R.id.okBtn, 3);
        sViewsWithIds.put(R.id.cancelBtn, 4);
    }

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array: slot 0 is the root layout and slots 1 to 4 follow
        // the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
