/*
 * Binds a film's title and an image URL into a ConstraintLayout item. setFilm and setImages each
 * store their argument, set one dirty bit and request a rebind; executeBindings later copies the
 * bits, clears them and writes only the changed values. The title goes to subtitleView through
 * TextViewBindingAdapter, and the URL goes to imageView through ViewBindings.loadVerticalImage.
 * The bits live in mDirtyFlags, guarded by the binding's own monitor, and bit 0x4 stands for a
 * full refresh that rewrites both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.FilmsDataItem;
import com.zentenia.evocinemas.repository.model.ImagesDataModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.ViewBindings;

public final class FilmDetailBinding extends ItemImageBinding  {

    /**
     * Only the two views without expressions are listed; slots 1 and 2 are absent, so mapBindings
     * has to find those views through the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.advanceLabelTxtView, 3);
        sViewsWithIds.put(R.id.releaseDateTxtView, 4);
    }

    public FilmDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FilmDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , bindingComponent
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags of the two views that receive values once mapBindings has used them, as
        // was done for the root layout just above.
        this.imageView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 0x4, so the first executeBindings fills both views even if setFilm
        // and setImages have not been called yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the film before setting bit 0x1, so a rebind that reads this.film sees the new value;
     * property listeners are then notified with id 10.
     */
    @Override
    public final void setFilm(FilmsDataItem Film) {
        this.film = Film;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setImages(ImagesDataModel Images) {
        this.images = Images;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilmsDataItem film = this.film;
        ImagesDataModel images = this.images;
        java.lang.String filmTitle = null;
        java.lang.String imagesImageUrl = null;

        // Mask 0x5 is film plus invalidate-all. After setFilm alone the flags are 0x1, and 0x1 &
        // 0x5 = 0x1, so the title is read. After setImages alone, 0x2 & 0x5 = 0, so the title is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no film set, filmTitle stays null, and null is what reaches the text view.
                if (film != null) {
                    // read film.title
                    filmTitle = film.getTitle();
                }
        }
        // Mask 0x6 is images plus invalidate-all; at the first bind the flags are 0x4, and 0x4 &
        // 0x6 = 0x4, so the URL is read and the image is loaded.
        if ((dirtyFlags & 0x6L) != 0) {



                if (images != null) {
                    // read images.imageUrl
                    imagesImageUrl = images.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives null when no images model is set; how that shows depends on
            // ViewBindings.loadVerticalImage.
            ViewBindings.loadVerticalImage(this.imageView, imagesImageUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, filmTitle);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4, because
     * field initializers run right after the superclass constructor returns.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): film
        flag 1 (0x2L): images
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
