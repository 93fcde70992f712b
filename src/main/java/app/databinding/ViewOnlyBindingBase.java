/*
 * Abstract binding holding nothing but its root; its two arguments are swapped before reaching the
 * superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBindingBase extends ViewDataBinding {

    public ViewOnlyBindingBase(View root, Object viewBinding) {
        super(viewBinding, root, 0);
    }
}
