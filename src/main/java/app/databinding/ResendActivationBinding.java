/*
 * Binds a resend-activation popup with no variables. It maps twelve view slots and hands four of
 * them to ImageConstraintBinding. Beyond that, it only tracks whether a first binding pass is
 * pending. executeBindings just clears mDirtyFlags, as there is nothing to copy into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;

public final class ResendActivationBinding extends ImageConstraintBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Eleven ids fill slots 1 to 11, and slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.imageViewClose, 2);
        sViewsWithIds.put(R.id.resendActivationLayout, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.tvDidNotReceive, 6);
        sViewsWithIds.put(R.id.tvResendLink, 7);
        sViewsWithIds.put(R.id.resendSuccessLayout, 8);
        sViewsWithIds.put(R.id.ivMailLogo, 9);
        sViewsWithIds.put(R.id.checkInbox, 10);
        sViewsWithIds.put(R.id.tvMessage, 11);
    }

    public ResendActivationBinding(DataBindingComponent bindingComponent, View root) {
        // The 12 sizes the bindings array, so it covers slots 0 to 11, where 11 is the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is set up
    private ResendActivationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: the superclass gets the close image (slot 2), the
        // two layouts (slots 3 and 8) and the resend-link text (slot 7), in that order.
        super(bindingComponent, root,
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[8],
                (TextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0 ;
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit used. Any nonzero value keeps hasPendingBindings true until
            // executeBindings runs.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is tracked.
        return false;
    }
}
