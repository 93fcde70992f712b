/*
 * Abstract binding base that holds five views of a header layout and exposes three of them a
 * second time under other field names, watching no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MovieHeaderBinding extends ViewDataBinding {

    public MovieHeaderBinding(Object bindingComponent, View root
        , android.widget.TextView titleTxtView
        , android.widget.TextView subtitleTxtView
        , android.view.View dividerView
        , android.widget.ImageView iconImgView
        , View footerView) {
        super(bindingComponent, root, 0);
        this.titleTxtView = titleTxtView;
        this.subtitleTxtView = subtitleTxtView;
        this.dividerView = dividerView;
        this.iconImgView = iconImgView;
        this.footerView = footerView;
        // Each alias receives the same reference as its primary field, so addressTv and
        // titleTxtView, evo and dividerView, and showbiz and footerView each name one view object.
        this.addressTv = titleTxtView;
        this.evo = dividerView;
        this.showbiz = footerView;
    }
    public final android.widget.TextView titleTxtView;
    public final android.widget.TextView subtitleTxtView;
    public final android.view.View dividerView;
    public final android.widget.ImageView iconImgView;
    public final View footerView;
    /** The same views under the names their screen's code uses. */
    public final android.widget.TextView addressTv;
    public final android.view.View evo;
    public final View showbiz;
}
