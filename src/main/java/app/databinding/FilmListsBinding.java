/*
 * Locates the four film list RecyclerViews under a LinearLayoutCompat root and binds no variables.
 * Its dirty-flag methods therefore only track whether a scheduled pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FilmListsBinding extends PlaceholderBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.rcvNowOnSale, 1);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.rcvComebackClassics, 2);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.rcvSpecialEvent, 3);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.rcvComingSoon, 4);
    }

    public FilmListsBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 5 covers the root at slot 0 and the four mapped lists in slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FilmListsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives only the component and root, so the lists cast below are checked
        // for type but kept only as locals.
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        RecyclerView rcvComebackClassics = (RecyclerView) bindings[2];
        RecyclerView rcvComingSoon = (RecyclerView) bindings[4];
        RecyclerView rcvNowOnSale = (RecyclerView) bindings[1];
        RecyclerView rcvSpecialEvent = (RecyclerView) bindings[3];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this class sets. hasPendingBindings reports true from here
            // until executeBindings zeroes it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always declines a rebind.
        return false;
    }
}
