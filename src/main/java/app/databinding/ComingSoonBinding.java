/*
 * Binds a layout rooted in a ConstraintLayout with two views found by id; with no binding
 * expressions, the binding tracks only one invalidate-all bit, which executeBindings simply
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zentenia.evocinemas.R;

public final class ComingSoonBinding extends EmptyStateBinding  {

    /**
     * Maps view ids to slots of the array that mapBindings returns; slot 0 is the root, so the ids
     * take slots 1 and 2, and the array size passed below is 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvComingSoonHeader, 1);
        sViewsWithIds.put(R.id.rcvComingSoon, 2);
    }

    public ComingSoonBinding(DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ComingSoonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the only bit, 0x1, replacing the all-ones field initializer, which ran right after
        // super returned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
