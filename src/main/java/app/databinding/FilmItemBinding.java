/*
 * Fills a film list item from two variables. setFilm and setImagesData store their object, raise a
 * dirty bit and request a rebind; executeBindings later reads and clears the bits to decide which
 * views to refresh. The title comes from the film and the poster URL from the images data, each
 * refreshed only when its own bit or the full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zentenia.evocinemas.repository.model.FilmsDataItem;
import com.zentenia.evocinemas.repository.model.ImagesDataModel;

import app.common.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FilmItemBinding extends FilmItemBaseBinding {

    public static final SparseIntArray viewIds;
    /**
     * Bit 1 marks the film as changed, bit 2 the images data and bit 4 a full rebind.
     */
    public long dirtyFlags = -1L;

    public FilmItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private FilmItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                root,
                ((ImageView) bindings[1]),
                ((TextView) bindings[3]),
                ((TextView) bindings[2]),
                ((TextView) bindings[4]),
                bindingComponent
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The poster and title views are found through their tags, not through viewIds, so those
        // tags are cleared after mapping.
        this.posterImage.setTag(null);
        this.titleText.setTag(null);
        root.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIds = sparseArray;
        sparseArray.put(com.zentenia.evocinemas.R.id.advanceLabelTxtView, 3);
        sparseArray.put(com.zentenia.evocinemas.R.id.releaseDateTxtView, 4);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter called during the rebind sets
            // fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FilmsDataItem trailer = this.film;
        ImagesDataModel images = this.imagesData;

        String image = null;
        String title = null;

        // Mask 5 is film plus full rebind. After setFilm alone, dirty is 1: 1 & 5 = 1, so the
        // title is read, while 1 & 6 = 0 leaves the poster untouched.
        long condMask = dirty & (long) 5;
        if (condMask != 0) {
            // With no film the title stays null, and null is what the title view is given.
            if (trailer != null) {
                title = trailer.getTitle();
            }
        }

        condMask = dirty & (long) 6;
        if (condMask != 0) {
            if (images != null) {
                image = images.getImageUrl();
            }
        }

        if ((dirty & 6) != 0) {
            ViewBindings.loadVerticalImage(this.posterImage, image);
        }
        if ((dirty & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int field) {
        return false;
    }

    @Override
    public final void setFilm(FilmsDataItem trailer) {
        this.film = trailer;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setImagesData(ImagesDataModel imagesData) {
        this.imagesData = imagesData;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
