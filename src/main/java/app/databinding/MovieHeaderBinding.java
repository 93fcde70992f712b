package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a header layout's views. evo and showbiz are kept as plain View, so any
 * view type fits them.
 */
public abstract class MovieHeaderBinding extends ViewDataBinding {

    public MovieHeaderBinding(Object bindingComponent, View root
        , android.widget.TextView addressTv
        , android.widget.TextView subtitleTxtView
        , android.view.View evo
        , android.widget.ImageView iconImgView
        , View showbiz) {
        // No observable local fields, so the count is 0.
        super(bindingComponent, root, 0);
        this.addressTv = addressTv;
        this.subtitleTxtView = subtitleTxtView;
        this.evo = evo;
        this.iconImgView = iconImgView;
        this.showbiz = showbiz;
    }
    public final android.widget.TextView addressTv;
    public final android.widget.TextView subtitleTxtView;
    public final android.view.View evo;
    public final android.widget.ImageView iconImgView;
    public final View showbiz;
}
