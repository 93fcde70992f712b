/*
 * Abstract binding base that exposes a single TextView as a final field and watches no observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public SingleTextBinding(Object bindingComponent, View root
        , android.widget.TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
    public final android.widget.TextView textView;
}
