/*
 * Holds one icon view and one label view, each reachable through two field names: buttonRetry is
 * the same view as iconImage, and buttonProceed is the same as labelText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView labelText;
    // The maintenance alert's names for them (MainActivity)
    public final ImageView buttonRetry;
    public final TextView buttonProceed;

    public ImageLabelBinding(Object bindingComponent, View view, ImageView iconImage, TextView labelText) {
        super(bindingComponent, view, 0);
        this.iconImage = iconImage;
        this.labelText = labelText;
        // Each pair is assigned from the same argument, so the two names can never point at
        // different views.
        this.buttonRetry = iconImage;
        this.buttonProceed = labelText;
    }
}
