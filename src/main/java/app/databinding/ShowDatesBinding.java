/*
 * Holds a container layout and date, time and screen text views for one set of show dates, plus a
 * ShowDates value that a concrete subclass receives through setShowDates.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.repository.model.ShowDates;

public abstract class ShowDatesBinding extends ViewDataBinding {

  public final LinearLayout containerLayout;

  public final AppCompatTextView dateView;

  public final AppCompatTextView timeView;

  public final AppCompatTextView screenView;

  public ShowDates mShowDates;

  public ShowDatesBinding(Object bindingComponent, View root, LinearLayout containerLayout,
      AppCompatTextView dateView, AppCompatTextView timeView,
      AppCompatTextView screenView) {
    super(bindingComponent, root, 0);
    this.containerLayout = containerLayout;
    this.dateView = dateView;
    this.timeView = timeView;
    this.screenView = screenView;
  }

  public abstract void setShowDates(ShowDates showDates);

  /**
   * Returns the stored value as is, which is null before any assignment because the constructor
   * leaves it unset.
   */
  public ShowDates getShowDates() {
    return mShowDates;
  }
}
