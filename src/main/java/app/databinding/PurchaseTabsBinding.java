/*
 * Binds the purchase tabs layout with no variables. The constructor maps fourteen ids into a
 * fifteen-slot array and keeps the root, the tab bar and the view pager. It sets dirtyFlags to -1
 * after the base constructor has run, tags the root with this binding and calls invalidateAll.
 * executeBindings only resets the flags, so hasPendingBindings turns false once the scheduled
 * rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class PurchaseTabsBinding extends PurchaseTabsBaseBinding {

    public static final SparseIntArray viewIds;
    /**
     * This field has no initializer, so it is 0 until the constructor sets it to -1.
     */
    public long dirtyFlags;

    public PurchaseTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    private PurchaseTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slot 13 the purchase tab bar and slot 14 the view pager; slots 1 to
        // 12 are mapped by id but stored in no field.
        super(bindingComponent, root,
                ((TabLayout) bindings[13]),
                (ConstraintLayout) bindings[0],
                (ViewPager2) bindings[14]
        );
        this.dirtyFlags = -1L;
        // The root reaches the base as rootLayout, so clearing its tag here is the same as
        // clearing the tag of bindings[0].
        this.rootLayout.setTag(null);
        root.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        final SparseIntArray sparseArray = new SparseIntArray();
        (viewIds = sparseArray).put(com.zentenia.evocinemas.R.id.tv_no_booking_available, 1);
        sparseArray.put(com.zentenia.evocinemas.R.id.cl_upcoming, 2);
        sparseArray.put(com.zentenia.evocinemas.R.id.tv_upcoming, 3);
        sparseArray.put(com.zentenia.evocinemas.R.id.view_line, 4);
        sparseArray.put(com.zentenia.evocinemas.R.id.rv_upcoming, 5);
        sparseArray.put(com.zentenia.evocinemas.R.id.tv_no_booking_available_recent, 6);
        sparseArray.put(com.zentenia.evocinemas.R.id.cl_lastseen, 7);
        sparseArray.put(com.zentenia.evocinemas.R.id.tv_lastseen, 8);
        sparseArray.put(com.zentenia.evocinemas.R.id.view_line_2, 9);
        sparseArray.put(com.zentenia.evocinemas.R.id.rv_last_seen, 10);
        sparseArray.put(com.zentenia.evocinemas.R.id.tv_no_booking_available_lastseen, 11);
        sparseArray.put(com.zentenia.evocinemas.R.id.load_more, 12);
        sparseArray.put(com.zentenia.evocinemas.R.id.purchase_tab, 13);
        sparseArray.put(com.zentenia.evocinemas.R.id.view_pager, 14);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object value, final int field) {
        return false;
    }
}
