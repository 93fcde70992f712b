/*
 * Binds the cancel/select layout without any variables. The public constructor finds views by id
 * through mapBindings, hands three of them to the base class, tags the root with this binding and
 * marks it dirty. Since nothing is bound, executeBindings only clears the dirty flag.
 * hasPendingBindings reports true from construction until that runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class CancelSelectBinding extends CancelSelectBaseBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public CancelSelectBinding(DataBindingComponent bindingComponent, View root) {
        // The array has four slots: slot 0 is the root LinearLayout, and slots 1 to 3 are filled
        // from the viewIds table below, so the icon is slot 1, cancel is slot 2 and select is slot
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private CancelSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                ((AppCompatTextView) bindings[2]),
                ((ImageView) bindings[1]),
                ((AppCompatTextView) bindings[3])
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets it be fetched again from the root
        // view.
        root.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIds = sparseArray;
        sparseArray.put(com.zentenia.evocinemas.R.id.imageView29, 1);
        sparseArray.put(com.zentenia.evocinemas.R.id.cancelBtn, 2);
        sparseArray.put(com.zentenia.evocinemas.R.id.selectBtn, 3);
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
        return false;
    }
}
