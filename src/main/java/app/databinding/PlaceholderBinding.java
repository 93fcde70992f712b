/*
 * A binding with no views, variables or observed fields, holding only the root view and binding
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
  public PlaceholderBinding(@NonNull Object _bindingComponent, @NonNull View _root) {
    super(_bindingComponent, _root, 0);
  }
}
