/*
 * Binds a layout with a ConstraintLayout root and no bound expressions, so the flag word only
 * records whether a rebind is pending. The constructor maps one slot (the root), clears its tag,
 * stores this binding on the root under R.id.dataBinding and calls invalidateAll. invalidateAll
 * sets 0x1 and requests a rebind. hasPendingBindings reports true until the executeBindings pass
 * has run.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;

public final class ConstraintBinding extends SimpleBindingBase {
    /**
     * Starts at -1, meaning every bit is pending, until the constructor's invalidateAll sets it to
     * 0x1.
     */
    public long dirtyFlags = -1L;

    public ConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)
        );
    }

    private ConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                root,
                bindingComponent
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidate all
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full rebind sets 0x1, and executeBindings clears it with nothing to apply.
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
        // No observable is ever registered, so there is no field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
