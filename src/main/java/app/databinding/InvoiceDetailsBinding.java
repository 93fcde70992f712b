/*
 * Declares the views of an invoice details screen and three values bound to it: a booking item, a
 * film image and the screen's view model. The constructor only stores the views a concrete
 * subclass hands it. The setters for the three values are abstract, so a subclass decides how each
 * value reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.repository.model.BookingDataItem;
import com.zentenia.evocinemas.repository.model.Film;
import com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsViewModel;

public abstract class InvoiceDetailsBinding extends ViewDataBinding {

    public final TextView dateText;

    public final AppCompatTextView titleText;

    public final TextView subtitleText;

    public final TextView timeText;

    public final TextView priceText;

    public final AppCompatImageView iconView;

    public final ImageView imageView;

    public final ConstraintLayout headerLayout;

    public final TextView seatsText;

    public final TextView totalText;

    public final TextView referenceText;

    public final TextView paymentText;

    public final TextView statusText;

    public final RecyclerView itemsList;

    public final TextView footerLabel;

    public final TextView footerText;

    /**
     * Starts null, because the constructor never assigns this field or the two fields below it.
     */
    public BookingDataItem bookingDataItem;

    public Film.FilmsImage filmsImage;

    public InvoiceDetailsViewModel invoiceViewModel;

    /**
     * The views arrive in a different order from the field declarations. A caller must pass them
     * in this parameter order, or views of the same type, such as the many TextViews, land in the
     * wrong fields with no error from the compiler.
     */
    public InvoiceDetailsBinding(Object bindingComponent, View root, ImageView imageView, AppCompatTextView titleText, TextView subtitleText, ConstraintLayout headerLayout, TextView priceText, AppCompatImageView iconView, TextView dateText, TextView timeText, TextView seatsText, TextView totalText, TextView paymentText, TextView statusText, RecyclerView itemsList, TextView referenceText, TextView footerLabel, TextView footerText) {
        // The 7 passed to ViewDataBinding is the number of local observable field slots reserved
        // for the subclass.
        super(bindingComponent, root, 7);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.priceText = priceText;
        this.iconView = iconView;
        this.dateText = dateText;
        this.timeText = timeText;
        this.seatsText = seatsText;
        this.totalText = totalText;
        this.paymentText = paymentText;
        this.statusText = statusText;
        this.itemsList = itemsList;
        this.referenceText = referenceText;
        this.footerLabel = footerLabel;
        this.footerText = footerText;
    }

    /**
     * Left abstract, like the two setters below, so this class itself never writes the bound
     * values.
     */
    public abstract void setFilmsImage(Film.FilmsImage filmsImage);

    public abstract void setBookingDataItem(BookingDataItem bookingDataItem);

    public abstract void setViewModel(InvoiceDetailsViewModel viewModel);
}
