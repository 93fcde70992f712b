/*
 * Holds the one ConstraintLayout found in its layout, set once by the constructor, with no bound
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBindingBase extends ViewDataBinding {
    public final ConstraintLayout mContainer;

    public ContainerBindingBase(Object component, View root, ConstraintLayout container) {
        super(component, root, 0);
        this.mContainer = container;
    }
}
