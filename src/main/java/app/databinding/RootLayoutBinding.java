/*
 * Binding that exposes only the root ConstraintLayout; the 0 passed up means it observes no
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public RootLayoutBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
    }
}
