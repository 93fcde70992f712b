/*
 * Wraps a layout's root view alone, with no bound views, variables or observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
    public EmptyBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
