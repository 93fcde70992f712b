/*
 * Declares the view holder for the cancellation screen. Its constructor receives each view already
 * found in the layout and stores it in a final public field. A subclass fills the view-model slot
 * through the abstract setViewModel. Six fields are second names for views already stored under an
 * m-prefixed name, so both names always reach the same widget object. Callers pass views by
 * position, and the parameter order differs from the field order, so two swapped arguments still
 * compile whenever the views share a class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.ui.main.cancellation.CancellationViewModel;

public abstract class CancellationBindingBase extends ViewDataBinding {
    public final AppCompatTextView mActionLabel;
    public final RecyclerView mListView;
    public final AppCompatEditText mNameInput;
    public final TextView mPolicyText;
    public final LinearLayout mDetailContainer;
    public final ImageView mInfoIcon;
    public final TextView mInfoText;
    public final AppCompatTextView mSecondValue;
    public final TextView mMessageLabel;
    public final AppCompatTextView mFooterLabel;
    public final AppCompatTextView mFirstValue;
    public final AppCompatTextView mBackLabel;
    public final ImageView mCloseIcon;
    public final ImageView mArrowIcon;
    public final AppCompatEditText mEmailInput;
    public final AppCompatTextView mAmountLabel;
    public final AppCompatTextView mTitleLabel;
    public final TextView mReasonLabel;
    public final ConstraintLayout mContentContainer;
    public final RelativeLayout mRootLayout;
    public final AppCompatTextView mButtonOne;
    public final AppCompatTextView mAmountIcon;
    /**
     * The only non-final field. It starts null and nothing in this class assigns it, so its value
     * depends on the subclass's setViewModel.
     */
    public CancellationViewModel mViewModel;
    public final AppCompatTextView mButtonTwo;
    public final AppCompatTextView mButtonThree;
    public final AppCompatTextView mButtonFour;
    /** The summary's views under the names the found-booking observer uses. */
    public final AppCompatTextView bookingFeeText;
    public final AppCompatTextView subtotalText;
    public final AppCompatTextView taxText;
    public final AppCompatTextView totalText;
    public final RecyclerView ticketsList;
    public final TextView cinemaText;

    /**
     * Parameters arrive in layout order, not field order. For example, actionLabel is the 18th
     * view argument after component and root, and it feeds both mActionLabel and subtotalText, so
     * moving one argument retargets two fields.
     */
    public CancellationBindingBase(Object component, View root, AppCompatTextView backLabel, AppCompatTextView titleLabel, TextView reasonLabel, ConstraintLayout contentContainer, TextView messageLabel,
                                   AppCompatEditText nameInput, AppCompatEditText emailInput, LinearLayout detailContainer, ImageView infoIcon, TextView infoText,
                                   AppCompatTextView firstValue, AppCompatTextView secondValue,
                                   TextView policyText, AppCompatTextView amountLabel,
                                   AppCompatTextView amountIcon, ImageView closeIcon, ImageView arrowIcon,
                                   AppCompatTextView actionLabel, AppCompatTextView buttonOne, AppCompatTextView buttonTwo, AppCompatTextView buttonThree, AppCompatTextView buttonFour,
                                   RecyclerView listView, AppCompatTextView footerLabel, RelativeLayout rootLayout) {
        // The third argument is the library's count of locally observed fields. This base passes
        // 9, where every other base binding shown passes 0.
        super(component, root, 9);
        this.mBackLabel = backLabel;
        this.mTitleLabel = titleLabel;
        this.mReasonLabel = reasonLabel;
        this.mContentContainer = contentContainer;
        this.mMessageLabel = messageLabel;
        this.mNameInput = nameInput;
        this.mEmailInput = emailInput;
        this.mDetailContainer = detailContainer;
        this.mInfoIcon = infoIcon;
        this.mInfoText = infoText;
        this.mFirstValue = firstValue;
        this.mSecondValue = secondValue;
        this.mPolicyText = policyText;
        this.mAmountLabel = amountLabel;
        this.mAmountIcon = amountIcon;
        this.mCloseIcon = closeIcon;
        this.mArrowIcon = arrowIcon;
        this.mActionLabel = actionLabel;
        this.mButtonOne = buttonOne;
        this.mButtonTwo = buttonTwo;
        this.mButtonThree = buttonThree;
        this.mButtonFour = buttonFour;
        this.mListView = listView;
        this.mFooterLabel = footerLabel;
        this.mRootLayout = rootLayout;
        // Each alias is assigned from the same parameter as an m-field above, so text set on
        // bookingFeeText also appears through mAmountIcon. No alias gets a view of its own.
        this.bookingFeeText = amountIcon;
        this.subtotalText = actionLabel;
        this.taxText = buttonFour;
        this.totalText = footerLabel;
        this.ticketsList = listView;
        this.cinemaText = infoText;
    }

    /**
     * Abstract, so each concrete binding decides how the model is stored and when views refresh
     * from it.
     */
    public abstract void setViewModel(CancellationViewModel viewModel);
}
