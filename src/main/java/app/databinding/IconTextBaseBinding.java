/*
 * Holds the icon and text views of an icon-with-label layout as fixed fields for a subclass to
 * supply; it declares no variables, so ViewDataBinding tracks no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final TextView textView;

    public IconTextBaseBinding(View root, ImageView imageView, TextView textView, Object obj) {
        super(obj, root, 0);
        this.iconImage = imageView;
        this.textView = textView;
    }
}
