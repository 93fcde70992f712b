/*
 * Abstract binding base with no view fields, passing a local observable field count of zero to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding2 extends ViewDataBinding {

    public EmptyStateBinding2(Object bindingComponent, View root
        ) {
        super(bindingComponent, root, 0);
    }
}
