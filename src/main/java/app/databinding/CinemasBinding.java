/*
 * Binds the cinemas screen layout, whose root is a NestedScrollView, with no variables or observed
 * fields. The constructor resolves nine child views by id into a ten-slot array but keeps none of
 * them in fields. It then tags the root with this binding and requests a rebind. executeBindings
 * only resets dirtyFlags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class CinemasBinding extends CinemasBaseBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public CinemasBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 holds the root, and slots 1 to 9 come from the ids listed in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private CinemasBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIds = sparseArray;
        sparseArray.put(com.zentenia.evocinemas.R.id.imageView35, 1);
        sparseArray.put(com.zentenia.evocinemas.R.id.textView87, 2);
        sparseArray.put(com.zentenia.evocinemas.R.id.imageView36, 3);
        sparseArray.put(com.zentenia.evocinemas.R.id.constraintLayout3, 4);
        sparseArray.put(com.zentenia.evocinemas.R.id.imageView37, 5);
        sparseArray.put(com.zentenia.evocinemas.R.id.textView89, 6);
        sparseArray.put(com.zentenia.evocinemas.R.id.textView91, 7);
        sparseArray.put(com.zentenia.evocinemas.R.id.textView92, 8);
        sparseArray.put(com.zentenia.evocinemas.R.id.cinems_rv, 9);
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
        // requestRebind schedules executeBindings rather than running it here, so the flag set
        // above keeps hasPendingBindings true until that pass clears it.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int field) {
        return false;
    }
}
