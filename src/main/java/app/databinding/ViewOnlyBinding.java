/*
 * Abstract binding base with no view fields beyond its root, watching no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding extends ViewDataBinding {

    public ViewOnlyBinding(Object bindingComponent, View root
        ) {
        super(bindingComponent, root, 0);
    }
}
