/*
 * Abstract binding base that declares no views and observes zero local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
    public EmptyStateBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
