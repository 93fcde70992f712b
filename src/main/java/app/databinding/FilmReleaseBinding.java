/*
 * Binds a film list item: setFilm and setImages store their model, OR a dirty bit into
 * mDirtyFlags, notify observers and schedule a rebind, and executeBindings then writes the film
 * title to the title view and loads the image URL into the poster. Bit 1 marks the film, bit 2 the
 * images and bit 4 a full refresh, so each view is rewritten only when its own source or a full
 * refresh is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.ViewBindings;
import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.FilmsDataItem;
import com.zentenia.evocinemas.repository.model.ImagesDataModel;

public final class FilmReleaseBinding extends FilmItemBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.advanceLabelTxtView, 3);
        viewIds.put(R.id.releaseDateTxtView, 4);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the
     * full-refresh bit 4.
     */
    public long mDirtyFlags = -1L;

    public FilmReleaseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // Receives the views mapped from the layout
    private FilmReleaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2],
                bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mPosterView.setTag(null);
        mTitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear the flags together under the lock so a setter running during the
            // view writes below marks its bit again and triggers another pass rather than being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final FilmsDataItem film = this.film;
        final ImagesDataModel images = this.images;
        String imagesImageUrl = null;
        String filmTitle = null;

        // Example: after setImages alone the flags are 2, so 2 & 6 is nonzero and the poster
        // reloads while 2 & 5 is zero and the title is left as it is; a null images object loads a
        // null URL.
        if ((dirtyFlags & ((0x2L) | (0x4L))) != 0) {
            if (images != null) {
                imagesImageUrl = images.getImageUrl();
            }
        }
        if ((dirtyFlags & ((0x1L) | (0x4L))) != 0) {
            if (film != null) {
                filmTitle = film.getTitle();
            }
        }
        if ((dirtyFlags & ((0x2L) | (0x4L))) != 0) {
            ViewBindings.loadVerticalImage(this.mPosterView, imagesImageUrl);
        }
        if ((dirtyFlags & ((0x1L) | (0x4L))) != 0) {
            TextViewBindingAdapter.setText(this.mTitleView, filmTitle);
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
        synchronized(this) { mDirtyFlags = (4); }
        requestRebind();
    }

    @Override
    public final void setImages(ImagesDataModel Images) {
        this.images = Images;
        synchronized(this) { mDirtyFlags |= (2); }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setFilm(FilmsDataItem Film) {
        this.film = Film;
        synchronized(this) { mDirtyFlags |= (1); }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
