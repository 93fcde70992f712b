/*
 * Holds a check box, an action text view and a bindable label string for one layout, and leaves
 * the label's setter to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final CheckBox checkBox;

  @Bindable
  public String label;

  public CheckBoxTextBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull CheckBox checkBox, @NonNull AppCompatTextView actionText) {
    // The 0 is the number of observed local fields, so this binding registers no LiveData or
    // observable slots.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.actionText = actionText;
  }

  public abstract void setLabel(@Nullable String label);
}
