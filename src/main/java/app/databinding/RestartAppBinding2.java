/*
 * Concrete binding for a restart prompt layout: five views found by id are mapped into a six-slot
 * array, only the restartApp view is passed to the parent, and with no expressions a rebind just
 * resets the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;

public final class RestartAppBinding2 extends TextValueBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.imageView27, 1);
        viewIds.put(R.id.textView15, 2);
        viewIds.put(R.id.textView16, 3);
        viewIds.put(R.id.textView17, 4);
        viewIds.put(R.id.restartApp, 5);
    }
    /**
     * Every bit is set at construction; invalidateAll in the constructor replaces it with 1, so a
     * rebind stays pending until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public RestartAppBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIds));
    }

    private RestartAppBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
