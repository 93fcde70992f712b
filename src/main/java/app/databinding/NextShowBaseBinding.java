package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views are fixed at construction. imageUrl and title are plain fields that subclasses store
 * and bind through the abstract setters.
 */
public abstract class NextShowBaseBinding extends ViewDataBinding {
    public NextShowBaseBinding(Object _bindingComponent, View _root,
            ImageView icon, TextView moreTv, TextView nextShowTv, TextView nxtShow,
            TextView secondTextView) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.moreTv = moreTv;
        this.nextShowTv = nextShowTv;
        this.nxtShow = nxtShow;
        this.secondTextView = secondTextView;
    }
    public final ImageView icon;

    public final TextView moreTv;

    public final TextView nextShowTv;

    public final TextView nxtShow;

    public final TextView secondTextView;

    public String imageUrl;

    public String title;

    public abstract void setImageUrl(String imageUrl);

    public abstract void setTitle(String title);
}
