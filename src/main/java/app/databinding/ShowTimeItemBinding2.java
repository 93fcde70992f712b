/*
 * Base binding for one show-time card. It holds the cinema logo, an arrow, the times layout, the
 * card layout and text views for cinema, date, price and times, plus the ShowTimeByDateAndCinema
 * the card displays. No fields are observed; setShowTime is left to a subclass, and getShowTime
 * returns what that subclass stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema;

public abstract class ShowTimeItemBinding2 extends ViewDataBinding {

  public final ImageView imageLogo;

  public final ImageView imageArrow;

  public final LinearLayout layoutTimes;

  public final ConstraintLayout layoutCard;

  public final AppCompatTextView textCinema;

  public final AppCompatTextView textDate;

  public final AppCompatTextView textPrice;

  public final AppCompatTextView textTimes;

  /**
   * Null until a subclass's setShowTime stores a value, because this class never assigns it.
   */
  public ShowTimeByDateAndCinema mShowTime;

  public ShowTimeItemBinding2(Object _bindingComponent, View _root,
      ImageView imageLogo, ImageView imageArrow, LinearLayout layoutTimes,
      ConstraintLayout layoutCard, AppCompatTextView textCinema, AppCompatTextView textDate,
      AppCompatTextView textPrice, AppCompatTextView textTimes) {
    super(_bindingComponent, _root, 0);
    this.imageLogo = imageLogo;
    this.imageArrow = imageArrow;
    this.layoutTimes = layoutTimes;
    this.layoutCard = layoutCard;
    this.textCinema = textCinema;
    this.textDate = textDate;
    this.textPrice = textPrice;
    this.textTimes = textTimes;
  }

  public abstract void setShowTime(ShowTimeByDateAndCinema showTime);

  public ShowTimeByDateAndCinema getShowTime() {
    return mShowTime;
  }
}
