/*
 * Abstract binding exposing a RecyclerView and two ImageViews from one layout; it declares no
 * bound variables and registers zero observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBindingBase extends ViewDataBinding {

    public final RecyclerView itemList;
    public final ImageView leadingImage;
    public final ImageView trailingImage;

    /**
     * Only stores the given views; it does not look any of them up.
     */
    public ImageListBindingBase(Object viewBinding, View root, RecyclerView itemList, ImageView leadingImage, ImageView trailingImage) {
        super(viewBinding, root, 0);
        this.itemList = itemList;
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
    }
}
