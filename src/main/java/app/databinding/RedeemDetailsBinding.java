/*
 * Abstract binding for the redeem-details layout: it holds four icons, two text views, two
 * ConstraintLayouts and a RedeemDetailsViewModel. RedeemDetailsBindingImpl fills the views and
 * implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.ui.main.elevaterewards.redeemDetails.RedeemDetailsViewModel;

public abstract class RedeemDetailsBinding extends ViewDataBinding {

    public final ImageView closeIcon;
    public final ImageView shareIcon;
    public final ImageView editIcon;
    public final ImageView deleteIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout actionLayout;
    public final ConstraintLayout rootLayout;
    /**
     * Not assigned by this constructor, so it stays null until setViewModel runs.
     */
    public RedeemDetailsViewModel viewModel;

    public RedeemDetailsBinding(Object obj, View view, ImageView closeIcon, ImageView shareIcon, ImageView editIcon, ImageView deleteIcon, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, ConstraintLayout actionLayout) {
        // Two observable slots: RedeemDetailsBindingImpl uses 0 for isRedeemed and 1 for message.
        super(obj, view, 2);
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;
        this.editIcon = editIcon;
        this.deleteIcon = deleteIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionLayout = actionLayout;
    }

    public abstract void setViewModel(RedeemDetailsViewModel viewModel);
}
