/*
 * Binds a page header whose one variable, pageTitle, is used as an image URL. setPageTitle stores
 * the value, sets bit 1 of dirtyFlags and asks for a rebind. executeBindings then loads that URL
 * into iconImage with Picasso, using a horizontal placeholder while it loads. The constructor maps
 * the layout's views into slots, passes them to PageHeaderBinding, tags the root with this binding
 * and calls invalidateAll so a first pass runs. The setter and the binding pass share dirtyFlags
 * and touch it only under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class BannerBinding extends PageHeaderBinding {
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 and 1 have no
     * entry here: slot 0 is the root and slot 1 is the image view passed up second.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to bit 2 (value
     * 4).
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(com.zentenia.evocinemas.R.id.banner_txt, 2);
        viewIds.put(com.zentenia.evocinemas.R.id.clickToActionTxtView, 3);
        viewIds.put(com.zentenia.evocinemas.R.id.advanceLabelTxtView, 4);
    }

    public BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[4],
            (AppCompatImageView) bindings[1],
            (TextView) bindings[2],
            (AppCompatTextView) bindings[3]);
        iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long previousDirtyFlag = 0;
        synchronized (this) {
            previousDirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        String imageUrl = this.pageTitle;
        // Mask 6 covers bit 1 from setPageTitle and bit 2 from invalidateAll, so either one
        // triggers a load. A null or empty URL leaves the image view as it was, with no
        // placeholder set.
        if ((previousDirtyFlag & ((0x1L << 1) | (0x1L << 2))) != 0) {
            AppCompatImageView iconImage = this.iconImage;
            if (imageUrl != null && imageUrl.length() != 0) {
                RequestCreator request = Picasso.get().load(imageUrl);
                request.placeholder(com.zentenia.evocinemas.R.drawable.placeholderimage_horizontal);
                request.into(iconImage, null);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1 << 2;

        }
        requestRebind();
    }

    @Override
    public final void setPageTitle(String imageUrl) {
        this.pageTitle = imageUrl;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void refreshBindings() {}

}
