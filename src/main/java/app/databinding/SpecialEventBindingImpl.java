/*
 * Binds, over ItemBaseBinding, a layout with a header text and a RecyclerView but no binding
 * expressions. The rebind cycle only raises and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.R;

public final class SpecialEventBindingImpl extends ItemBaseBinding {

    /**
     * tvHeader and rcvSpecialEvent take slots 1 and 2 of the mapBindings array; the root
     * ConstraintLayout is slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        int i = R.id.tvHeader;
        int i2 = R.id.rcvSpecialEvent;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(i, 1);
        sViewsWithIds.put(i2, 2);
    }

    public SpecialEventBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private SpecialEventBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindingViews) {
        super(dataBindingComponent, view);
        // -1 keeps the binding pending until invalidateAll replaces it with bit 1.
        this.mDirtyFlags = -1L;
        RecyclerView recyclerView = (RecyclerView) bindingViews[2];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindingViews[1];
        ((ConstraintLayout) bindingViews[0]).setTag((Object) null);
        // Stores the binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
