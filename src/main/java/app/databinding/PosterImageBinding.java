/*
 * Binds a single poster image: setImageUrl stores the URL, sets bit 1 and schedules a rebind,
 * invalidateAll sets bit 2, and executeBindings passes the stored URL to
 * ViewBindings.loadVenueImage whenever either bit is pending.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.common.ViewBindings;
import com.zentenia.evocinemas.R;

public final class PosterImageBinding extends ImageBindingBase {

    /**
     * Starts with all bits set until invalidateAll in the constructor replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public PosterImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views mapped from the layout
    private PosterImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1]);
        mImageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock means a URL set mid-load marks bit 1 again and
            // schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final String imageUrl = mImageUrl;

        // Example: flags 1 after setImageUrl gives 1 & 3 = 1, so the image is reloaded; a null URL
        // is passed through unchanged.
        if ((dirtyFlags & ((0x1L) | (0x2L))) != 0) {
            ViewBindings.loadVenueImage(this.mImageView, imageUrl);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) { mDirtyFlags = (2); }
        requestRebind();
    }

    @Override
    public final void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) { mDirtyFlags |= (1); }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
