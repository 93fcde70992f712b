/*
 * Binds a title and an image URL to a layout's text and image views. Each setter stores its value,
 * ORs a dirty bit under the lock and requests a rebind. executeBindings then copies and clears the
 * bits and updates only the views whose bits are set, either loading the image through Picasso or
 * showing the placeholder drawable. Because no id table is passed to mapBindings, all three views
 * are placed by their binding tags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

import com.zentenia.evocinemas.R;

public final class TitleImageBinding extends TitleImageBindingBase {
    public long mDirtyFlags;

    public TitleImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TitleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        // Replaced at once by invalidateAll, which sets bit 4 so the first pass writes both views.
        this.mDirtyFlags = -1L;
        this.mImageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mTitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String title = null;
        String imageUrl = null;
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        title = this.mTitle;
        imageUrl = this.mImageUrl;

        // Nonzero when the title bit 1 or the full-rebind bit 4 is set. For example, setTitle
        // alone leaves flags 1, so only the text is written.
        long concert = dirtyFlags & 5L;

        boolean late = false;
        if ((dirtyFlags & 6L) != 0L) {
            // Example: setImageUrl("") gives flags 2, so 2 & 6 is nonzero, and the zero length
            // makes late true.
            late = imageUrl == null || imageUrl.length() == 0;
        }

        // A null or empty URL cancels any pending load and shows the placeholder.
        if ((dirtyFlags & 6L) != 0L) {
            // The image is only loaded for a non-empty URL.
            if (!late) {
                RequestCreator builder = Picasso.get().load(imageUrl);
                builder.placeholder(R.drawable.placeholderimage_vertical);
                builder.into(this.mImageView, null);
            } else {
                // Cancelling first keeps an earlier load aimed at this view from finishing later
                // and replacing the placeholder.
                Picasso.get().cancelRequest(this.mImageView);
                this.mImageView.setImageResource(R.drawable.placeholderimage_vertical);
            }
        }

        if (concert != 0L) {
            TextViewBindingAdapter.setText(this.mTitleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setTitle(String title) {
        // The value is stored before the bit is set, so a pass triggered by that bit reads the new
        // title.
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public final void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(8);
        this.requestRebind();
    }
}
