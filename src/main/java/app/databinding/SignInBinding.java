/*
 * Binds a sign-in form to a SignInViewModel through four LiveData fields. Password and email text
 * flow both ways, and two booleans set the Sign in label's alpha and enabled state. Each LiveData
 * change reaches onFieldChange and sets one bit from 0x1 to 0x8. setViewModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings takes and clears these bits under the lock, reads only
 * the values whose masks they hit, and applies them to the views. A full rebind also attaches the
 * text watchers and the five click listeners, whose positions onPositionClick turns into
 * handleAction strings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listeners2.PositionClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.ui.signin.SignInViewModel;

public final class SignInBinding extends SignInBindingBase implements PositionClickListener.PositionCallback {
    /**
     * Gives slots 8 to 15 to views found by id. Slots 0 to 7 hold the root and the bound views,
     * which have no entry here and are cast and retagged by the constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Paired with executeBindings, which writes passwordText into passwordField under mask 0x31, so passwordField and
     * passwordText follow each other both ways.
     */
    public androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of passwordField's text binding: push the edited text back into viewModel.passwordText
            java.lang.String viewModelPasswordText = TextViewBindingAdapter.getTextString(passwordField);
            // localize variables for thread safety
            SignInViewModel viewModel = SignInBinding.this.viewModel;
            // With no view model or no passwordText LiveData the edit changes nothing. Otherwise
            // setValue notifies the observer registered under id 0, which sets 0x1, and the next
            // pass sets the field from the value it just supplied.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordText1 = viewModel.passwordText;
                if (viewModelPasswordText1 != null) {
                    viewModelPasswordText1.setValue(viewModelPasswordText);
                }
            }
        }
    };
    /**
     * Paired with executeBindings, which writes emailText into emailField under mask 0x38.
     */
    public androidx.databinding.InverseBindingListener emailWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of emailField's text binding: push the edited text back into viewModel.emailText
            java.lang.String viewModelEmailText = TextViewBindingAdapter.getTextString(emailField);
            // localize variables for thread safety
            SignInViewModel viewModel = SignInBinding.this.viewModel;
            // Follows the same path as passwordWatcher, ending at onFieldChange case 3 and bit
            // 0x8.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailText1 = viewModel.emailText;
                if (viewModelEmailText1 != null) {
                    viewModelEmailText1.setValue(viewModelEmailText);
                }
            }
        }
    };
    /**
     * -1 marks every bit pending, but the constructor's call to invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1L;

    /**
     * Each listener carries the position that onPositionClick maps to an action. This one carries
     * 4, which becomes "joinnow".
     */
    public final PositionClickListener joinNowListener;

    public final PositionClickListener closeListener;

    public final PositionClickListener guestListener;

    public final PositionClickListener signInListener;

    public final PositionClickListener forgotListener;

    static {
        viewsWithIds.put(R.id.imageView18, 8);
        viewsWithIds.put(R.id.imageView19, 9);
        viewsWithIds.put(R.id.timerLayout, 10);
        viewsWithIds.put(R.id.tvMins, 11);
        viewsWithIds.put(R.id.textView34, 12);
        viewsWithIds.put(R.id.textView35, 13);
        viewsWithIds.put(R.id.textInputLayout, 14);
        viewsWithIds.put(R.id.textInputLayout1, 15);
    }

    public SignInBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewsWithIds)
        );
    }

    private SignInBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (TextInputEditText) bindings[3],
                (EditText) bindings[2],
                (ImageView) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (com.google.android.material.textfield.TextInputLayout) bindings[14],
                (com.google.android.material.textfield.TextInputLayout) bindings[15]
        );
        this.passwordField.setTag(null);
        this.emailField.setTag(null);
        this.icon.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.joinNowListener = new PositionClickListener(this, 4);
        this.closeListener = new PositionClickListener(this, 1);
        this.guestListener = new PositionClickListener(this, 5);
        this.signInListener = new PositionClickListener(this, 3);
        this.forgotListener = new PositionClickListener(this, 2);
        // invalidate all
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits become just 0x20. Every mask in executeBindings
            // except 0x80 includes 0x20, so all values are re-read and the watchers and listeners
            // are attached again.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only bits 0x1 to 0x20 ever reach this field. Higher bits live only on executeBindings's local
            // copy.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument given to updateLiveDataRegistration in executeBindings: 0 is passwordText, 1
        // isEmailValid, 2 isPasswordValid and 3 emailText. Any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelPasswordText(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
        case 1 :
            return onChangeViewModelIsEmailValid(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        case 2 :
            return onChangeViewModelIsPasswordValid(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        case 3 :
            return onChangeViewModelEmailText(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }

    /**
     * This handler and the next three each set one bit for fieldId 0 only and return true: 0x1
     * password text, 0x2 email validity, 0x4 password validity, 0x8 email text.
     */
    private boolean onChangeViewModelPasswordText(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;

            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;

            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPasswordValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;

            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailText(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;

            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing in one locked step means a change arriving during this pass
            // leaves its bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // localize fields for thread safety
        SignInViewModel viewModel = this.viewModel;
        java.lang.String viewModelPasswordTextGet;
        boolean isEmailValid;
        java.lang.String viewModelEmailTextGet;

        // 0x3f is every bit the field can hold. Each sub-mask pairs one LiveData bit with 0x10
        // (new view model) and 0x20 (full rebind): 0x31 password text, 0x36 the two validity
        // flags, 0x38 email text.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordText = null;
                    if (viewModel != null) {
                        // read viewModel.passwordText
                        viewModelPasswordText = viewModel.passwordText;
                    }
                    // Registering again whenever the view model may have changed keeps id 0 tied
                    // to the current passwordText object.
                    updateLiveDataRegistration(0, viewModelPasswordText);

                    if (viewModelPasswordText != null) {
                        // read viewModel.passwordText.get()
                        viewModelPasswordTextGet = viewModelPasswordText.getValue();
                    } else {
                        viewModelPasswordTextGet = null;
                    }
            } else {
                viewModelPasswordTextGet = null;
            }
            // 0x36 includes 0x4, so a change in isSignInEnabled alone still reads email validity
            // first. For example, flags 0x4 with a valid email add 0x80, and the block below then
            // reads isSignInEnabled again.
            if ((dirtyFlags & 0x36L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmailValid = null;
                    if (viewModel != null) {
                        // read viewModel.isEmailValid
                        viewModelIsEmailValid = viewModel.emailState;
                    }
                    updateLiveDataRegistration(1, viewModelIsEmailValid);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmailValid.get())
                    isEmailValid = ViewDataBinding.safeUnbox(viewModelIsEmailValid != null ? viewModelIsEmailValid.getValue() : null);
                    if(isEmailValid) {
                            // 0x80 on the local copy is the only thing that lets the block below
                            // read isSignInEnabled.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            } else {
                // Leaving this false keeps 0x80 unset, so isSignInEnabled is not read.
                isEmailValid = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailText = null;
                    if (viewModel != null) {
                        // read viewModel.emailText
                        viewModelEmailText = viewModel.emailText;
                    }
                    updateLiveDataRegistration(3, viewModelEmailText);

                    if (viewModelEmailText != null) {
                        // read viewModel.emailText.get()
                        viewModelEmailTextGet = viewModelEmailText.getValue();
                    } else {
                        viewModelEmailTextGet = null;
                    }
            } else {
                viewModelEmailTextGet = null;
            }
        } else {
            viewModelPasswordTextGet = null;
            isEmailValid = false;
            viewModelEmailTextGet = null;
        }

        // viewModel.isPasswordValid is only read while the email is valid
        boolean isPasswordValid;
        // When the email is invalid, isPasswordValid is neither read nor passed to updateLiveDataRegistration with id 2 in
        // this pass.
        if ((dirtyFlags & 0x80L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPasswordValid = null;
                if (viewModel != null) {
                    // read viewModel.isPasswordValid
                    viewModelIsPasswordValid = viewModel.isSignInEnabled;
                }
                // The registration under id 2 changes only on passes that reach this line.
                updateLiveDataRegistration(2, viewModelIsPasswordValid);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPasswordValid.get())
                isPasswordValid = ViewDataBinding.safeUnbox(viewModelIsPasswordValid != null ? viewModelIsPasswordValid.getValue() : null);
        } else {
            isPasswordValid = false;
        }

        float signInAlpha;
        // For example, a valid email with an invalid password gives alpha 0.5 and a disabled
        // secondLabel (Sign in), while both valid gives 1.0 and enabled.
        if ((dirtyFlags & 0x36L) != 0) {
            // sign in is enabled only when both email and password are valid
            if (!isEmailValid) {
                isPasswordValid = false;
            }
            dirtyFlags |= isPasswordValid ? 0x200L : 0x100L;
            signInAlpha = isPasswordValid ? 1.0f : 0.5f;
        } else {
            // The apply step below tests the same 0x36 mask, so these values reach no view.
            signInAlpha = 0.0f;
            isPasswordValid = false;
        }

        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches.
            // This stops the watcher's write-back from setting the text again and again.
            TextViewBindingAdapter.setText(passwordField, viewModelPasswordTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full rebind attaches the watchers and listeners. The listeners read
            // this.viewModel at click time, so a later setViewModel needs no new attachment.
            TextViewBindingAdapter.setTextWatcher(passwordField, null, null, null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(emailField, null, null, null, emailWatcher);
            icon.setOnClickListener(closeListener);
            firstLabel.setOnClickListener(guestListener);
            secondLabel.setOnClickListener(signInListener);
            thirdLabel.setOnClickListener(forgotListener);
            fourthLabel.setOnClickListener(joinNowListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(emailField, viewModelEmailTextGet);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // api target 11
            if (ViewDataBinding.SDK_INT >= 11) {
                secondLabel.setAlpha(signInAlpha);
            }
            // isPasswordValid now holds the combined result, so the label is enabled only when
            // both flags are true.
            secondLabel.setEnabled(isPasswordValid);
        }
    }

    @Override
    public final void setViewModel(SignInViewModel viewModel) {
        // This is written outside the lock, and executeBindings and the click handlers copy it to a local before
        // use.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 lies in all three value masks (0x31, 0x36, 0x38) but is not 0x20. A new view
            // model therefore causes every LiveData to be read and registered again, without
            // attaching the listeners again.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void onPositionClick(int position) {
        // Each case copies viewModel to a local before the null check. A click while it is null
        // does nothing, and so does any position outside 1 to 5.
        switch (position) {
            case 1: {
                SignInViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.handleAction("close");
                }
                break;
            }
            case 2: {
                SignInViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.handleAction("forgot");
                }
                break;
            }
            case 3: {
                SignInViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.handleAction("signin");
                }
                break;
            }
            case 4: {
                SignInViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.handleAction("joinnow");
                }
                break;
            }
            case 5: {
                SignInViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.handleAction("guest");
                }
                break;
            }
        }
    }
}
