/*
 * Binds a redeem screen's header text. setHeaderText stores the string in headerText, sets bit 0
 * and requests a rebind, and executeBindings writes it into titleText. The constructor maps four
 * slots and passes slot 1 (titleText) and slot 3 to HeaderTextBinding. It also checks that slot 2
 * is a ConstraintLayout, tags the root with this binding and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RedeemBinding extends HeaderTextBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Only slots 2 and 3 come from ids. Slot 0 is the root and slot 1 is titleText, whose tag
        // the constructor clears.
        viewIds.put(com.zentenia.evocinemas.R.id.redeemTv1, 2);
        viewIds.put(com.zentenia.evocinemas.R.id.redeemTv, 3);
    }

    public RedeemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private RedeemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1],
            (TextView) bindings[3]);
        // Views without a field of their own are still checked for their expected type.
        ConstraintLayout redeemTv1 = (ConstraintLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        view.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long previousDirtyFlag = 0;
        synchronized (this) {
            previousDirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        String descriptionText = this.headerText;
        // Mask 3 covers bit 0 from setHeaderText and bit 1 from invalidateAll, so the first pass
        // sets the text even when headerText is still null.
        if ((previousDirtyFlag & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, descriptionText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 falls inside the mask 3 that executeBindings tests, so this alone is enough to
            // make the text be written.
            dirtyFlags = 1 << 1;

        }
        requestRebind();
    }

    @Override
    public final void setHeaderText(String descriptionText) {
        this.headerText = descriptionText;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
