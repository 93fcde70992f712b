/*
 * Shows a single string in one TextView. setText stores the string, sets flag 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock, then writes the stored text
 * when either the text bit or the full-rebind bit is set. No observables are registered, so
 * onFieldChange always declines.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentenia.evocinemas.R;

/**
 * Binding for rewards_list: the variable text goes into textView, found by its binding_1 tag (slot
 * 0 is the root, tagged layout/rewards_list_0). Flag 0x1 is text, 0x2 a full rebind.
 */
public final class RewardsListBinding extends TextLabelBinding {

    /**
     * -1 marks everything pending until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public RewardsListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root and 1 is textView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RewardsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setText(String text) {
        // The field is written before requestRebind, so the pass that follows reads the new value.
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;
        // Mask 0x3 covers both bits. After invalidateAll (0x2) the text is still written, and a
        // null text clears the view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces a pending 0x1, but the text is still written because 0x2 is in the
            // mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
