/*
 * Binding with no view references and no observed fields; it keeps only the root view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
    public BaseViewBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
