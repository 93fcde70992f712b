/*
 * Concrete binding for a price list layout with no expressions to evaluate: it maps tagged views
 * into a slot array, hands the tax label and list to its parent, and its rebind only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.R;

public final class PriceListBinding extends ExpandableListBinding  {

    /**
     * Maps layout view ids to slot indexes in the array built by mapBindings; slot 0 holds the
     * ConstraintLayout whose tag is cleared in the constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.textView48, 1);
        viewIds.put(R.id.priceExcludeTaxTxtView, 2);
        viewIds.put(R.id.recyclerView, 3);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1, leaving one
     * rebind pending.
     */
    public long dirtyFlags = -1L;

    public PriceListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    private PriceListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[2], (RecyclerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock makes hasPendingBindings report false until invalidateAll runs
        // again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
