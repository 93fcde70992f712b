/*
 * Holds title and subtitle text views and a divider view, plus title and subtitle strings. The
 * getters return these strings as last assigned, or null before any assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBindingBase extends ViewDataBinding {
    public String mSubtitle;
    public String mTitle;
    public final TextView mTitleView;
    public final TextView mSubtitleView;
    public final View mDivider;
    /** mDivider under its layout id's name. */
    public final View view;

    /**
     * Both mDivider and view are set from the one divider parameter, so they always refer to the
     * same view.
     */
    public TitleSubtitleBindingBase(Object component, View root, TextView titleView, TextView subtitleView, View divider) {
        super(component, root, 0);
        this.mTitleView = titleView;
        this.mSubtitleView = subtitleView;
        this.mDivider = divider;
        this.view = divider;
    }

    public abstract void setSubtitle(String s);

    public abstract void setTitle(String s);

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getTitle() {
        return mTitle;
    }
}
