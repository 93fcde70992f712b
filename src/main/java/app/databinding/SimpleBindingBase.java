/*
 * Abstract binding with only a root; the constructor takes the root before the component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingBase extends ViewDataBinding {

    public SimpleBindingBase(View root, Object viewBinding) {
        super(viewBinding, root, 0);
    }
}
