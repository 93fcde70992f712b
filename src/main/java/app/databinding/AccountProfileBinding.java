/*
 * Declares the typed view references for an account profile form: two check boxes, five text
 * inputs, three radio buttons, two image views, four text input layouts, a linear layout, a nested
 * scroll view and a title text view. The constructor only stores the views it is handed and
 * forwards the binding component and root to ViewDataBinding. Any concrete subclass must implement
 * setViewModel, which takes the profile view model.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.evocinemas.ui.main.profile.myprofile.AccountProfileViewModel;

public abstract class AccountProfileBinding extends ViewDataBinding {

  public final CheckBox rememberCheckBox;

  public final CheckBox agreeCheckBox;

  public final EditText nameInput;

  public final EditText emailInput;

  public final EditText phoneInput;

  /**
   * addressInput is the only text input here with no matching TextInputLayout field.
   */
  public final EditText addressInput;

  public final EditText passwordInput;

  public final AppCompatImageView avatarView;

  public final LinearLayout formLayout;

  public final AppCompatRadioButton maleRadio;

  public final AppCompatRadioButton femaleRadio;

  public final AppCompatRadioButton otherRadio;

  public final AppCompatImageView editAvatarView;

  public final NestedScrollView scrollView;

  public final TextInputLayout nameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout phoneLayout;

  public final TextInputLayout passwordLayout;

  public final TextView titleView;

  /**
   * The constructor never assigns this field, so it stays null until something outside this class
   * sets it.
   */
  public AccountProfileViewModel mViewModel;

  public AccountProfileBinding(Object bindingComponent, View root, CheckBox rememberCheckBox,
      CheckBox agreeCheckBox, EditText nameInput, EditText emailInput, EditText phoneInput,
      EditText addressInput, EditText passwordInput, AppCompatImageView avatarView,
      LinearLayout formLayout, AppCompatRadioButton maleRadio, AppCompatRadioButton femaleRadio,
      AppCompatRadioButton otherRadio, AppCompatImageView editAvatarView,
      NestedScrollView scrollView, TextInputLayout nameLayout, TextInputLayout emailLayout,
      TextInputLayout phoneLayout, TextInputLayout passwordLayout, TextView titleView) {
    // The 10 is ViewDataBinding's count of observable local fields; the other abstract bindings in
    // this package pass 0.
    super(bindingComponent, root, 10);
    this.rememberCheckBox = rememberCheckBox;
    this.agreeCheckBox = agreeCheckBox;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.passwordInput = passwordInput;
    this.avatarView = avatarView;
    this.formLayout = formLayout;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.otherRadio = otherRadio;
    this.editAvatarView = editAvatarView;
    this.scrollView = scrollView;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.passwordLayout = passwordLayout;
    this.titleView = titleView;
  }

  /**
   * This is the only method declared here for handing the form its AccountProfileViewModel; every
   * concrete subclass must supply it.
   */
  public abstract void setViewModel(AccountProfileViewModel viewModel);
}
