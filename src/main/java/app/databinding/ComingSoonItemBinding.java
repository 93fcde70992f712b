/*
 * Binds a coming-soon list item from a film and its image data, both set through setters. A later
 * executeBindings pass writes the film title to titleTxtView and loads the poster URL through
 * ViewBindings.loadVerticalImage. Each setter ORs a dirty bit under the lock and requests a
 * rebind. The pass copies and clears the bits before deciding which views to touch, so setters
 * called together merge into one update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.ViewBindings;

import com.zentenia.evocinemas.repository.model.FilmsDataItem;
import com.zentenia.evocinemas.repository.model.ImagesDataModel;

public final class ComingSoonItemBinding extends FilmImageBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 come from id lookup. Slots 1 and 2, the poster and title views, are
        // placed by mapBindings from their binding tags, which the constructor then clears.
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.advanceLabelTxtView, 3);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.releaseDateTxtView, 4);
    }

    public ComingSoonItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ComingSoonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], bindingComponent);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.posterImgView.setTag(null);
        this.titleTxtView.setTag(null);
        root.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing the flags inside the lock means a setter that runs during
            // this pass sets a fresh bit and gets its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FilmsDataItem film = this.mFilm;
        ImagesDataModel imageData = this.mImageData;
        String filmTitle = null;
        // Bit 1 marks the film, bit 2 the image data, bit 4 a full rebind.
        long imageDataFlag = dirtyFlags & 5L;
        if (imageDataFlag != 0L && film != null) {
            filmTitle = film.getTitle();
        }

        long imageViewFlag = dirtyFlags & 6L;
        String posterUrl = null;
        if (imageViewFlag != 0L && imageData != null) {
            posterUrl = imageData.getImageUrl();
        }

        // A null imageData with this bit set still calls loadVerticalImage, passing a null URL.
        if (imageViewFlag != 0L) {
            ViewBindings.loadVerticalImage(this.posterImgView, posterUrl);
        }

        if (imageDataFlag != 0L) {
            TextViewBindingAdapter.setText(this.titleTxtView, filmTitle);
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
    public final void setImageData(ImagesDataModel imageData) {
        this.mImageData = imageData;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // The property id is sent before the rebind is requested, so listeners hear of the change
        // before the views reflect it.
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    public final void setFilm(FilmsDataItem film) {
        this.mFilm = film;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(10);
        this.requestRebind();
    }
}
