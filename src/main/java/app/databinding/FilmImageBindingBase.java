/*
 * Abstract binding for a film card that holds eleven views plus a Film.FilmsImage variable, which
 * subclasses bind through setFilmImage. Four extra fields are aliases: each points at one of the
 * constructor's views, so code using either name touches the same widget.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.repository.model.Film;

public abstract class FilmImageBindingBase extends ViewDataBinding {

    public final TextView titleView;
    public final AppCompatTextView subtitleView;
    public final ConstraintLayout container;
    public final AppCompatImageView posterView;
    public final LinearLayout detailsLayout;
    public final AppCompatTextView ratingView;
    public final AppCompatTextView genreView;
    public final AppCompatTextView durationView;
    public final AppCompatTextView languageView;
    public final AppCompatTextView censorView;
    public final AppCompatTextView releaseView;
    /** The same views under the names their screen's code uses. */
    public final TextView bookingCancelledTv;
    public final AppCompatTextView cancelBooking;
    public final ConstraintLayout clOpenBookingQR;
    public final AppCompatTextView tvDaysToGo;
    /**
     * Public field that this class never assigns; only the abstract setter below is declared for
     * it.
     */
    public Film.FilmsImage filmImage;

    public FilmImageBindingBase(Object viewBinding, View root, TextView titleView, AppCompatTextView subtitleView, ConstraintLayout container, AppCompatImageView posterView, LinearLayout detailsLayout, AppCompatTextView ratingView, AppCompatTextView genreView, AppCompatTextView durationView, AppCompatTextView languageView, AppCompatTextView censorView, AppCompatTextView releaseView) {
        // Zero local observable fields are registered with the superclass.
        super(viewBinding, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.posterView = posterView;
        this.detailsLayout = detailsLayout;
        this.ratingView = ratingView;
        this.genreView = genreView;
        this.durationView = durationView;
        this.languageView = languageView;
        this.censorView = censorView;
        this.releaseView = releaseView;
        // The aliases are filled from the same arguments: bookingCancelledTv is titleView,
        // cancelBooking is subtitleView, clOpenBookingQR is container and tvDaysToGo is
        // languageView, so setting text on one name shows on the other.
        this.bookingCancelledTv = titleView;
        this.cancelBooking = subtitleView;
        this.clOpenBookingQR = container;
        this.tvDaysToGo = languageView;
    }

    public abstract void setFilmImage(Film.FilmsImage filmImage);
}
