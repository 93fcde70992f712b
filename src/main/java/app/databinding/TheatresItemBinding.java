/*
 * Holds the binding state for a theatre list item that binds no data. The constructor maps seven
 * slots, hands the six tagged views to the base in slot order, clears each tag, stores itself on
 * the root and sets one dirty bit. executeBindings only clears the bit, and a field change never
 * triggers a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;

/**
 * Binding for inflate_theatres_item, which has no bound expressions. Its views (headerView,
 * container, divider, titleText, subtitleText and valueText) are found by their binding_N tags in
 * that order (slot 0 is the root, tagged layout/inflate_theatres_item_0).
 */
public final class TheatresItemBinding extends CardSummaryBinding {

    /**
     * -1 means pending until invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public TheatresItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six views, read by the casts below as slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private TheatresItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; if it does not, construction fails
        // with a ClassCastException.
        super(bindingComponent, root, (View) bindings[1], (ConstraintLayout) bindings[2], (View) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerView.setTag(null);
        this.container.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        // Registering on the root lets the binding be found from the item's root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so clearing the flag only ends the pending
            // state.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
