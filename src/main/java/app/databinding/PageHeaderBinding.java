/*
 * Holds a page header's title, detail and action texts and its icon, all fixed at construction,
 * plus a mutable pageTitle value. Subclasses implement refreshBindings and setPageTitle. The zero
 * passed to ViewDataBinding means this class observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PageHeaderBinding extends ViewDataBinding {
    public final AppCompatTextView actionText;
    public final AppCompatImageView iconImage;
    public final TextView detailText;
    public String pageTitle;
    public final TextView titleText;

    public PageHeaderBinding(Object bindingComponent, View view, TextView titleText, AppCompatImageView iconImage, TextView detailText, AppCompatTextView actionText) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.detailText = detailText;
        this.actionText = actionText;
    }

    public abstract void refreshBindings();

    public abstract void setPageTitle(String title);
}
