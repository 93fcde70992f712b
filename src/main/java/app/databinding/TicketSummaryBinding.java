/*
 * Binds a layout rooted in a NestedScrollView, looking up twenty views by id and passing seventeen
 * of them to BookingSummaryBinding in that class's parameter order. There are no binding
 * expressions: invalidateAll sets bit 0x2, executeBindings clears every bit, and onFieldChange and
 * bindActions do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zentenia.evocinemas.R;

public final class TicketSummaryBinding extends BookingSummaryBinding  {

    /**
     * Ids map to slots 1 to 20 of a 21-slot array; headerLayout, editLayout and
     * onlineServiceFeeLayout, in slots 3, 12 and 14, are mapped but not passed on.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movieBannerImgView, 1);
        sViewsWithIds.put(R.id.homeBtnLayout, 2);
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.movieNameTxtView, 4);
        sViewsWithIds.put(R.id.cinemaInfoTxtView, 5);
        sViewsWithIds.put(R.id.showtimeInfoTxtView, 6);
        sViewsWithIds.put(R.id.selectedSeatsTxtView, 7);
        sViewsWithIds.put(R.id.yourSummaryLayout, 8);
        sViewsWithIds.put(R.id.showHideArrowBtn, 9);
        sViewsWithIds.put(R.id.hideShowLayout, 10);
        sViewsWithIds.put(R.id.priceExcludeTaxTxtView, 11);
        sViewsWithIds.put(R.id.editLayout, 12);
        sViewsWithIds.put(R.id.ticketSummaryRView, 13);
        sViewsWithIds.put(R.id.onlineServiceFeeLayout, 14);
        sViewsWithIds.put(R.id.serviceFeeTxtView, 15);
        sViewsWithIds.put(R.id.subTotalTxtView, 16);
        sViewsWithIds.put(R.id.taxTxtView, 17);
        sViewsWithIds.put(R.id.totalTxtView, 18);
        sViewsWithIds.put(R.id.startNewBookingTxtView, 19);
        sViewsWithIds.put(R.id.contactUsTxtView, 20);
    }

    public TicketSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private TicketSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in slot order; for example, the first is slot 5
        // (cinemaInfoTxtView) and the fourth is slot 2 (homeBtnLayout, cast to LinearLayout).
        // Adding a view means updating both the id table and this list while keeping the parent's
        // order.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit here is 0x2; since executeBindings clears all bits,
                // hasPendingBindings returns false after one pass whichever bit was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Required by the parent, but it has no effect here, so any listeners must be attached by the
     * code that uses the binding.
     */
    @Override
    public final void bindActions() {}
}
