/*
 * Exposes the views of the sign-in layout as fixed fields and holds an ElevateSignInViewModel for
 * a subclass to bind through setViewModel. Seven views arrive through the constructor. timerText
 * and termsText receive no views of their own but point at the same objects as signInButton and
 * errorText, so anything done through either name acts on the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInViewModel;

public abstract class ElevateSignInBaseBinding extends ViewDataBinding {

    public final ImageView closeIcon;

    public final EditText emailField;

    public final LinearLayout formContainer;

    public final TextView errorText;

    public final AppCompatTextView signInButton;

    public ElevateSignInViewModel viewModel;

    public final TextView subtitleText;

    public final TextView titleText;

    /** The timer text (tvMins) and the legal text (tvAgreeTerms) under the names the screen uses. */
    public final AppCompatTextView timerText;

    public final TextView termsText;

    public abstract void setViewModel(ElevateSignInViewModel viewModel);

    public ElevateSignInBaseBinding(Object obj, View root, TextView titleText, EditText emailField,
            ImageView closeIcon, TextView subtitleText, LinearLayout formContainer, TextView errorText,
            AppCompatTextView signInButton) {
        // The third argument tells ViewDataBinding to track three observable local fields for this
        // layout.
        super(obj, root, 3);
        this.titleText = titleText;
        this.emailField = emailField;
        this.closeIcon = closeIcon;
        this.subtitleText = subtitleText;
        this.formContainer = formContainer;
        this.errorText = errorText;
        this.signInButton = signInButton;
        this.timerText = signInButton;
        this.termsText = errorText;
    }
}
