/*
 * Base binding for a layout with no variables: it passes the root up and tracks no observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBindingE extends ViewDataBinding {

    public PlainViewBindingE(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
