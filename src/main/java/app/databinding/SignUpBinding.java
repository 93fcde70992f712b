package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zentenia.evocinemas.ui.signup.SignUpViewModel;

/**
 * Binding for the sign-up form.
 */
public abstract class SignUpBinding extends ViewDataBinding {
  @NonNull
  public final CardView policyCard;

  @NonNull
  public final CardView confirmPolicyCard;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView signUpButton;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final AppCompatImageView firstPolicyTick;

  @NonNull
  public final AppCompatImageView firstConfirmPolicyTick;

  @NonNull
  public final AppCompatImageView thirdPolicyTick;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final EditText mobileNumberInput;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView signInText;

  @NonNull
  public final AppCompatImageView secondConfirmPolicyTick;

  @NonNull
  public final AppCompatImageView secondPolicyTick;

  @NonNull
  public final AppCompatImageView thirdConfirmPolicyTick;

  @NonNull
  public final TextInputEditText confirmPasswordInput;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final EditText emailInput;

  /**
   * Change this through setViewModel, which accepts null, so the implementation is told to rebind.
   * A direct write to the field is not observed.
   */
  @Bindable
  public SignUpViewModel viewModel;

  /**
   * This parameter order differs from the field order above. Many parameters share a type
   * (EditText, AppCompatImageView, TextInputEditText, TextView), so passing two of them in the
   * wrong order compiles and silently binds the wrong view to a field.
   */
  public SignUpBinding(@NonNull Object _bindingComponent, @NonNull View _root,
                       @NonNull CheckBox termsCheckBox, @NonNull CardView policyCard,
      @NonNull CardView confirmPolicyCard, @NonNull EditText firstNameInput,
      @NonNull EditText lastNameInput, @NonNull EditText emailInput,
      @NonNull EditText mobileNumberInput, @NonNull ImageView closeButton,
      @NonNull AppCompatImageView firstPolicyTick, @NonNull AppCompatImageView firstConfirmPolicyTick,
      @NonNull AppCompatImageView secondPolicyTick, @NonNull AppCompatImageView secondConfirmPolicyTick,
      @NonNull AppCompatImageView thirdPolicyTick, @NonNull AppCompatImageView thirdConfirmPolicyTick,
      @NonNull TextInputEditText confirmPasswordInput, @NonNull TextInputEditText passwordInput,
      @NonNull TextView signInText, @NonNull TextView errorText, @NonNull TextView signUpButton) {
    // The 20 is the number of observed local-field slots reserved for this layout. An
    // implementation must keep its observed field ids below it.
    super(_bindingComponent, _root, 20);
    this.termsCheckBox = termsCheckBox;
    this.policyCard = policyCard;
    this.confirmPolicyCard = confirmPolicyCard;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.mobileNumberInput = mobileNumberInput;
    this.closeButton = closeButton;
    this.firstPolicyTick = firstPolicyTick;
    this.firstConfirmPolicyTick = firstConfirmPolicyTick;
    this.secondPolicyTick = secondPolicyTick;
    this.secondConfirmPolicyTick = secondConfirmPolicyTick;
    this.thirdPolicyTick = thirdPolicyTick;
    this.thirdConfirmPolicyTick = thirdConfirmPolicyTick;
    this.confirmPasswordInput = confirmPasswordInput;
    this.passwordInput = passwordInput;
    this.signInText = signInText;
    this.errorText = errorText;
    this.signUpButton = signUpButton;
  }

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);
}
