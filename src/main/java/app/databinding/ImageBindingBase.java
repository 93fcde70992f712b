/*
 * Holds one image view and the URL last stored for it. How the URL reaches the view is left to the
 * subclass's setImageUrl.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {
    public final AppCompatImageView mImageView;
    public String mImageUrl;

    public ImageBindingBase(Object component, View root, AppCompatImageView imageView) {
        super(component, root, 0);
        this.mImageView = imageView;
    }

    public abstract void setImageUrl(String s);
}
