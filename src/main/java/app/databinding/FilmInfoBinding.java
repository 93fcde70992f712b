/*
 * Binds a film title and an image URL into a ConstraintLayout item whose view fields come from
 * ItemPosterBinding. The title is written to durationView, and the URL goes to posterView through
 * ViewBindings.loadVerticalImage. Each setter stores its model, sets its own bit in mDirtyFlags
 * under the binding's monitor, and requests a rebind. executeBindings takes and clears the bits in
 * one synchronized step, then rewrites only the views whose bits are set, with bit 0x4 forcing
 * both.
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

public final class FilmInfoBinding extends ItemPosterBinding  {

    /**
     * textView11 and textView10 fill slots 3 and 4; slots 1 and 2, the two views that receive
     * values, are not listed, so mapBindings finds them through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView11, 3);
        sViewsWithIds.put(R.id.textView10, 4);
    }

    public FilmInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FilmInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is passed before bindings[3], and the order must match ItemPosterBinding's
        // constructor; both slots are TextViews, so the casts alone cannot catch a swap.
        super(root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , bindingComponent
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.durationView.setTag(null);
        this.posterView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with only bit 0x4 set, overwriting the all-ones initializer, so the first
        // executeBindings writes both views from whatever film and images hold, null included.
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

    @Override
    public final void setFilm(FilmsDataItem Film) {
        this.film = Film;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setFilm, using bit 0x2 and property id 6; calling both setters
     * before executeBindings runs leaves 0x3, and a single pass then updates both views.
     */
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
        // Because the flags are taken and cleared in one synchronized block, a setter call that
        // lands during the view updates sets a fresh bit; the next pass picks it up instead of it
        // being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilmsDataItem film = this.film;
        ImagesDataModel images = this.images;
        java.lang.String filmTitle = null;
        java.lang.String imagesImageUrl = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (film != null) {
                    // read film.title
                    filmTitle = film.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (images != null) {
                    // read images.imageUrl
                    imagesImageUrl = images.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindings.loadVerticalImage(this.posterView, imagesImageUrl);
        }
        // With flags at 0x2 only, 0x2 & 0x5 = 0, and the title text is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.durationView, filmTitle);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): film
        flag 1 (0x2L): images
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
