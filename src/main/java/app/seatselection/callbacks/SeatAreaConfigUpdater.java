/*
 * Writes a config entry's value, title and icon visibility into a legend row, but only for the
 * entry whose key matches the area description of seats[seatIndex]. Used as a BiConsumer over
 * (key, Config) pairs, it leaves the views untouched for every other key and skips any view that
 * is null.
 */
package app.seatselection.callbacks;

import kotlin.text.StringsKt;

import android.view.View;

import com.zentenia.evocinemas.repository.model.Seat;
import com.zentenia.evocinemas.repository.model.SeatLayoutAlertsResponseModel;

public final class SeatAreaConfigUpdater implements java.util.function.BiConsumer {
    public final java.util.List seats;
    public final int seatIndex;
    public final androidx.appcompat.widget.AppCompatTextView valueView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatImageView iconView;

    public SeatAreaConfigUpdater(java.util.List seats, int seatIndex, androidx.appcompat.widget.AppCompatTextView valueView, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatImageView iconView) {
        super();
        this.seats = seats;
        this.seatIndex = seatIndex;
        this.valueView = valueView;
        this.titleView = titleView;
        this.iconView = iconView;
    }

    @Override
    public final void accept(Object t, Object u) {
        // Matching ignores case, so a key "vip" matches the area description "VIP". The list is
        // read on each call, so seatIndex must stay in range.
        if (StringsKt.equals(((String)t), ((Seat)seats.get(seatIndex)).getAreadesc(), true)) {
            if (valueView != null) {
                valueView.setText(((SeatLayoutAlertsResponseModel.Data.Config)u).getValue());
            }
            if (titleView != null) {
                titleView.setText(((SeatLayoutAlertsResponseModel.Data.Config)u).getTitle());
            }
            if (iconView != null) {
                // A false icon flag hides the icon with GONE rather than INVISIBLE.
                iconView.setVisibility(((SeatLayoutAlertsResponseModel.Data.Config)u).getIcon() ? View.VISIBLE : View.GONE);
            }
        }
    }
}
