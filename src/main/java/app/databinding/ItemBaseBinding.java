/*
 * Base binding for an item layout that exposes no views beyond the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public ItemBaseBinding(Object obj, View root) {
        super(obj, root, 0);
    }
}
