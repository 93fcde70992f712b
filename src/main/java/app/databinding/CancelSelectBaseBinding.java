/*
 * Holds the cancel button, icon and select button of a cancel/select layout as fixed fields on top
 * of ViewDataBinding, so callers reach them without lookups. A subclass supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CancelSelectBaseBinding extends ViewDataBinding {

    public final AppCompatTextView cancelButton;

    public final ImageView icon;

    public final AppCompatTextView selectButton;

    public CancelSelectBaseBinding(Object obj, View root, AppCompatTextView appCompatTextView, ImageView imageView, AppCompatTextView appCompatTextView2) {
        super(obj, root, 0);
        this.cancelButton = appCompatTextView;
        this.icon = imageView;
        this.selectButton = appCompatTextView2;
    }
}
