package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SpecialEventsBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final AppCompatTextView loadMore;
    public final AppCompatTextView tvNoBookingAvailable;

    /**
     * Parameter order is load-more, list, no-bookings text, which differs from the field order.
     */
    public SpecialEventsBinding(Object obj, View view, AppCompatTextView loadMore, RecyclerView recyclerView, AppCompatTextView tvNoBookingAvailable) {
        super(obj, view, 0);
        this.loadMore = loadMore;
        this.recyclerView = recyclerView;
        this.tvNoBookingAvailable = tvNoBookingAvailable;
    }
}
