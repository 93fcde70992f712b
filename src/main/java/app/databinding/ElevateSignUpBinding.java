/*
 * Abstract binding for a sign-up form: it holds eleven views and an ElevateSignUpViewModel field,
 * and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.ui.elevate.e_signup.ElevateSignUpViewModel;

public abstract class ElevateSignUpBinding extends ViewDataBinding {

    public final ImageView logoImage;
    public final TextView titleView;
    public final LinearLayout formContainer;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final EditText emailInput;
    public final CheckBox termsCheckBox;
    public final TextView termsText;
    public final TextView signUpButton;
    public final TextView loginText;
    public final AppCompatTextView errorText;
    /**
     * Not assigned by this constructor, so it stays null until set.
     */
    public ElevateSignUpViewModel viewModel;

    /**
     * The parameters come in a different order from the fields, so a subclass must pass each view
     * in this order: titleView, termsCheckBox, termsText, signUpButton, the three name and email
     * inputs, logoImage, formContainer, loginText, errorText.
     */
    public ElevateSignUpBinding(Object obj, View view, TextView titleView, CheckBox termsCheckBox, TextView termsText, TextView signUpButton, EditText firstNameInput, EditText lastNameInput, EditText emailInput, ImageView logoImage, LinearLayout formContainer, TextView loginText, AppCompatTextView errorText) {
        // Reserves six observable slots, ids 0 to 5, for a subclass's LiveData registrations.
        super(obj, view, 6);
        this.titleView = titleView;
        this.termsCheckBox = termsCheckBox;
        this.termsText = termsText;
        this.signUpButton = signUpButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.logoImage = logoImage;
        this.formContainer = formContainer;
        this.loginText = loginText;
        this.errorText = errorText;
    }

    public abstract void setViewModel(ElevateSignUpViewModel viewModel);
}
