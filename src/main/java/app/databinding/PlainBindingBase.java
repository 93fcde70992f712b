/*
 * Abstract binding with no views or variables, only a root and component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBindingBase extends ViewDataBinding {

    public PlainBindingBase(Object viewBinding, View root) {
        super(viewBinding, root, 0);
    }
}
