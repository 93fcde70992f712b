/*
 * Base binding for the OK/cancel layout; it exposes no child views, only the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OkCancelBaseBinding extends ViewDataBinding {

    public OkCancelBaseBinding(Object obj, View root) {
        super(obj, root, 0);
    }
}
