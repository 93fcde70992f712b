/*
 * Binds the checkout layout by locating its views once and handing them to the
 * CheckoutSummaryBinding superclass; it binds no variables. A static table maps view ids to slots
 * in the array that ViewDataBinding.mapBindings fills. The private constructor casts each slot and
 * passes it on in the superclass's parameter order. The dirty-flag methods only record and clear
 * whether a rebind is pending, and construction ends with invalidateAll, which schedules one pass
 * that simply clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CheckoutBinding extends CheckoutSummaryBinding {
    /**
     * Maps each layout id to its slot in the bindings array. Slots 1 to 25 come from here and slot
     * 0 is left for the root layout, so the array needs 26 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.movieBannerImgView, 1);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.backBtnImgView, 2);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.minutesTxtView, 3);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.movieNameTxtView, 4);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.cinemaInfoTxtView, 5);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.showtimeInfoTxtView, 6);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.selectedSeatsTxtView, 7);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.yourSummaryLayout, 8);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.showHideArrowBtn, 9);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.hideShowLayout, 10);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.priceExcludeTaxTxtView, 11);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.editLayout, 12);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.ticketSummaryRView, 13);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.onlineServiceFeeLayout, 14);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.serviceFeeTxtView, 15);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.subTotalTxtView, 16);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.taxTxtView, 17);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.totalTxtView, 18);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.serviceFeeWaiveTxtView, 19);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.joinServiceFeeWaiveTxtView, 20);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.userEmailTxtView, 21);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.userPhoneTxtView, 22);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.editUserLayout, 23);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.paymentTypesRView, 24);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.payBtn, 25);
    }

    public CheckoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 26 here must stay one more than the highest slot in sViewsWithIds, because an id
        // mapped to 26 would not fit the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position, so the slot order here must follow the superclass
        // constructor. The casts throw ClassCastException at construction if the layout's view
        // types change.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[5],
                (LinearLayout) bindings[12], (LinearLayout) bindings[23], (LinearLayout) bindings[10],
                (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[19],
                (ImageView) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[17], (RecyclerView) bindings[13], (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[22], (RelativeLayout) bindings[8]);
        // Overwritten at once by invalidateAll below, which leaves only bit 2 set.
        this.mDirtyFlags = -1L;
        // Slots 14 and 24 are cast but not passed to the superclass, so no field here holds them.
        RelativeLayout onlineServiceFeeLayout = (RelativeLayout) bindings[14];
        RecyclerView paymentTypesRView = (RecyclerView) bindings[24];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on its root view under the dataBinding key, where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no bound variables there is nothing to write to views, so a pass only resets the
        // pending state under the same lock the flag writers use.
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
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void bindSummary() {
    }
}
