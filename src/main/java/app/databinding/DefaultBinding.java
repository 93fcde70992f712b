/*
 * A binding with no views, variables or observed fields. Its constructor takes the root first but
 * passes it second to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DefaultBinding extends ViewDataBinding {
  public DefaultBinding(@NonNull View _root, @NonNull Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
