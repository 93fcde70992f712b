package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the view_holder_comeback_classic_layout layout. Its views are not kept.
 */
public abstract class ComebackClassicsListBinding extends ViewDataBinding {
    public ComebackClassicsListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
