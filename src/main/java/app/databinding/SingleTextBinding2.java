/*
 * Abstract binding holding a single text view, titleText, with no observable slots;
 * SelectButtonBindingImpl extends it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public SingleTextBinding2(Object obj, View view, AppCompatTextView titleText) {
        super(obj, view, 0);
        this.titleText = titleText;
    }
}
