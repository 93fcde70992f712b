/*
 * Declares a next-show row's views and its two text variables for a subclass to bind. The
 * constructor keeps each view in a field and stores three of them a second time under other names.
 * So moreTv, nextShowTv and nxtShow are the same objects as moreTextView, nextShowTextView and
 * nxtShowView. setImageUrl and setTitle forward to the abstract setFirstText and setSecondText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NextShowBaseBinding extends ViewDataBinding {
    public NextShowBaseBinding(Object _bindingComponent, View _root,
            ImageView icon, TextView moreTextView, TextView nextShowTextView, TextView nxtShowView,
            TextView secondTextView) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.moreTextView = moreTextView;
        this.nextShowTextView = nextShowTextView;
        this.nxtShowView = nxtShowView;
        this.secondTextView = secondTextView;
        this.moreTv = moreTextView;
        this.nextShowTv = nextShowTextView;
        this.nxtShow = nxtShowView;
    }
    public final ImageView icon;

    public final TextView moreTextView;

    public final TextView nextShowTextView;

    public final TextView nxtShowView;

    public final TextView secondTextView;

    public String firstText;

    public String secondText;

    public abstract void setFirstText(String firstText);

    public abstract void setSecondText(String secondText);

    /** The next-show views under their layout ids and the variables under the names the venue list sets. */
    public final TextView moreTv;

    public final TextView nextShowTv;

    public final TextView nxtShow;

    /**
     * In NextShowBinding, firstText is loaded into the icon and secondText becomes
     * secondTextView's text.
     */
    public void setImageUrl(String imageUrl) {
        setFirstText(imageUrl);
    }

    public void setTitle(String title) {
        setSecondText(title);
    }
}
