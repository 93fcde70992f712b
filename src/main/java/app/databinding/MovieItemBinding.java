package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the tab_custom_view layout. Its views are not kept.
 */
public abstract class MovieItemBinding extends ViewDataBinding {
    public MovieItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
