/*
 * Holds the image and title views together with the URL and title values that TitleImageBinding's
 * executeBindings reads. Setting the fields directly skips the dirty bits, so use the setters to
 * refresh the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleImageBindingBase extends ViewDataBinding {
    public final AppCompatImageView mImageView;
    public String mImageUrl;
    public final TextView mTitleView;
    public String mTitle;

    public TitleImageBindingBase(Object component, View root, AppCompatImageView imageView, TextView titleView) {
        super(component, root, 0);
        this.mImageView = imageView;
        this.mTitleView = titleView;
    }

    public abstract void setTitle(String s);

    public abstract void setImageUrl(String s);
}
