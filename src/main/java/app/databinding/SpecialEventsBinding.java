/*
 * Abstract binding holding a header text, a RecyclerView and a footer text, each published under
 * second names as well. The constructor assigns the aliases the very same objects.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SpecialEventsBinding extends ViewDataBinding {

    public final RecyclerView recyclerList;
    public final AppCompatTextView headerText;
    public final AppCompatTextView footerText;
    /** The same views under the names the booking list screen uses. */
    public final AppCompatTextView loadMore;
    /**
     * recyclerView and bookingRecyclerView both refer to recyclerList, so an adapter or layout
     * manager set through any of the three names acts on one RecyclerView.
     */
    public final RecyclerView recyclerView;
    public final RecyclerView bookingRecyclerView;
    public final AppCompatTextView tvNoBookingAvailable;

    public SpecialEventsBinding(Object obj, View view, AppCompatTextView headerText, RecyclerView recyclerList, AppCompatTextView footerText) {
        super(obj, view, 0);
        this.headerText = headerText;
        this.recyclerList = recyclerList;
        this.footerText = footerText;
        this.loadMore = headerText;
        this.recyclerView = recyclerList;
        this.bookingRecyclerView = recyclerList;
        this.tvNoBookingAvailable = footerText;
    }
}
