/*
 * Abstract binding base with no view fields and no observable fields, passing a local field count
 * of zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding2 extends ViewDataBinding {

    public PlaceholderBinding2(Object bindingComponent, View root
        ) {
        super(bindingComponent, root, 0);
    }
}
