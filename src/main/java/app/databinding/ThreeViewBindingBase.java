/*
 * Holds an image view and two text views from one layout, each passed to the constructor in that
 * order and stored in a final field, with no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeViewBindingBase extends ViewDataBinding {
    public final AppCompatImageView mIconView;
    public final AppCompatTextView mFirstLabel;
    public final AppCompatTextView mSecondLabel;

    public ThreeViewBindingBase(Object component, View root, AppCompatImageView iconView, AppCompatTextView firstLabel, AppCompatTextView secondLabel) {
        super(component, root, 0);
        this.mIconView = iconView;
        this.mFirstLabel = firstLabel;
        this.mSecondLabel = secondLabel;
    }
}
