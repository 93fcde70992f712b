/*
 * Wraps a single TextView as a data binding that observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {

  public final TextView textValue;

  public TextValueBinding(Object _bindingComponent, View _root,
      TextView textValue) {
    super(_bindingComponent, _root, 0);
    this.textValue = textValue;
  }
}
