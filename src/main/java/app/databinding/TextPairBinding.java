/*
 * Holds two text views and two bindable strings, firstValue and secondValue, whose setters
 * subclasses implement. It observes no fields. Writing the fields directly skips the subclass
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  @Bindable
  public String secondValue;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @Bindable
  public String firstValue;

  public TextPairBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    // The 0 means no observed local fields. Changes reach the views only through the two setters.
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setSecondValue(@Nullable String secondValue);

  public abstract void setFirstValue(@Nullable String firstValue);
}
