/*
 * Binds a sign-up form to an ElevateSignUpViewModel in both directions. executeBindings copies six
 * LiveData values into views, text watchers write user edits back into the matching LiveData, and
 * three click listeners forward to viewModel.onAction with a fixed action string. All of these
 * meet in mDirtyFlags. LiveData observers (through onFieldChange), setViewModel and invalidateAll
 * set bits under the object lock. executeBindings takes and clears those bits, then runs only the
 * sections whose masks match. The constructor must end with invalidateAll so that the first pass
 * installs the listeners and reads every value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listeners2.PositionClickListener;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.ui.elevate.e_signup.ElevateSignUpViewModel;

/**
 * Implementing PositionCallback lets the three PositionClickListener fields hand a click back to
 * this object's onPositionClick, along with the id each was built with.
 */
public final class ElevateSignUpBinding2 extends ElevateSignUpBinding implements PositionClickListener.PositionCallback {

    // Inverse Binding Event Handlers
    public InverseBindingListener firstFieldWatcher = new InverseBindingListener() {
        // Called through the text watcher that executeBindings attaches to termsText, and copies
        // its current text into viewModel.dateOfBirth. If the view model or that LiveData is null,
        // the edit stays in the view and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.dateOfBirth.getValue()
            String dateOfBirthValue = TextViewBindingAdapter.getTextString(termsText);
            // viewModel
            ElevateSignUpViewModel viewModel = ElevateSignUpBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dateOfBirth
            androidx.lifecycle.MutableLiveData<String> viewModelDateOfBirth = null;
            // viewModel.dateOfBirth != null
            boolean viewModelDateOfBirthJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDateOfBirth = viewModel.dateOfBirth;

                viewModelDateOfBirthJavaLangObjectNull = (viewModelDateOfBirth) != (null);
                if (viewModelDateOfBirthJavaLangObjectNull) {




                    // setValue notifies the dateOfBirth observer, which sets bit 0x4. The next
                    // executeBindings writes the same string back to termsText, and
                    // TextViewBindingAdapter.setText returns early for unchanged text, so the
                    // round trip ends there.
                    viewModelDateOfBirth.setValue(((String) (dateOfBirthValue)));
                }
            }
        }
    };
    public InverseBindingListener secondFieldWatcher = new InverseBindingListener() {
        // Same pattern as the date watcher: text read from signUpButton is stored in
        // viewModel.email, and a null view model or email LiveData drops it.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            String emailValue = TextViewBindingAdapter.getTextString(signUpButton);
            // viewModel
            ElevateSignUpViewModel viewModel = ElevateSignUpBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.setValue(((String) (emailValue)));
                }
            }
        }
    };
    public InverseBindingListener thirdFieldWatcher = new InverseBindingListener() {
        // Copies firstNameInput's text into viewModel.firstName, with the same two null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            String firstNameValue = TextViewBindingAdapter.getTextString(firstNameInput);
            // viewModel
            ElevateSignUpViewModel viewModel = ElevateSignUpBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData<String> viewModelFirstName = null;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.firstName;

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.setValue(((String) (firstNameValue)));
                }
            }
        }
    };
    public InverseBindingListener fourthFieldWatcher = new InverseBindingListener() {
        // Copies lastNameInput's text into viewModel.lastName, with the same two null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            String lastNameValue = TextViewBindingAdapter.getTextString(lastNameInput);
            // viewModel
            ElevateSignUpViewModel viewModel = ElevateSignUpBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<String> viewModelLastName = null;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.lastName;

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((String) (lastNameValue)));
                }
            }
        }
    };
    public InverseBindingListener fifthFieldWatcher = new InverseBindingListener() {
        // Reads emailInput but stores into viewModel.phone, which matches executeBindings filling
        // emailInput from phone.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            String phoneValue = TextViewBindingAdapter.getTextString(emailInput);
            // viewModel
            ElevateSignUpViewModel viewModel = ElevateSignUpBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((String) (phoneValue)));
                }
            }
        }
    };
    /**
     * One bit per input that can change; the flag mapping at the end of the class lists them.
     * Starts as -1 (every bit set), but the constructor's invalidateAll replaces it with 0x80
     * before any pass runs. Every read and write happens inside synchronized(this), so a bit set
     * while executeBindings takes its snapshot is not lost.
     */
    public long mDirtyFlags = -1L;

    // Listeners
    public final PositionClickListener signUpClickListener;
    public final PositionClickListener backClickListener;
    public final PositionClickListener dateSelectClickListener;

    /**
     * Gives the positions in the bindings array, 9 to 14, for views that are located by id. The
     * views handed to the constructor from slots 0 to 8 are the ones whose tags clearly carry
     * binding expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView41, 9);
        sViewsWithIds.put(R.id.textView134, 10);
        sViewsWithIds.put(R.id.tvMins, 11);
        sViewsWithIds.put(R.id.constraintLayout4, 12);
        sViewsWithIds.put(R.id.checkBoxPromotion, 13);
        sViewsWithIds.put(R.id.tvAgreeTerms, 14);
    }

    public ElevateSignUpBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns a 15-slot array. The private
        // constructor then casts each slot to the widget type the superclass expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ElevateSignUpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget actually found at that slot, or construction fails with
        // ClassCastException. The argument order must also match the superclass constructor's
        // parameter order.
        super(bindingComponent, root, ((android.widget.TextView) bindings[8]), ((android.widget.CheckBox) bindings[13]), ((android.widget.TextView) bindings[7]), ((android.widget.TextView) bindings[3]), ((android.widget.EditText) bindings[4]), ((android.widget.EditText) bindings[5]), ((android.widget.EditText) bindings[6]), ((android.widget.ImageView) bindings[1]), ((android.widget.LinearLayout) bindings[2]), ((android.widget.TextView) bindings[14]), ((androidx.appcompat.widget.AppCompatTextView) bindings[11]));
        // Clears the layout tags that mapBindings used to find these views, leaving each bound
        // view with no tag.
        this.titleView.setTag(null);
        this.termsText.setTag(null);
        this.signUpButton.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.emailInput.setTag(null);
        this.logoImage.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.formContainer.setTag(null);
        // Stores this binding on root under R.id.dataBinding, which is where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(R.id.dataBinding, this);
        // listeners
        signUpClickListener = new PositionClickListener(this, 3);
        backClickListener = new PositionClickListener(this, 1);
        dateSelectClickListener = new PositionClickListener(this, 2);
        // Sets only bit 0x80 and requests a rebind. Every section mask includes 0x80, so the first
        // executeBindings both installs listeners and watchers and reads every LiveData.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The pending bits are copied and cleared in one locked step. A bit set after the copy
        // waits for the next pass instead of being wiped unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.showBanner
        LiveData<java.lang.Boolean> viewModelShowBanner = null;
        // viewModel
        ElevateSignUpViewModel viewModel = ElevateSignUpBinding2.this.viewModel;
        // viewModel.firstName.getValue()
        java.lang.String viewModelFirstNameValue = null;
        // viewModel.lastName.getValue()
        java.lang.String viewModelLastNameValue = null;
        // viewModel.phone
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        // viewModel.showBanner != null
        boolean viewModelShowBannerJavaLangObjectNull = false;
        // viewModel.phone != null
        boolean viewModelPhoneJavaLangObjectNull = false;
        // viewModel.showBanner.getValue()
        java.lang.Boolean viewModelShowBannerValue = null;
        // viewModel.email.getValue()
        java.lang.String viewModelEmailValue = null;
        // viewModel.dateOfBirth
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateOfBirth = null;
        // viewModel.lastName
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        // viewModel.dateOfBirth != null
        boolean viewModelDateOfBirthJavaLangObjectNull = false;
        // viewModel.email
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        // viewModel.lastName != null
        boolean viewModelLastNameJavaLangObjectNull = false;
        // viewModel.showBanner.getValue() ? View.VISIBLE : View.GONE
        int viewModelShowBannerViewVISIBLEViewGONE = 0;
        // viewModel.showBanner.getValue()
        boolean viewModelShowBannerBoolean = false;
        // viewModel.firstName
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        // viewModel.dateOfBirth.getValue()
        java.lang.String viewModelDateOfBirthValue = null;
        // viewModel.firstName != null
        boolean viewModelFirstNameJavaLangObjectNull = false;
        // viewModel.email != null
        boolean viewModelEmailJavaLangObjectNull = false;
        // viewModel.phone.getValue()
        java.lang.String viewModelPhoneValue = null;

        // 0xff covers bits 0 to 7: any of the six LiveData, the view model itself, or a full
        // invalidate. If none of these is set, no LiveData is read this pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is one LiveData bit plus 0x40 and 0x80; for example, 0xc1 = 0x80 | 0x40 |
            // 0x01. So email is re-read when email changes, when setViewModel swaps the model, or
            // after invalidateAll. It is not re-read when only another field changes.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.email
                    viewModelEmail = (viewModel != null) ? viewModel.email : null;
                    // Slot 0 must equal the email flag bit and case 0 in onFieldChange. Registering the
                    // current object each time keeps the observation on whatever LiveData the view
                    // model holds now.
                    updateLiveDataRegistration(0, viewModelEmail);
                    // viewModel.email != null
                    viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                    // When the view model or its email LiveData is null, viewModelEmailValue stays
                    // null, and setText below shows that as empty text.
                    if (viewModelEmailJavaLangObjectNull) {
                        // read viewModel.email.getValue()
                        viewModelEmailValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.phone
                    viewModelPhone = (viewModel != null) ? viewModel.phone : null;
                    // Slot 1 pairs with bit 0x2 and case 1 of onFieldChange. Passing null here
                    // clears whatever slot 1 observed before.
                    updateLiveDataRegistration(1, viewModelPhone);
                    // viewModel.phone != null
                    viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                    if (viewModelPhoneJavaLangObjectNull) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.dateOfBirth
                    viewModelDateOfBirth = (viewModel != null) ? viewModel.dateOfBirth : null;
                    // Slot 2 pairs with bit 0x4 and case 2 (dateOfBirth).
                    updateLiveDataRegistration(2, viewModelDateOfBirth);
                    // viewModel.dateOfBirth != null
                    viewModelDateOfBirthJavaLangObjectNull = (viewModelDateOfBirth) != (null);
                    if (viewModelDateOfBirthJavaLangObjectNull) {
                        // read viewModel.dateOfBirth.getValue()
                        viewModelDateOfBirthValue = viewModelDateOfBirth.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.firstName
                    viewModelFirstName = (viewModel != null) ? viewModel.firstName : null;
                    // Slot 3 pairs with bit 0x8 and case 3 (firstName).
                    updateLiveDataRegistration(3, viewModelFirstName);
                    // viewModel.firstName != null
                    viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                    if (viewModelFirstNameJavaLangObjectNull) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameValue = viewModelFirstName.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. So a missing view model, a null
            // showBanner LiveData or a null value all leave formContainer GONE; only a true value
            // makes it VISIBLE.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.showBanner
                    viewModelShowBanner = (viewModel != null) ? viewModel.showBanner : null;
                    // Slot 4, matching bit 0x10. onFieldChange casts case 4 to a Boolean LiveData, so this
                    // slot must stay the Boolean one.
                    updateLiveDataRegistration(4, viewModelShowBanner);
                    // viewModel.showBanner != null
                    viewModelShowBannerJavaLangObjectNull = (viewModelShowBanner) != (null);
                    if (viewModelShowBannerJavaLangObjectNull) {
                        // read viewModel.showBanner.getValue()
                        viewModelShowBannerValue = viewModelShowBanner.getValue();
                    }


                    // read viewModel.showBanner.getValue()
                    viewModelShowBannerBoolean = ViewDataBinding.safeUnbox(viewModelShowBannerValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelShowBannerBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.showBanner.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowBannerViewVISIBLEViewGONE = ((viewModelShowBannerBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.lastName
                    viewModelLastName = (viewModel != null) ? viewModel.lastName : null;
                    // Slot 5 pairs with bit 0x20 and case 5 (lastName).
                    updateLiveDataRegistration(5, viewModelLastName);
                    // viewModel.lastName != null
                    viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                    if (viewModelLastNameJavaLangObjectNull) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameValue = viewModelLastName.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x80, so listeners and text watchers are attached on that pass
        // and not on each value change. Every watcher and click callback reads viewModel when it
        // fires, so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.titleView.setOnClickListener(this.signUpClickListener);
            this.termsText.setOnClickListener(this.dateSelectClickListener);
            // Only the inverse listener is supplied, so each text change calls the matching
            // watcher. The adapter removes the watcher it attached to the same view earlier, which
            // keeps repeat invalidateAll passes from stacking watchers.
            TextViewBindingAdapter.setTextWatcher(this.termsText, null, null, null, firstFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.signUpButton, null, null, null, secondFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, thirdFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, fourthFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, fifthFieldWatcher);
            this.logoImage.setOnClickListener(this.backClickListener);
        }
        // Each text write uses the same mask as its read section above, so a view is written only
        // in a pass where its value was read.
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.termsText, viewModelDateOfBirthValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // signUpButton shows viewModel.email and emailInput shows viewModel.phone, matching
            // the views that the second and fifth watchers read from.
            TextViewBindingAdapter.setText(this.signUpButton, viewModelEmailValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.firstNameInput, viewModelFirstNameValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.lastNameInput, viewModelLastNameValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Uses the VISIBLE or GONE value worked out in the showBanner section; both depend on
            // the same 0xd0 mask.
            this.formContainer.setVisibility(viewModelShowBannerViewVISIBLEViewGONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the 0x80 that invalidateAll leaves before the first
        // pass runs.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone makes every section run and leaves
                // the other bits with nothing to add.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it here, so several changes in a row can
        // be folded into one pass.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each case casts to the
        // LiveData type registered in that slot, so slots and cases must stay aligned. An unknown
        // id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDateOfBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowBanner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // fieldId 0 is the whole-object change that a LiveData observer reports. Returning true
        // asks the base class to rebind, and bit 0x1 alone makes that pass refresh only the email
        // section.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as email, with bit 0x2, so only the phone section and emailInput's text refresh.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateOfBirth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 runs only the showBanner section, which recomputes formContainer's visibility.
     */
    private boolean onChangeViewModelShowBanner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ElevateSignUpViewModel ViewModel) {
        // The model is assigned before 0x40 is set. The next pass therefore reads all six LiveData
        // from the new model and re-registers every slot, which drops the observers on the old
        // model's LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners registered on this binding that its view model property changed, using
        // that property's id.
        notifyPropertyChanged(21);
        requestRebind();
    }


    // callback impls
    @Override
    public final void onPositionClick(int callbackId) {
        // callbackId is the id the clicked PositionClickListener was built with. An id not listed
        // does nothing, and a null view model turns any click into a no-op.
        switch(callbackId) {
            case 3: {
                // viewModel
                ElevateSignUpViewModel viewModel = ElevateSignUpBinding2.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAction("signUp");
                }
                break;
            }
            case 1: {
                // viewModel
                ElevateSignUpViewModel viewModel = ElevateSignUpBinding2.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAction("back");
                }
                break;
            }
            case 2: {
                // viewModel
                ElevateSignUpViewModel viewModel = ElevateSignUpBinding2.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAction("dateSelect");
                }
                break;
            }
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.dateOfBirth
        flag 3 (0x8L): viewModel.firstName
        flag 4 (0x10L): viewModel.showBanner
        flag 5 (0x20L): viewModel.lastName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.showBanner.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showBanner.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
