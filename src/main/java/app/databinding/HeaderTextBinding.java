/*
 * Holds a title and a subtitle TextView plus a headerText value, and observes no fields. A
 * subclass decides how setHeaderText applies the text to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderTextBinding extends ViewDataBinding {
    public String headerText;
    public final TextView subtitleText;
    public final TextView titleText;

    public HeaderTextBinding(Object bindingComponent, View view, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setHeaderText(String text);
}
