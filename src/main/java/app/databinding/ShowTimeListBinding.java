/*
 * Binds a layout with an icon and a label but has no data variable to set. invalidateAll raises
 * bit 0x02, and executeBindings then clears the icon's content description and the label's text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zentenia.evocinemas.R;

public final class ShowTimeListBinding extends IconTextBinding {

    public long mDirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 come from this map; slots 0 to 2 are the root, the label and the icon, and
        // the icon and label go to the super constructor as slots 2 then 1.
        sViewsWithIds.put(R.id.clExperience, 3);
        sViewsWithIds.put(R.id.rcvShowTime, 4);
    }

    public ShowTimeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ShowTimeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        // Each view's tag is reset to null once the view has been located and stored.
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Raising 0x02 alone is enough because executeBindings tests mask 3, which covers bits
            // 0x01 and 0x02.
            this.mDirtyFlags = 0x02L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // The content description is cleared only when the build SDK level is at least 4,
            // while the label text is cleared on every level.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.iconImage.setContentDescription(null);
            }
            TextViewBindingAdapter.setText(this.labelText, null);
        }
    }
}
