/*
 * Builds the booking summary binding from an inflated view tree. mapBindings gathers the views
 * listed in viewIds into an array by index, and the private constructor casts the ones it needs
 * and passes them to the superclass. No data variables are bound, so the dirty flag only records
 * that a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.R;

public final class BookingSummaryBindingImpl extends MainContentBinding {

	/**
	 * Maps each layout view id to its slot in the array that mapBindings returns; slot 0 holds the
	 * root view, which has no entry here.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(R.id.movieBannerImgView, 1);
		viewIds.put(R.id.homeBtnLayout, 2);
		viewIds.put(R.id.headerLayout, 3);
		viewIds.put(R.id.bookingIdTxtView, 4);
		viewIds.put(R.id.movieNameTxtView, 5);
		viewIds.put(R.id.cinemaInfoTxtView, 6);
		viewIds.put(R.id.showtimeInfoTxtView, 7);
		viewIds.put(R.id.selectedSeatsTxtView, 8);
		viewIds.put(R.id.yourSummaryLayout, 9);
		viewIds.put(R.id.showHideArrowBtn, 10);
		viewIds.put(R.id.hideShowLayout, 11);
		viewIds.put(R.id.priceExcludeTaxTxtView, 12);
		viewIds.put(R.id.editLayout, 13);
		viewIds.put(R.id.ticketSummaryRView, 14);
		viewIds.put(R.id.onlineServiceFeeLayout, 15);
		viewIds.put(R.id.serviceFeeTxtView, 16);
		viewIds.put(R.id.subTotalTxtView, 17);
		viewIds.put(R.id.taxTxtView, 18);
		viewIds.put(R.id.totalTxtView, 19);
		viewIds.put(R.id.qrCodeImgSmall, 20);
		viewIds.put(R.id.rateAppLayout, 21);
	}

	// dirty flag
	public long dirtyFlags = -1L;

	public BookingSummaryBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// 22 is the array size: slots 0 through 21, that is the highest viewIds value of 21 plus
		// one.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIds));
	}

	private BookingSummaryBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Each slot is cast to the type the superclass expects, so a layout whose view at that id
		// has another type fails here with ClassCastException.
		super(bindingComponent, root,
				(AppCompatTextView) bindings[4]
				, (AppCompatTextView) bindings[6]
				, (LinearLayout) bindings[11]
				, (LinearLayout) bindings[2]
				, (AppCompatImageView) bindings[1]
				, (AppCompatTextView) bindings[5]
				, (AppCompatTextView) bindings[12]
				, (ImageView) bindings[20]
				, (LinearLayout) bindings[21]
				, (AppCompatTextView) bindings[8]
				, (AppCompatTextView) bindings[16]
				, (ImageView) bindings[10]
				, (AppCompatTextView) bindings[7]
				, (AppCompatTextView) bindings[17]
				, (AppCompatTextView) bindings[18]
				, (RecyclerView) bindings[14]
				, (AppCompatTextView) bindings[19]
				, (RelativeLayout) bindings[9]
		);
		// mapped views that the binding does not keep
		final LinearLayout editLayout = (LinearLayout) bindings[13];
		// These casts still run even though the values are dropped, so a type mismatch at slots 3,
		// 13 or 15 also surfaces at construction.
		final LinearLayout headerLayout = (LinearLayout) bindings[3];
		final RelativeLayout onlineServiceFeeLayout = (RelativeLayout) bindings[15];
		final NestedScrollView view0 = (NestedScrollView) bindings[0];
		// The root's tag is cleared and this binding is then stored under R.id.dataBinding, so it
		// can be found again from the root view.
		view0.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Replaces the initial -1 with the pending bit and schedules the first executeBindings.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Apart from the initial -1, 0x2 is the only nonzero value this class stores; any
			// nonzero value counts as pending.
			this.dirtyFlags = 0x2L;
		}
		// Asks ViewDataBinding to schedule executeBindings rather than running it right away.
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		// The flag is read under the same lock executeBindings uses to clear it.
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// No observables are registered, so no field change ever calls for a rebind.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// There is nothing to push into views, so binding only resets the flag;
			// hasPendingBindings then returns false until the next invalidateAll.
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final void bindActions() {}
}
