/*
 * Holds one image view and one text view from a layout; it declares no data values and passes 0
 * observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final TextView textView;

  public ImageTextBinding(Object bindingComponent, View root, ImageView imageView,
      TextView textView) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.textView = textView;
  }
}
