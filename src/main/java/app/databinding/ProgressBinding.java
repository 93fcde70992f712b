/*
 * Binds a ConstraintLayout holding an image, a progress bar and a text view found by id, exposing
 * only the text view through SingleTextBinding. With no binding expressions, executeBindings just
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zentenia.evocinemas.R;

public final class ProgressBinding extends SingleTextBinding  {

    /**
     * Fills slots 1 to 3 of a four-slot array; imageView23 and pgBar are mapped but passed on
     * nowhere, so code can only reach them through the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView23, 1);
        sViewsWithIds.put(R.id.pgBar, 2);
        sViewsWithIds.put(R.id.textView64, 3);
    }

    public ProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only bindings[3], the view with id textView64, becomes SingleTextBinding's textView.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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

    /**
     * There is nothing to write to the views, so a pass only marks the binding clean, and
     * hasPendingBindings returns false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
