/*
 * Keeps an account-profile form in step with an AccountProfileViewModel in both directions.
 * executeBindings reads ten LiveData fields and pushes them into five text inputs, two checkboxes
 * and three radio buttons, while five InverseBindingListeners write edited text back into the view
 * model's MutableLiveData. A single long, dirtyFlags, records what must be rebound: bits 0 to 9
 * stand for the ten LiveData fields in their registration order, 0x400 for a newly set view model
 * and 0x800 for a full invalidation. Setters, onFieldChange and invalidateAll set bits under the
 * object lock and request a rebind. executeBindings takes and clears the bits under that same
 * lock, then touches only the views whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.ui.main.profile.myprofile.AccountProfileViewModel;

public final class AccountProfileBinding2
extends AccountProfileBinding
{
  /**
   * Maps the ids of views that carry no binding expression to slots 11 to 25 of the array that
   * mapBindings fills, so the private constructor can pull them out by index.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Copies addressInput's current text into viewModel.firstName on each text change. With no view
   * model, or a null firstName, the edit is dropped. Setting the value marks bit 0x100, and the
   * rebind that follows writes the same string back; TextViewBindingAdapter.setText leaves the
   * view alone when the contents match, so the edit does not loop.
   */
  public InverseBindingListener addressInputandroidTextAttrChanged = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      String text = TextViewBindingAdapter.getTextString(addressInput);
      AccountProfileViewModel viewModel = mViewModel;
      if (viewModel != null)
      {
        MutableLiveData<String> liveData = viewModel.firstName;
        if (liveData != null) {
          liveData.setValue(text);
        }
      }
    }
  };
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x800 before
   * any binding pass runs; every read and write happens under synchronized(this).
   */
  public long dirtyFlags = -1L;
  /**
   * Writes emailInput's text into viewModel.lastName, using the same null checks as the other
   * listeners.
   */
  public InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      String text = TextViewBindingAdapter.getTextString(emailInput);
      AccountProfileViewModel viewModel = mViewModel;
      if (viewModel != null)
      {
        MutableLiveData<String> liveData = viewModel.lastName;
        if (liveData != null) {
          liveData.setValue(text);
        }
      }
    }
  };
  /**
   * Writes nameInput's text into viewModel.mobile.
   */
  public InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      String text = TextViewBindingAdapter.getTextString(nameInput);
      AccountProfileViewModel viewModel = mViewModel;
      if (viewModel != null)
      {
        MutableLiveData<String> liveData = viewModel.mobile;
        if (liveData != null) {
          liveData.setValue(text);
        }
      }
    }
  };
  /**
   * Writes passwordInput's text into viewModel.email.
   */
  public InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      String text = TextViewBindingAdapter.getTextString(passwordInput);
      AccountProfileViewModel viewModel = mViewModel;
      if (viewModel != null)
      {
        MutableLiveData<String> liveData = viewModel.email;
        if (liveData != null) {
          liveData.setValue(text);
        }
      }
    }
  };
  /**
   * Writes phoneInput's text into viewModel.userName.
   */
  public InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      String text = TextViewBindingAdapter.getTextString(phoneInput);
      AccountProfileViewModel viewModel = mViewModel;
      if (viewModel != null)
      {
        MutableLiveData<String> liveData = viewModel.userName;
        if (liveData != null) {
          liveData.setValue(text);
        }
      }
    }
  };

  static
  {
    viewIdMap.put(R.id.scrollView, 11);
    viewIdMap.put(R.id.profilePicLayout, 12);
    viewIdMap.put(R.id.roundedProfilePic, 13);
    viewIdMap.put(R.id.ivEditProfilePic, 14);
    viewIdMap.put(R.id.textLayoutFirstName, 15);
    viewIdMap.put(R.id.textLayoutLastName, 16);
    viewIdMap.put(R.id.textLayoutEmail, 17);
    viewIdMap.put(R.id.textLayoutPhoneNumber, 18);
    viewIdMap.put(R.id.rdoGroupGender, 19);
    viewIdMap.put(R.id.textLayoutDob, 20);
    viewIdMap.put(R.id.biometricLayout, 21);
    viewIdMap.put(R.id.checkBoxBiometric, 22);
    viewIdMap.put(R.id.newsletterLayout, 23);
    viewIdMap.put(R.id.llDeleteAccount, 24);
    viewIdMap.put(R.id.tvSave, 25);
  }

  /**
   * Passes 26 as the slot count, so every index from 0 to 25 that the private constructor reads
   * exists in the array.
   */
  public AccountProfileBinding2(DataBindingComponent bindingComponent, View root)
  {
    // the layout's views are mapped once and handed on to the private constructor
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIdMap));
  }

  /**
   * Hands 19 views to the superclass in that class's parameter order, which is not index order, so
   * each index-to-parameter pairing must stay in step with AccountProfileBinding. The constructor
   * ends with invalidateAll, so the first pass binds every view.
   */
  private AccountProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (CheckBox)bindings[10], (CheckBox)bindings[9], (EditText)bindings[8], (EditText)bindings[3], (EditText)bindings[1], (EditText)bindings[2], (EditText)bindings[4], (AppCompatImageView)bindings[14], (LinearLayout)bindings[24], (AppCompatRadioButton)bindings[6], (AppCompatRadioButton)bindings[5], (AppCompatRadioButton)bindings[7], (AppCompatImageView)bindings[13], (NestedScrollView)bindings[11], (TextInputLayout)bindings[20], (TextInputLayout)bindings[15], (TextInputLayout)bindings[16], (TextInputLayout)bindings[18], (TextView)bindings[25]);
    LinearLayout biometricLayout = (LinearLayout)bindings[21];
    CheckBox checkBoxBiometric = (CheckBox)bindings[22];
    LinearLayout newsletterLayout = (LinearLayout)bindings[23];
    ConstraintLayout profilePicLayout = (ConstraintLayout)bindings[12];
    RadioGroup rdoGroupGender = (RadioGroup)bindings[19];
    TextInputLayout textLayoutEmail = (TextInputLayout)bindings[17];
    // Drops the tags of the bound views now that mapBindings has resolved them into the array.
    rememberCheckBox.setTag(null);
    agreeCheckBox.setTag(null);
    nameInput.setTag(null);
    emailInput.setTag(null);
    phoneInput.setTag(null);
    addressInput.setTag(null);
    passwordInput.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    maleRadio.setTag(null);
    femaleRadio.setTag(null);
    otherRadio.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so it can later be looked up from
    // the view.
    root.setTag(R.id.dataBinding, this);
    // Sets dirtyFlags to 0x800 and requests a rebind, so the first pass both binds all views and
    // attaches the text watchers.
    invalidateAll();
  }

  @Override
  public final void executeBindings()
  {
    long flags;
    // Snapshots the flags and clears them in one locked step. A LiveData change or setter call
    // that arrives mid-pass then sets a fresh bit and gets its own rebind instead of being lost.
    synchronized (this)
    {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    AccountProfileViewModel viewModel = mViewModel;
    String emailValue = null;
    String mobileValue;
    boolean enabledValue;
    boolean errorValue;
    String lastNameValue;
    boolean loadingValue;
    boolean editingValue;
    boolean savedValue;
    String userNameValue;
    String firstNameValue;
    // 0xFFF covers all twelve bits. When none is set, the else branch gives every value null or
    // false, and no view is touched, because each later mask is a subset of 0xFFF.
    if ((0xFFFL & flags) != 0L)
    {
      // Each mask is one field bit plus 0x400 and 0x800. For example, 0xC01 = 0x800 | 0x400 | 0x1,
      // so mobile is re-read when it changes, when a new view model is set, or after
      // invalidateAll. After setViewModel alone only 0x400 is set, so every block runs and all ten
      // LiveData are re-registered against the new model.
      if ((flags & 0xC01L) != 0L)
      {
        LiveData mobile;
        if (viewModel != null) {
          mobile = viewModel.mobile;
        } else {
          mobile = null;
        }
        // Registers mobile at index 0. onFieldChange receives that same index as localFieldId when mobile
        // changes.
        updateLiveDataRegistration(0, mobile);
        if (mobile != null) {
          mobileValue = (String)mobile.getValue();
        } else {
          mobileValue = null;
        }
      }
      else
      {
        mobileValue = null;
      }
      if ((flags & 0xC02L) != 0L)
      {
        LiveData isEnabled;
        if (viewModel != null) {
          isEnabled = viewModel.isEnabled;
        } else {
          isEnabled = null;
        }
        updateLiveDataRegistration(1, isEnabled);
        // safeUnbox turns a null Boolean, whether from a missing view model, LiveData or value,
        // into false.
        enabledValue = ViewDataBinding.safeUnbox(isEnabled != null ? (Boolean)isEnabled.getValue() : null);
      }
      else
      {
        enabledValue = false;
      }
      if ((flags & 0xC04L) != 0L)
      {
        LiveData isError;
        if (viewModel != null) {
          isError = viewModel.isError;
        } else {
          isError = null;
        }
        updateLiveDataRegistration(2, isError);
        errorValue = ViewDataBinding.safeUnbox(isError != null ? (Boolean)isError.getValue() : null);
      }
      else
      {
        errorValue = false;
      }
      if ((flags & 0xC08L) != 0L)
      {
        LiveData lastName;
        if (viewModel != null) {
          lastName = viewModel.lastName;
        } else {
          lastName = null;
        }
        updateLiveDataRegistration(3, lastName);
        if (lastName != null) {
          lastNameValue = (String)lastName.getValue();
        } else {
          lastNameValue = null;
        }
      }
      else
      {
        lastNameValue = null;
      }
      if ((flags & 0xC10L) != 0L)
      {
        LiveData isLoading;
        if (viewModel != null) {
          isLoading = viewModel.isLoading;
        } else {
          isLoading = null;
        }
        updateLiveDataRegistration(4, isLoading);
        loadingValue = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean)isLoading.getValue() : null);
      }
      else
      {
        loadingValue = false;
      }
      if ((flags & 0xC20L) != 0L)
      {
        LiveData isEditing;
        if (viewModel != null) {
          isEditing = viewModel.isEditing;
        } else {
          isEditing = null;
        }
        updateLiveDataRegistration(5, isEditing);
        editingValue = ViewDataBinding.safeUnbox(isEditing != null ? (Boolean)isEditing.getValue() : null);
      }
      else
      {
        editingValue = false;
      }
      if ((flags & 0xC40L) != 0L)
      {
        LiveData isSaved;
        if (viewModel != null) {
          isSaved = viewModel.isSaved;
        } else {
          isSaved = null;
        }
        updateLiveDataRegistration(6, isSaved);
        savedValue = ViewDataBinding.safeUnbox(isSaved != null ? (Boolean)isSaved.getValue() : null);
      }
      else
      {
        savedValue = false;
      }
      if ((flags & 0xC80L) != 0L)
      {
        LiveData userName;
        if (viewModel != null) {
          userName = viewModel.userName;
        } else {
          userName = null;
        }
        updateLiveDataRegistration(7, userName);
        if (userName != null) {
          userNameValue = (String)userName.getValue();
        } else {
          userNameValue = null;
        }
      }
      else
      {
        userNameValue = null;
      }
      // 0xD00 is 0x800 | 0x400 | 0x100, so bit 8 belongs to firstName; the next block's 0xE00 uses
      // bit 9 for email.
      if ((flags & 0xD00L) != 0L)
      {
        LiveData firstName;
        if (viewModel != null) {
          firstName = viewModel.firstName;
        } else {
          firstName = null;
        }
        updateLiveDataRegistration(8, firstName);
        if (firstName != null) {
          firstNameValue = (String)firstName.getValue();
        } else {
          firstNameValue = null;
        }
      }
      else
      {
        firstNameValue = null;
      }
      if ((flags & 0xE00L) != 0L)
      {
        LiveData email;
        if (viewModel != null) {
          email = viewModel.email;
        } else {
          email = null;
        }
        updateLiveDataRegistration(9, email);
        // emailValue keeps its null initializer when email is null, since no else branch assigns
        // it.
        if (email != null) {
          emailValue = (String)email.getValue();
        }
      }
    }
    else
    {
      emailValue = null;
      mobileValue = null;
      userNameValue = null;
      lastNameValue = null;
      firstNameValue = null;
      editingValue = false;
      loadingValue = false;
      enabledValue = false;
      errorValue = false;
      savedValue = false;
    }
    // Button states come straight from view-model booleans: rememberCheckBox follows isSaved,
    // agreeCheckBox isEnabled, and the male, female and other radios follow isLoading, isEditing
    // and isError.
    if ((flags & 0xC40L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(rememberCheckBox, savedValue);
    }
    if ((0xC02L & flags) != 0L) {
      CompoundButtonBindingAdapter.setChecked(agreeCheckBox, enabledValue);
    }
    // Text pairings are nameInput to mobile, emailInput to lastName, phoneInput to userName,
    // addressInput to firstName and passwordInput to email, the same fields each inverse listener
    // writes back.
    if ((0xC01L & flags) != 0L) {
      TextViewBindingAdapter.setText(nameInput, mobileValue);
    }
    // Watchers are attached only when 0x800 is set, which invalidateAll provides; setViewModel
    // alone does not reattach them. The listeners read mViewModel at change time, so they still
    // write to whichever model is current.
    if ((0x800L & flags) != 0L)
    {
      TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameInputandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailInputandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, phoneInputandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(addressInput, null, null, null, addressInputandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
    }
    if ((0xC08L & flags) != 0L) {
      TextViewBindingAdapter.setText(emailInput, lastNameValue);
    }
    if ((flags & 0xC80L) != 0L) {
      TextViewBindingAdapter.setText(phoneInput, userNameValue);
    }
    if ((flags & 0xD00L) != 0L) {
      TextViewBindingAdapter.setText(addressInput, firstNameValue);
    }
    if ((flags & 0xE00L) != 0L) {
      TextViewBindingAdapter.setText(passwordInput, emailValue);
    }
    if ((flags & 0xC10L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(maleRadio, loadingValue);
    }
    if ((flags & 0xC20L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(femaleRadio, editingValue);
    }
    if ((flags & 0xC04L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(otherRadio, errorValue);
    }
  }

  @Override
  public final boolean hasPendingBindings()
  {
    // Reports true while any dirty bit is set, checked under the same lock the writers use.
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Overwrites the flags rather than ORing into them. Any pending field bits are dropped,
      // which loses nothing because 0x800 is part of every mask.
      dirtyFlags = 2048L;
    }
    requestRebind();
  }

  /**
   * Maps a LiveData change to its dirty bit. localFieldId is the index given to
   * updateLiveDataRegistration, so index n sets bit 1 << n; for example, index 8 (firstName) sets
   * 256. Only a fieldId of 0 marks a change. Any other fieldId, or an index outside 0 to 9,
   * returns false and leaves the flags as they were. A true result lets ViewDataBinding request a
   * rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object value, int fieldId)
  {
    boolean changed = true;
    switch (localFieldId)
    {
    case 0:
    {
      MutableLiveData liveData = (MutableLiveData)value;
      if (fieldId == 0) {
        synchronized (this)
        {
          dirtyFlags |= 1L;
        }
      } else {
        changed = false;
      }
      return changed;
    }
    case 1:
    {
      MutableLiveData liveData = (MutableLiveData)value;
      if (fieldId == 0) {
        synchronized (this)
        {
          dirtyFlags |= 2L;
        }
      } else {
        changed = false;
      }
      return changed;
    }
    case 2:
    {
      MutableLiveData liveData = (MutableLiveData)value;
      if (fieldId == 0) {
        synchronized (this)
        {
          dirtyFlags |= 4L;
        }
      } else {
        changed = false;
      }
      return changed;
    }
    case 3:
    {
      MutableLiveData liveData = (MutableLiveData)value;
      if (fieldId == 0) {
        synchronized (this)
        {
          dirtyFlags |= 8L;
        }
      } else {
        changed = false;
      }
      return changed;
    }
    case 4:
    {
      MutableLiveData liveData = (MutableLiveData)value;
      if (fieldId == 0) {
        synchronized (this)
        {
          dirtyFlags |= 16L;
        }
      } else {
        changed = false;
      }
      return changed;
    }
    case 5:
    {
      MutableLiveData liveData = (MutableLiveData)value;
      if (fieldId == 0) {
        synchronized (this)
        {
          dirtyFlags |= 32L;
        }
      } else {
        changed = false;
      }
      return changed;
    }
    case 6:
    {
      MutableLiveData liveData = (MutableLiveData)value;
      if (fieldId == 0) {
        synchronized (this)
        {
          dirtyFlags |= 64L;
        }
      } else {
        changed = false;
      }
      return changed;
    }
    case 7:
    {
      MutableLiveData liveData = (MutableLiveData)value;
      if (fieldId == 0) {
        synchronized (this)
        {
          dirtyFlags |= 128L;
        }
      } else {
        changed = false;
      }
      return changed;
    }
    case 8:
    {
      MutableLiveData liveData = (MutableLiveData)value;
      if (fieldId == 0) {
        synchronized (this)
        {
          dirtyFlags |= 256L;
        }
      } else {
        changed = false;
      }
      return changed;
    }
    case 9:
    {
      MutableLiveData liveData = (MutableLiveData)value;
      if (fieldId == 0) {
        synchronized (this)
        {
          dirtyFlags |= 512L;
        }
      } else {
        changed = false;
      }
      return changed;
    }
    default:
      return false;
    }
  }

  /**
   * Sets 0x400, which is in every field mask, so the next pass re-reads and re-registers all ten
   * LiveData from the new model. Passing null yields null text and unchecked buttons. Listeners of
   * property id 20 are notified before the rebind is scheduled.
   */
  @Override
  public final void setViewModel(AccountProfileViewModel viewModel)
  {
    mViewModel = viewModel;
    synchronized (this)
    {
      dirtyFlags |= 1024L;
    }
    notifyPropertyChanged(20);
    requestRebind();
  }
}
