/*
 * Abstract binding with no view fields and no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {

    public PlainBinding(Object obj, View view) {
        super(obj, view, 0);
    }

}
