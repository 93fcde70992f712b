/*
 * Holds direct references to the views of a booking summary screen, so callers reach them through
 * fields instead of looking them up by id. A subclass passes each view to the constructor, which
 * stores it in a public final field, and the base ViewDataBinding takes over the root view and its
 * rebind cycle. This level tracks no observable data and leaves bindActions to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BookingSummaryBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatTextView cinemaInfoTxtView;
	@NonNull
	public final AppCompatTextView contactUsTxtView;
	@NonNull
	public final LinearLayout hideShowLayout;
	@NonNull
	public final LinearLayout homeBtnLayout;
	@NonNull
	public final AppCompatImageView movieBannerImgView;
	@NonNull
	public final AppCompatTextView movieNameTxtView;
	@NonNull
	public final AppCompatTextView priceExcludeTaxTxtView;
	@NonNull
	public final AppCompatTextView selectedSeatsTxtView;
	@NonNull
	public final AppCompatTextView serviceFeeTxtView;
	@NonNull
	public final ImageView showHideArrowBtn;
	@NonNull
	public final AppCompatTextView showtimeInfoTxtView;
	@NonNull
	public final AppCompatTextView startNewBookingTxtView;
	@NonNull
	public final AppCompatTextView subTotalTxtView;
	@NonNull
	public final AppCompatTextView taxTxtView;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView totalTxtView;
	@NonNull
	public final RecyclerView ticketSummaryRView;
	@NonNull
	public final RelativeLayout yourSummaryLayout;

	/**
	 * Callers must pass views in this parameter order, which differs from field order. For
	 * example, ticketSummaryRView comes after taxTxtView and before totalTxtView.
	 * Swapping two views of the same type compiles but binds the wrong view.
	 */
	public BookingSummaryBinding(final Object bindingComponent, @NonNull final View root, final androidx.appcompat.widget.AppCompatTextView cinemaInfoTxtView, final androidx.appcompat.widget.AppCompatTextView contactUsTxtView, final android.widget.LinearLayout hideShowLayout, final android.widget.LinearLayout homeBtnLayout, final androidx.appcompat.widget.AppCompatImageView movieBannerImgView, final androidx.appcompat.widget.AppCompatTextView movieNameTxtView, final androidx.appcompat.widget.AppCompatTextView priceExcludeTaxTxtView, final androidx.appcompat.widget.AppCompatTextView selectedSeatsTxtView, final androidx.appcompat.widget.AppCompatTextView serviceFeeTxtView, final android.widget.ImageView showHideArrowBtn, final androidx.appcompat.widget.AppCompatTextView showtimeInfoTxtView, final androidx.appcompat.widget.AppCompatTextView startNewBookingTxtView, final androidx.appcompat.widget.AppCompatTextView subTotalTxtView, final androidx.appcompat.widget.AppCompatTextView taxTxtView, final androidx.recyclerview.widget.RecyclerView ticketSummaryRView, final androidx.appcompat.widget.AppCompatTextView totalTxtView, final android.widget.RelativeLayout yourSummaryLayout) {
		// The third argument, 0, is the count of observed local fields, so the base class reserves
		// no observer slots for this binding.
		super(bindingComponent, root, 0);
		// Each assignment copies one parameter into the field of the same name, and because the
		// fields are final these views stay fixed for the binding's lifetime.
		this.cinemaInfoTxtView = cinemaInfoTxtView;
		this.contactUsTxtView = contactUsTxtView;
		this.hideShowLayout = hideShowLayout;
		this.homeBtnLayout = homeBtnLayout;
		this.movieBannerImgView = movieBannerImgView;
		this.movieNameTxtView = movieNameTxtView;
		this.priceExcludeTaxTxtView = priceExcludeTaxTxtView;
		this.selectedSeatsTxtView = selectedSeatsTxtView;
		this.serviceFeeTxtView = serviceFeeTxtView;
		this.showHideArrowBtn = showHideArrowBtn;
		this.showtimeInfoTxtView = showtimeInfoTxtView;
		this.startNewBookingTxtView = startNewBookingTxtView;
		this.subTotalTxtView = subTotalTxtView;
		this.taxTxtView = taxTxtView;
		this.ticketSummaryRView = ticketSummaryRView;
		this.totalTxtView = totalTxtView;
		this.yourSummaryLayout = yourSummaryLayout;
	}

	/**
	 * Subclasses supply the body and may leave it empty.
	 */
	public abstract void bindActions();
}
