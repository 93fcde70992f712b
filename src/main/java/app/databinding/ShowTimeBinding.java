/*
 * Abstract binding for a show-time layout: it holds eight views and the ShowTimeByDateAndCinema
 * they display, and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema;

public abstract class ShowTimeBinding extends ViewDataBinding {

    public final ImageView cinemaLogo;
    public final ImageView posterIcon;
    public final AppCompatTextView dateText;
    public final AppCompatTextView cinemaNameText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView timeText;
    public final LinearLayout timesContainer;
    public final ConstraintLayout rootLayout;
    public ShowTimeByDateAndCinema showTime;

    /**
     * The parameter order differs from the field order: the two images come first, then
     * timesContainer and rootLayout, then the four text views.
     */
    public ShowTimeBinding(Object obj, View view, ImageView cinemaLogo, ImageView posterIcon, LinearLayout timesContainer, ConstraintLayout rootLayout, AppCompatTextView dateText, AppCompatTextView cinemaNameText, AppCompatTextView priceText, AppCompatTextView timeText) {
        // Zero observable slots: this binding registers no LiveData.
        super(obj, view, 0);
        this.cinemaLogo = cinemaLogo;
        this.posterIcon = posterIcon;
        this.timesContainer = timesContainer;
        this.rootLayout = rootLayout;
        this.dateText = dateText;
        this.cinemaNameText = cinemaNameText;
        this.priceText = priceText;
        this.timeText = timeText;
    }

    public abstract void setViewModel(ShowTimeByDateAndCinema showTime);

    /**
     * Returns the showTime field, which is null until something assigns it.
     */
    public final ShowTimeByDateAndCinema getViewModel() {
        return showTime;
    }
}
