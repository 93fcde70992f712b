/*
 * Holds the views of an order summary layout: a header text paired with a RecyclerView for each
 * group of line items, three text views for the subtotal, tax and total amounts, and a message
 * text. The constructor only stores each view in its field. The class itself sets no text or
 * adapter, and the zero passed to ViewDataBinding means it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SummaryListBinding extends ViewDataBinding {
    /**
     * Each header sits next to the list it titles, and the names pair them: addon, discount, fee,
     * extra, payment, seat, summary, tax, ticket and total.
     */
    public final AppCompatTextView addonHeaderView;
    public final RecyclerView addonRecycler;
    public final AppCompatTextView discountHeaderView;
    public final RecyclerView discountRecycler;
    public final AppCompatTextView feeHeaderView;
    public final RecyclerView feeRecycler;
    public final AppCompatTextView extraHeaderView;
    public final RecyclerView extraRecycler;
    /**
     * orderRecycler and serviceRecycler are the only lists without a header view of their own.
     */
    public final RecyclerView orderRecycler;
    public final AppCompatTextView paymentHeaderView;
    public final RecyclerView paymentRecycler;
    public final RecyclerView serviceRecycler;
    public final AppCompatTextView seatHeaderView;
    public final RecyclerView seatRecycler;
    public final AppCompatTextView summaryHeaderView;
    public final RecyclerView summaryRecycler;
    public final AppCompatTextView taxHeaderView;
    public final RecyclerView taxRecycler;
    public final AppCompatTextView ticketHeaderView;
    public final RecyclerView ticketRecycler;
    public final AppCompatTextView totalHeaderView;
    public final RecyclerView totalRecycler;
    /**
     * These are single amount texts, separate from the taxRecycler and totalRecycler lists with
     * similar names.
     */
    public final AppCompatTextView subtotalView;
    public final AppCompatTextView taxView;
    public final AppCompatTextView totalView;
    public final TextView messageView;

    /**
     * Takes 26 views in a fixed order. Most neighbouring parameters share a type
     * (AppCompatTextView or RecyclerView), so swapping two arguments still compiles and silently
     * binds a view to the wrong field; callers must keep this order.
     */
    public SummaryListBinding(Object bindingComponent, View view, AppCompatTextView addonHeaderView, RecyclerView addonRecycler,
            AppCompatTextView discountHeaderView, RecyclerView discountRecycler, AppCompatTextView feeHeaderView,
            RecyclerView feeRecycler, AppCompatTextView extraHeaderView, RecyclerView extraRecycler, RecyclerView orderRecycler,
            AppCompatTextView paymentHeaderView, RecyclerView paymentRecycler, RecyclerView serviceRecycler,
            AppCompatTextView seatHeaderView, RecyclerView seatRecycler, AppCompatTextView summaryHeaderView,
            RecyclerView summaryRecycler, AppCompatTextView taxHeaderView, RecyclerView taxRecycler,
            AppCompatTextView ticketHeaderView, RecyclerView ticketRecycler, AppCompatTextView totalHeaderView,
            RecyclerView totalRecycler, AppCompatTextView subtotalView, AppCompatTextView taxView,
            AppCompatTextView totalView, TextView messageView) {
        // A local field count of zero: this binding registers no LiveData or observable fields of
        // its own.
        super(bindingComponent, view, 0);
        this.addonHeaderView = addonHeaderView;
        this.addonRecycler = addonRecycler;
        this.discountHeaderView = discountHeaderView;
        this.discountRecycler = discountRecycler;
        this.feeHeaderView = feeHeaderView;
        this.feeRecycler = feeRecycler;
        this.extraHeaderView = extraHeaderView;
        this.extraRecycler = extraRecycler;
        this.orderRecycler = orderRecycler;
        this.paymentHeaderView = paymentHeaderView;
        this.paymentRecycler = paymentRecycler;
        this.serviceRecycler = serviceRecycler;
        this.seatHeaderView = seatHeaderView;
        this.seatRecycler = seatRecycler;
        this.summaryHeaderView = summaryHeaderView;
        this.summaryRecycler = summaryRecycler;
        this.taxHeaderView = taxHeaderView;
        this.taxRecycler = taxRecycler;
        this.ticketHeaderView = ticketHeaderView;
        this.ticketRecycler = ticketRecycler;
        this.totalHeaderView = totalHeaderView;
        this.totalRecycler = totalRecycler;
        this.subtotalView = subtotalView;
        this.taxView = taxView;
        this.totalView = totalView;
        this.messageView = messageView;
    }
}
