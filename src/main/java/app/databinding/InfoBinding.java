/*
 * Binds an info layout with a ConstraintLayout root and three views found by id, which the
 * constructor maps into a 4-slot array. The constructor clears the root's tag, stores this binding
 * on the root and calls invalidateAll. invalidateAll sets 0x1 and requests a rebind, and
 * executeBindings zeroes the word. hasPendingBindings therefore reports true only until that pass
 * has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;

/**
 * Layout with no bound expressions: only the root's tag is cleared, and executeBindings has nothing to apply.
 */
public final class InfoBinding extends PlainBindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.constraintLayout2, 1);
        viewsWithIds.put(R.id.info_tv, 2);
        viewsWithIds.put(R.id.imageView34, 3);
    }

    public InfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds)
        );
    }

    private InfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidate all
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
