/*
 * Fills one legend row (value text, title text and icon visibility) from a seat-layout config
 * entry, but only when the entry's key names a wheelchair or companion category. It works as a
 * BiConsumer over (key, Config) pairs, and kind picks which pair of names is matched. One instance
 * can be run over every entry: keys that do not match leave the views alone.
 */
package app.seatselection.callbacks;

import kotlin.text.StringsKt;

import android.view.View;

import com.zentenia.evocinemas.repository.model.SeatLayoutAlertsResponseModel;

public final class AccessibilityConfigUpdater implements java.util.function.BiConsumer {
    // 0: wheelchair spaces; otherwise: companion seats
    public final int kind;
    /**
     * Any of the three views may be null, and each view is written only when it is non-null.
     */
    public final androidx.appcompat.widget.AppCompatTextView $txt;
    public final androidx.appcompat.widget.AppCompatTextView $mtxt;
    public final androidx.appcompat.widget.AppCompatImageView $imgsize;

    public AccessibilityConfigUpdater(androidx.appcompat.widget.AppCompatTextView $txt, androidx.appcompat.widget.AppCompatTextView $mtxt, androidx.appcompat.widget.AppCompatImageView $imgsize, int kind) {
        super();
        this.kind = kind;
        this.$txt = $txt;
        this.$mtxt = $mtxt;
        this.$imgsize = $imgsize;
    }

    @Override
    public final void accept(Object t, Object u) {
        switch (kind) {
            case 0: {
                // Names are compared ignoring case, so "Wheelchair" and "ACCESSIBLE SPACE" both
                // match. If two entries match, the later one overwrites what the earlier one
                // wrote.
                if (StringsKt.equals(((String)t), "wheelchair", true) || StringsKt.equals(((String)t), "accessible space", true)) {
                    if ($txt != null) {
                        $txt.setText(((SeatLayoutAlertsResponseModel.Data.Config)u).getValue());
                    }
                    if ($mtxt != null) {
                        $mtxt.setText(((SeatLayoutAlertsResponseModel.Data.Config)u).getTitle());
                    }
                    if ($imgsize != null) {
                        // A true icon flag shows the image. A false flag uses GONE, which hides
                        // the image and also frees its layout space.
                        $imgsize.setVisibility(((SeatLayoutAlertsResponseModel.Data.Config)u).getIcon() ? View.VISIBLE : View.GONE);
                    }
                }
            }
            break;

            // Every kind other than 0 lands here, so 1, 2 and -1 all match the companion names.
            default: {
                if (StringsKt.equals(((String)t), "companion", true) || StringsKt.equals(((String)t), "accessible companion seat", true)) {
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
            break;
        }
    }
}
