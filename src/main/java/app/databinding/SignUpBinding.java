/*
 * Declares the sign-up form's views and a bindable SignUpViewModel whose setter subclasses
 * implement. The views are name, email, phone and password inputs, a terms check box, two cards,
 * icons and texts. Every alias field is assigned from a constructor parameter, so firstPolicyTick
 * is the object passed as backIcon and signUpButton is the one passed as footerText. A subclass
 * must pass views in the constructor's parameter order, because a swap moves a field and its
 * aliases together to the wrong view.
 */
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
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView calendarIcon;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final EditText phoneNumberInput;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView dateIcon;

  @NonNull
  public final AppCompatImageView helpIcon;

  @NonNull
  public final AppCompatImageView genderIcon;

  @NonNull
  public final TextInputEditText confirmPasswordEditText;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final EditText emailInput;

  /**
   * The same views under the names the implementation and the screen use: the rule cards and their
   * ticks, the mobile, confirm-password, sign-in and sign-up views.
   */
  public final CardView policyCard;
  /**
   * confirmPolicyCard is the same object as secondCard, just as policyCard is firstCard.
   */
  public final CardView confirmPolicyCard;
  public final EditText mobileNumberInput;
  /**
   * etPhoneNumber, mobileNumberInput and phoneNumberInput are three names for one input.
   */
  public final EditText etPhoneNumber;
  /**
   * closeButton is typed ImageView and refers to the view passed as logoImage.
   */
  public final ImageView closeButton;
  /**
   * The three policy ticks are the views passed as backIcon, helpIcon and calendarIcon.
   */
  public final AppCompatImageView firstPolicyTick;
  /**
   * The three confirm-policy ticks are the views passed as closeIcon, dateIcon and genderIcon.
   */
  public final AppCompatImageView firstConfirmPolicyTick;
  public final AppCompatImageView secondPolicyTick;
  public final AppCompatImageView secondConfirmPolicyTick;
  public final AppCompatImageView thirdPolicyTick;
  public final AppCompatImageView thirdConfirmPolicyTick;
  /**
   * confirmPasswordInput is the same object as confirmPasswordEditText.
   */
  public final TextInputEditText confirmPasswordInput;
  /**
   * signInText is the view passed as titleText.
   */
  public final TextView signInText;
  /**
   * signUpButton is typed TextView and is the view passed as footerText.
   */
  public final TextView signUpButton;

  /**
   * Bindable, so a subclass setter can notify observers when the model changes.
   */
  @Bindable
  public SignUpViewModel viewModel;

  public SignUpBinding(@NonNull Object _bindingComponent, @NonNull View _root,
                       @NonNull CheckBox termsCheckBox, @NonNull CardView firstCard,
      @NonNull CardView secondCard, @NonNull EditText firstNameInput,
      @NonNull EditText lastNameInput, @NonNull EditText emailInput,
      @NonNull EditText phoneNumberInput, @NonNull ImageView logoImage,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView closeIcon,
      @NonNull AppCompatImageView helpIcon, @NonNull AppCompatImageView dateIcon,
      @NonNull AppCompatImageView calendarIcon, @NonNull AppCompatImageView genderIcon,
      @NonNull TextInputEditText confirmPasswordEditText, @NonNull TextInputEditText passwordInput,
      @NonNull TextView titleText, @NonNull TextView errorText, @NonNull TextView footerText) {
    // The 20 is the number of observed local field slots a subclass may register.
    super(_bindingComponent, _root, 20);
    this.termsCheckBox = termsCheckBox;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.phoneNumberInput = phoneNumberInput;
    this.logoImage = logoImage;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.helpIcon = helpIcon;
    this.dateIcon = dateIcon;
    this.calendarIcon = calendarIcon;
    this.genderIcon = genderIcon;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.passwordInput = passwordInput;
    this.titleText = titleText;
    this.errorText = errorText;
    this.footerText = footerText;
    // The aliases are set last from the same parameters, so they never differ from the named views
    // above.
    this.policyCard = firstCard;
    this.confirmPolicyCard = secondCard;
    this.mobileNumberInput = phoneNumberInput;
    this.etPhoneNumber = phoneNumberInput;
    this.closeButton = logoImage;
    this.firstPolicyTick = backIcon;
    this.firstConfirmPolicyTick = closeIcon;
    this.secondPolicyTick = helpIcon;
    this.secondConfirmPolicyTick = dateIcon;
    this.thirdPolicyTick = calendarIcon;
    this.thirdConfirmPolicyTick = genderIcon;
    this.confirmPasswordInput = confirmPasswordEditText;
    this.signInText = titleText;
    this.signUpButton = footerText;
  }

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);
}
