/*
 * Binds an icon-and-text layout over IconTextBaseBinding: the constructor hands the icon (slot 1)
 * and text (slot 2) to the base class. executeBindings passes null to
 * ViewBindings.loadVerticalImage for the icon and null as the text whenever their masks match.
 * mDirtyFlags starts at -1 and invalidateAll replaces it with 4. No observable is registered, so
 * onFieldChange never schedules work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.ViewBindings;
import com.zentenia.evocinemas.R;

public final class TicketAdvanceBindingImpl extends IconTextBaseBinding {

    /**
     * tvAdvanceLabel and textView11 take slots 3 and 4, beside the tagged icon and text view in
     * slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        int i = R.id.tvAdvanceLabel;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(i, 3);
        sViewsWithIds.put(R.id.textView11, 4);
    }

    public TicketAdvanceBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private TicketAdvanceBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindingViews) {
        // This base constructor takes the root view first and the DataBindingComponent last,
        // unlike the others here.
        super(view, (ImageView) bindingViews[1], (TextView) bindingViews[2], dataBindingComponent);
        this.mDirtyFlags = -1L;
        ImageView imageView = (ImageView) bindingViews[1];
        TextView textView11 = (TextView) bindingViews[4];
        TextView textView = (TextView) bindingViews[2];
        TextView tvAdvanceLabel = (TextView) bindingViews[3];
        this.iconImage.setTag((Object) null);
        ((ConstraintLayout) bindingViews[0]).setTag((Object) null);
        this.textView.setTag((Object) null);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 6 is bits 4 and 2 and mask 5 below is bits 4 and 1, so the full-rebind bit 4 from
        // invalidateAll runs both steps.
        if ((dirtyFlags & 6) != 0) {
            ViewBindings.loadVerticalImage(this.iconImage, (String) null);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.textView, (String) null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
