/*
 * Abstract binding for the sign-in screen that holds the email and password fields with their
 * input layouts, an icon, four labels and a SignInViewModel variable; it registers four
 * observable-field slots with ViewDataBinding, and subclasses supply setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.evocinemas.ui.signin.SignInViewModel;

public abstract class SignInBindingBase extends ViewDataBinding {

    public final EditText emailField;
    public final TextInputEditText passwordField;
    public final ImageView icon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    /**
     * Public field that is never assigned in this class.
     */
    public SignInViewModel viewModel;

    /**
     * The password field comes before the email field in the parameters, the reverse of the field
     * order, so callers must pass them in this order.
     */
    public SignInBindingBase(Object viewBinding, View root, TextInputEditText passwordField, EditText emailField, ImageView icon, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextInputLayout emailLayout, TextInputLayout passwordLayout) {
        super(viewBinding, root, 4);
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.icon = icon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
    }

    public abstract void setViewModel(SignInViewModel viewModel);
}
