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

/**
 * Holds the booking summary views. Each field is final and is set exactly once, in the
 * constructor.
 */
public abstract class BookingSummaryBinding extends ViewDataBinding {

	/**
	 * The NonNull marks are not checked here. Subclasses must pass non-null views.
	 */
	@NonNull
	public final AppCompatTextView bookingIdTxtView;
	@NonNull
	public final AppCompatTextView cinemaInfoTxtView;
	@NonNull
	public final LinearLayout editLayout;
	@NonNull
	public final LinearLayout headerLayout;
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
	public final AppCompatTextView subTotalTxtView;
	@NonNull
	public final AppCompatTextView taxTxtView;
	@NonNull
	public final AppCompatTextView totalTxtView;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView onlineServiceFeeLayout;
	@NonNull
	public final RecyclerView ticketSummaryRView;
	@NonNull
	public final RelativeLayout yourSummaryLayout;

	/**
	 * Callers must pass views in this parameter order, which differs from field order. For
	 * example, ticketSummaryRView comes after totalTxtView and before onlineServiceFeeLayout.
	 * Swapping two views of the same type compiles but binds the wrong view.
	 */
	public BookingSummaryBinding(final Object bindingComponent, @NonNull final View root, final androidx.appcompat.widget.AppCompatTextView bookingIdTxtView, final androidx.appcompat.widget.AppCompatTextView cinemaInfoTxtView, final android.widget.LinearLayout editLayout, final android.widget.LinearLayout headerLayout, final androidx.appcompat.widget.AppCompatImageView movieBannerImgView, final androidx.appcompat.widget.AppCompatTextView movieNameTxtView, final androidx.appcompat.widget.AppCompatTextView priceExcludeTaxTxtView, final androidx.appcompat.widget.AppCompatTextView selectedSeatsTxtView, final androidx.appcompat.widget.AppCompatTextView serviceFeeTxtView, final android.widget.ImageView showHideArrowBtn, final androidx.appcompat.widget.AppCompatTextView showtimeInfoTxtView, final androidx.appcompat.widget.AppCompatTextView subTotalTxtView, final androidx.appcompat.widget.AppCompatTextView taxTxtView, final androidx.appcompat.widget.AppCompatTextView totalTxtView, final androidx.recyclerview.widget.RecyclerView ticketSummaryRView, final androidx.appcompat.widget.AppCompatTextView onlineServiceFeeLayout, final android.widget.RelativeLayout yourSummaryLayout) {
		super(bindingComponent, root, 0);
		this.bookingIdTxtView = bookingIdTxtView;
		this.cinemaInfoTxtView = cinemaInfoTxtView;
		this.editLayout = editLayout;
		this.headerLayout = headerLayout;
		this.movieBannerImgView = movieBannerImgView;
		this.movieNameTxtView = movieNameTxtView;
		this.priceExcludeTaxTxtView = priceExcludeTaxTxtView;
		this.selectedSeatsTxtView = selectedSeatsTxtView;
		this.serviceFeeTxtView = serviceFeeTxtView;
		this.showHideArrowBtn = showHideArrowBtn;
		this.showtimeInfoTxtView = showtimeInfoTxtView;
		this.subTotalTxtView = subTotalTxtView;
		this.taxTxtView = taxTxtView;
		this.totalTxtView = totalTxtView;
		this.ticketSummaryRView = ticketSummaryRView;
		this.onlineServiceFeeLayout = onlineServiceFeeLayout;
		this.yourSummaryLayout = yourSummaryLayout;
	}

	/**
	 * Every concrete subclass must implement this. The base class never calls it.
	 */
	public abstract void bindActions();
}
