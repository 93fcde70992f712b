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

/**
 * View references are final and set once at construction. mViewModel starts null.
 */
public abstract class AccountProfileBinding extends ViewDataBinding {

  public final CheckBox rememberCheckBox;

  public final CheckBox agreeCheckBox;

  public final EditText edtDOB;

  public final EditText emailInput;

  public final EditText etFirstName;

  public final EditText etLastName;

  public final EditText etPhoneNumber;

  public final AppCompatImageView avatarView;

  public final LinearLayout formLayout;

  public final AppCompatRadioButton femaleRadio;

  public final AppCompatRadioButton rbMale;

  public final AppCompatRadioButton otherRadio;

  public final AppCompatImageView profileImage;

  public final NestedScrollView scrollView;

  public final TextInputLayout nameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout phoneLayout;

  public final TextInputLayout passwordLayout;

  public final TextView titleView;

  public AccountProfileViewModel mViewModel;

  /**
   * Several parameters share a type: two checkboxes, five EditTexts, three radio buttons and four
   * TextInputLayouts. The compiler cannot catch two of the same type being swapped, so the
   * caller's order must match this list exactly.
   */
  public AccountProfileBinding(Object bindingComponent, View root, CheckBox rememberCheckBox,
      CheckBox agreeCheckBox, EditText edtDOB, EditText emailInput, EditText etFirstName,
      EditText etLastName, EditText etPhoneNumber, AppCompatImageView avatarView,
      LinearLayout formLayout, AppCompatRadioButton femaleRadio, AppCompatRadioButton rbMale,
      AppCompatRadioButton otherRadio, AppCompatImageView profileImage,
      NestedScrollView scrollView, TextInputLayout nameLayout, TextInputLayout emailLayout,
      TextInputLayout phoneLayout, TextInputLayout passwordLayout, TextView titleView) {
    // The first argument here is 10, while the other bindings in this package pass 0.
    super(bindingComponent, root, 10);
    this.rememberCheckBox = rememberCheckBox;
    this.agreeCheckBox = agreeCheckBox;
    this.edtDOB = edtDOB;
    this.emailInput = emailInput;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.avatarView = avatarView;
    this.formLayout = formLayout;
    this.femaleRadio = femaleRadio;
    this.rbMale = rbMale;
    this.otherRadio = otherRadio;
    this.profileImage = profileImage;
    this.scrollView = scrollView;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.passwordLayout = passwordLayout;
    this.titleView = titleView;
  }

  public abstract void setViewModel(AccountProfileViewModel viewModel);
}
