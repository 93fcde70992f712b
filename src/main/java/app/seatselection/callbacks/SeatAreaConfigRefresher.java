/*
 * Applies a seat-layout config entry to a legend row when the entry's key equals, ignoring case,
 * the area description of the seat at $index in $seatarr. It works as a BiConsumer over (key,
 * Config) pairs. Keys that do not match do nothing, and each of the three views is written only
 * when it is non-null.
 */
package app.seatselection.callbacks;

import kotlin.text.StringsKt;

import android.view.View;

import com.zentenia.evocinemas.repository.model.Seat;
import com.zentenia.evocinemas.repository.model.SeatLayoutAlertsResponseModel;

public final class SeatAreaConfigRefresher implements java.util.function.BiConsumer {
    public final java.util.List $seatarr;
    public final int $index;
    public final androidx.appcompat.widget.AppCompatTextView $txt;
    public final androidx.appcompat.widget.AppCompatTextView $mtxt;
    public final androidx.appcompat.widget.AppCompatImageView $imgsize;

    public SeatAreaConfigRefresher(java.util.List $seatarr, int $index, androidx.appcompat.widget.AppCompatTextView $txt, androidx.appcompat.widget.AppCompatTextView $mtxt, androidx.appcompat.widget.AppCompatImageView $imgsize) {
        super();
        this.$seatarr = $seatarr;
        this.$index = $index;
        this.$txt = $txt;
        this.$mtxt = $mtxt;
        this.$imgsize = $imgsize;
    }

    @Override
    public final void accept(Object t, Object u) {
        // The seat is looked up again on every call, so $index must stay within $seatarr's bounds
        // for as long as this consumer is used. For example, index 3 on a three-element list
        // throws.
        if (StringsKt.equals(((String)t), ((Seat)$seatarr.get($index)).getAreadesc(), true)) {
            if ($txt != null) {
                $txt.setText(((SeatLayoutAlertsResponseModel.Data.Config)u).getValue());
            }
            if ($mtxt != null) {
                $mtxt.setText(((SeatLayoutAlertsResponseModel.Data.Config)u).getTitle());
            }
            if ($imgsize != null) {
                $imgsize.setVisibility(((SeatLayoutAlertsResponseModel.Data.Config)u).getIcon() ? View.VISIBLE : View.GONE);
            }
        }
    }
}
