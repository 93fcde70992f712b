/*
 * Base binding with no variables or observable fields. Unlike the similar bindings, it takes root
 * before bindingComponent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBindingC extends ViewDataBinding {

    public PlainViewBindingC(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
