/*
 * Abstract binding for a layout of four text views, with no variables and no observable fields;
 * each view is also exposed under a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBindingBase extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    // The location sheet's names for them (MainActivity.showLocationSheet)
    public final TextView textHeading, textLocation, buttonGotIt, buttonOpenMap;

    public FourTextBindingBase(Object viewBinding, View root, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(viewBinding, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        // The second names are plain references to the same four views, so heading, location and
        // the two buttons are firstText through fourthText in that order.
        this.textHeading = firstText;
        this.textLocation = secondText;
        this.buttonGotIt = thirdText;
        this.buttonOpenMap = fourthText;
    }
}
