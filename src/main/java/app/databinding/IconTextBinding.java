/*
 * Abstract binding that holds an icon image and a label text view and reserves no observable
 * slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelText;

    public IconTextBinding(Object obj, View view, AppCompatImageView iconImage, AppCompatTextView labelText) {
        super(obj, view, 0);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
