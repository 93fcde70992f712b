/*
 * Binds the OK/cancel layout, whose root is a ConstraintLayout, with no variables. The constructor
 * maps two text views and the OK and cancel buttons by id into a five-slot array and keeps none of
 * them. It then tags the root with this binding and requests a rebind. executeBindings only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class OkCancelBinding extends OkCancelBaseBinding {

    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 so the binding counts as pending before the constructor's invalidateAll narrows
     * it to 1; both values are nonzero.
     */
    public long dirtyFlags = -1L;

    public OkCancelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private OkCancelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIds = sparseArray;
        sparseArray.put(com.zentenia.evocinemas.R.id.textView98, 1);
        sparseArray.put(com.zentenia.evocinemas.R.id.textView113, 2);
        sparseArray.put(com.zentenia.evocinemas.R.id.okBtn, 3);
        sparseArray.put(com.zentenia.evocinemas.R.id.cancelBtn, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int field) {
        // Returning false reports that no observed field change needs a rebind, matching the zero
        // field count passed to the base.
        return false;
    }
}
