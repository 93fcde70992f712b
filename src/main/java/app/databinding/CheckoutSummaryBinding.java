/*
 * Declares the abstract data-binding base for a summary layout, exposing twenty-three views as
 * public final fields: text views, two AppCompat image views, an arrow ImageView, three
 * LinearLayouts, a RelativeLayout and a RecyclerView. A concrete subclass finds these views in an
 * inflated layout and passes them in constructor order. The constructor stores each one before any
 * other code can read it. The class watches no observable fields, because it passes a local field
 * count of zero to ViewDataBinding. It leaves filling the views to subclasses through bindSummary.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckoutSummaryBinding extends ViewDataBinding {

    /**
     * Takes the views by position, and many arguments share the AppCompatTextView type. A subclass
     * that swaps two of them still compiles but wires the wrong view to each field. No argument is
     * checked for null, so a missing view only fails where it is first used.
     */
    public CheckoutSummaryBinding(Object bindingComponent, View root
        , androidx.appcompat.widget.AppCompatImageView movieBannerImgView
        , androidx.appcompat.widget.AppCompatTextView cinemaInfoTxtView
        , android.widget.LinearLayout editLayout
        , android.widget.LinearLayout headerLayout
        , android.widget.LinearLayout hideShowLayout
        , androidx.appcompat.widget.AppCompatTextView contactUsTxtView
        , androidx.appcompat.widget.AppCompatTextView movieNameTxtView
        , androidx.appcompat.widget.AppCompatImageView homeBtnImgView
        , androidx.appcompat.widget.AppCompatTextView priceExcludeTaxTxtView
        , androidx.appcompat.widget.AppCompatTextView selectedSeatsTxtView
        , androidx.appcompat.widget.AppCompatTextView serviceFeeTxtView
        , androidx.appcompat.widget.AppCompatTextView showtimeInfoTxtView
        , androidx.appcompat.widget.AppCompatTextView startNewBookingTxtView
        , androidx.appcompat.widget.AppCompatTextView subTotalTxtView
        , android.widget.ImageView showHideArrowBtn
        , androidx.appcompat.widget.AppCompatTextView taxTxtView
        , androidx.appcompat.widget.AppCompatTextView totalTxtView
        , androidx.appcompat.widget.AppCompatTextView priceTxtView
        , androidx.recyclerview.widget.RecyclerView ticketSummaryRView
        , androidx.appcompat.widget.AppCompatTextView labelTxtView1
        , androidx.appcompat.widget.AppCompatTextView labelTxtView2
        , androidx.appcompat.widget.AppCompatTextView labelTxtView3
        , android.widget.RelativeLayout yourSummaryLayout) {
        // The 0 sizes the base class's table of local field observers at zero, so this binding
        // registers no observable-field listeners.
        super(bindingComponent, root, 0);
        this.movieBannerImgView = movieBannerImgView;
        this.cinemaInfoTxtView = cinemaInfoTxtView;
        this.editLayout = editLayout;
        this.headerLayout = headerLayout;
        this.hideShowLayout = hideShowLayout;
        this.contactUsTxtView = contactUsTxtView;
        this.movieNameTxtView = movieNameTxtView;
        this.homeBtnImgView = homeBtnImgView;
        this.priceExcludeTaxTxtView = priceExcludeTaxTxtView;
        this.selectedSeatsTxtView = selectedSeatsTxtView;
        this.serviceFeeTxtView = serviceFeeTxtView;
        this.showtimeInfoTxtView = showtimeInfoTxtView;
        this.startNewBookingTxtView = startNewBookingTxtView;
        this.subTotalTxtView = subTotalTxtView;
        this.showHideArrowBtn = showHideArrowBtn;
        this.taxTxtView = taxTxtView;
        this.totalTxtView = totalTxtView;
        this.priceTxtView = priceTxtView;
        this.ticketSummaryRView = ticketSummaryRView;
        this.labelTxtView1 = labelTxtView1;
        this.labelTxtView2 = labelTxtView2;
        this.labelTxtView3 = labelTxtView3;
        this.yourSummaryLayout = yourSummaryLayout;
    }
    /**
     * Every view field is final and assigned once in the constructor, so these references stay
     * tied to the views under the root passed there for the binding's whole lifetime.
     */
    public final androidx.appcompat.widget.AppCompatImageView movieBannerImgView;
    public final androidx.appcompat.widget.AppCompatTextView cinemaInfoTxtView;
    public final android.widget.LinearLayout editLayout;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.LinearLayout hideShowLayout;
    public final androidx.appcompat.widget.AppCompatTextView contactUsTxtView;
    public final androidx.appcompat.widget.AppCompatTextView movieNameTxtView;
    public final androidx.appcompat.widget.AppCompatImageView homeBtnImgView;
    public final androidx.appcompat.widget.AppCompatTextView priceExcludeTaxTxtView;
    public final androidx.appcompat.widget.AppCompatTextView selectedSeatsTxtView;
    public final androidx.appcompat.widget.AppCompatTextView serviceFeeTxtView;
    public final androidx.appcompat.widget.AppCompatTextView showtimeInfoTxtView;
    public final androidx.appcompat.widget.AppCompatTextView startNewBookingTxtView;
    public final androidx.appcompat.widget.AppCompatTextView subTotalTxtView;
    public final android.widget.ImageView showHideArrowBtn;
    public final androidx.appcompat.widget.AppCompatTextView taxTxtView;
    public final androidx.appcompat.widget.AppCompatTextView totalTxtView;
    public final androidx.appcompat.widget.AppCompatTextView priceTxtView;
    /**
     * The only RecyclerView in the set; this class sets no adapter or layout manager on it, so
     * both must come from the code that uses the binding.
     */
    public final androidx.recyclerview.widget.RecyclerView ticketSummaryRView;
    public final androidx.appcompat.widget.AppCompatTextView labelTxtView1;
    public final androidx.appcompat.widget.AppCompatTextView labelTxtView2;
    public final androidx.appcompat.widget.AppCompatTextView labelTxtView3;
    public final android.widget.RelativeLayout yourSummaryLayout;
    /**
     * Nothing in this class calls it, so the owner of the binding decides when the summary views
     * get their values.
     */
    public abstract void bindSummary();
}
