/*
 * Binds a sign-up screen's views to a SignUpViewModel in both directions. Six text fields push
 * every edit into the model's MutableLiveData through InverseBindingListener fields.
 * executeBindings pulls model values back into those fields, two card visibilities, six tick
 * images, the terms checkbox and the sign-up button's alpha. LiveData callbacks, setViewModel and
 * invalidateAll each OR a bit into mDirtyFlags under the object lock, and executeBindings takes
 * and clears those bits in one step, then redraws only the views whose mask overlaps them. Clicks
 * on four views reach onPositionClick with indices 1 to 4 and become named button events on the
 * model.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.ui.signup.SignUpViewModel;
import app.ui.listeners2.PositionClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Implements PositionCallback so the four PositionClickListener fields can route their clicks back
 * to this object, each tagged with its own index.
 */
public final class SignUpBindingImpl extends SignUpBinding implements PositionClickListener.PositionCallback {
/**
 * Public entry point: mapBindings walks the inflated root and fills a 35-slot array with its
 * views, using sViewsWithIds to place the ones known only by id, then hands the array to the
 * private constructor.
 */
public SignUpBindingImpl(DataBindingComponent bindingComponent,
                         View root){
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,35,null,sViewsWithIds));
}
private SignUpBindingImpl(DataBindingComponent bindingComponent,
                          View root,Object[]bindings){
    // Passes views from fixed array slots up to SignUpBinding; each cast must match the view
    // actually stored in that slot, or construction fails with a ClassCastException.
    super(bindingComponent,root
    ,(CheckBox)bindings[17]
    ,(CardView)bindings[1]
    ,(CardView)bindings[5]
    ,(EditText)bindings[10]
    ,(EditText)bindings[11]
    ,(EditText)bindings[13]
    ,(EditText)bindings[12]
    ,(ImageView)bindings[9]
    ,(AppCompatImageView)bindings[2]
    ,(AppCompatImageView)bindings[6]
    ,(AppCompatImageView)bindings[3]
    ,(AppCompatImageView)bindings[7]
    ,(AppCompatImageView)bindings[4]
    ,(AppCompatImageView)bindings[8]
    ,(TextInputEditText)bindings[15]
    ,(TextInputEditText)bindings[14]
    ,(TextView)bindings[18]
    ,(TextView)bindings[34]
    ,(TextView)bindings[16]
    );
    // Every bound view has its tag cleared once mapping is done, so none keeps the tag it carried
    // in the layout.
    this.termsCheckBox.setTag(null);
    this.policyCard.setTag(null);
    this.confirmPolicyCard.setTag(null);
    this.firstNameInput.setTag(null);
    this.lastNameInput.setTag(null);
    this.emailInput.setTag(null);
    this.mobileNumberInput.setTag(null);
    this.closeButton.setTag(null);
    this.firstPolicyTick.setTag(null);
    this.firstConfirmPolicyTick.setTag(null);
    this.secondPolicyTick.setTag(null);
    this.secondConfirmPolicyTick.setTag(null);
    this.thirdPolicyTick.setTag(null);
    this.thirdConfirmPolicyTick.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.confirmPasswordInput.setTag(null);
    this.phoneNumberInput.setTag(null);
    this.signInText.setTag(null);
    this.signUpButton.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so code that holds only the root
    // view can look the binding up again.
    root.setTag(R.id.dataBinding,this);
    // Each listener carries the index that onPositionClick switches on: 3 for the terms checkbox,
    // 1 close, 4 sign in, 2 sign up. Changing a number here means changing the matching case
    // there, or the click goes to the wrong model event.
    this.termsCheckListener=new PositionClickListener(this,3);
    this.closeListener=new PositionClickListener(this,1);
    this.signInListener=new PositionClickListener(this,4);
    this.signUpListener=new PositionClickListener(this,2);
    // Replaces the initial -1 with the single 0x200000 bit and asks for a rebind, so the first
    // pass re-reads every LiveData, fills every view and attaches all listeners and text watchers.
    invalidateAll();
}
    /**
     * Places views that have ids but no bound value in binding slots 19 to 34; slot 34 is also
     * handed to the base constructor as a TextView.
     */
    public static final SparseIntArray sViewsWithIds= new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.tvPolicy,19);
        sViewsWithIds.put(R.id.llContain,20);
        sViewsWithIds.put(R.id.llSymbol,21);
        sViewsWithIds.put(R.id.llLetter,22);
        sViewsWithIds.put(R.id.tvPolicy1,23);
        sViewsWithIds.put(R.id.llContain1,24);
        sViewsWithIds.put(R.id.llSymbol1,25);
        sViewsWithIds.put(R.id.llLetter1,26);
        sViewsWithIds.put(R.id.imageView18,27);
        sViewsWithIds.put(R.id.imageView19,28);
        sViewsWithIds.put(R.id.timerLayout,29);
        sViewsWithIds.put(R.id.tvMins,30);
        sViewsWithIds.put(R.id.textView34,31);
        sViewsWithIds.put(R.id.textInputLayout1,32);
        sViewsWithIds.put(R.id.textInputLayout,33);
        sViewsWithIds.put(R.id.termsClick,34);
    }
    /**
     * Built once in the constructor and attached to termsCheckBox in executeBindings only when the
     * full-refresh bit 0x200000 is set.
     */
    public final PositionClickListener termsCheckListener;
    public final PositionClickListener closeListener;
    /**
     * Reads firstNameInput and stores the text in model.firstName. The text
     * is dropped when viewModel or that LiveData is null.
     */
    public InverseBindingListener firstNameChanged=new InverseBindingListener(){
        @Override
        public final void onChange(){
            // Runs on each text change of firstNameInput, because executeBindings registers this
            // object as that field's text-change listener. Writing into the LiveData marks bit
            // 0x80000 through onChangeViewModelFirstName, so the next pass writes the model's text
            // back into the same field.
            String text=TextViewBindingAdapter.getTextString(firstNameInput);
            SignUpViewModel model=viewModel;
            boolean isNotEqualNull=model!=null;
            if(isNotEqualNull){
                MutableLiveData<String> data=model.firstName;
                boolean nonNull=data!=null;
                if(nonNull){
                    data.setValue(text);
                }
            }
        }
    };
    /**
     * Attached to signInText; it reports index 4, which onPositionClick turns into the "signin"
     * event.
     */
    public final PositionClickListener signInListener;
    /**
     * Reads lastNameInput and stores the text in model.lastName.
     */
    public InverseBindingListener lastNameChanged=new InverseBindingListener(){
        @Override
        public final void onChange(){
            String text=TextViewBindingAdapter.getTextString(lastNameInput);
            SignUpViewModel model=viewModel;
            boolean isNotEqualNull=model!=null;
            if(isNotEqualNull){
                MutableLiveData<String> data=model.lastName;
                boolean nonNull=data!=null;
                if(nonNull){
                    data.setValue(text);
                }
            }
        }
    };
    /**
     * Attached to signUpButton; it reports index 2, which becomes the "signup" event.
     */
    public final PositionClickListener signUpListener;
    /**
     * Same pattern as firstNameChanged: emailInput's text goes into model.email, and a null model
     * or null email LiveData drops the edit. The write marks bit 0x400 for the next pass.
     */
    public InverseBindingListener emailChanged=new InverseBindingListener(){
        @Override
        public final void onChange(){
            String text=TextViewBindingAdapter.getTextString(emailInput);
            SignUpViewModel model=viewModel;
            boolean isNotEqualNull=model!=null;
            if(isNotEqualNull){
                MutableLiveData<String> data=model.email;
                boolean nonNull=data!=null;
                if(nonNull){
                    data.setValue(text);
                }
            }
        }
    };
    /**
     * Reads mobileNumberInput and writes model.mobileNumber, whose change marks bit 0x8; with no
     * model, or no such LiveData, the edit is discarded.
     */
    public InverseBindingListener phoneChanged=new InverseBindingListener(){
        @Override
        public final void onChange(){
            String text=TextViewBindingAdapter.getTextString(mobileNumberInput);
            SignUpViewModel model=viewModel;
            boolean isNotEqualNull=model!=null;
            if(isNotEqualNull){
                MutableLiveData<String> data=model.mobileNumber;
                boolean nonNull=data!=null;
                if(nonNull){
                    data.setValue(text);
                }
            }
        }
    };
    /**
     * Copies confirmPasswordInput's text into model.confirmPassword; the resulting bit 0x10 makes
     * the next pass write that value back into the field.
     */
    public InverseBindingListener confirmPasswordChanged=new InverseBindingListener(){
        @Override
        public final void onChange(){
            String text=TextViewBindingAdapter.getTextString(confirmPasswordInput);
            SignUpViewModel model=viewModel;
            boolean isNotEqualNull=model!=null;
            if(isNotEqualNull){
                MutableLiveData<String> data=model.confirmPassword;
                boolean nonNull=data!=null;
                if(nonNull){
                    data.setValue(text);
                }
            }
        }
    };
    /**
     * Copies passwordInput's text into model.password, marking bit 0x4000; a null model or
     * LiveData leaves the model unchanged.
     */
    public InverseBindingListener passwordChanged=new InverseBindingListener(){
        @Override
        public final void onChange(){
            String text=TextViewBindingAdapter.getTextString(passwordInput);
            SignUpViewModel model=viewModel;
            boolean isNotEqualNull=model!=null;
            if(isNotEqualNull){
                MutableLiveData<String> data=model.password;
                boolean nonNull=data!=null;
                if(nonNull){
                    data.setValue(text);
                }
            }
        }
    };
    /**
     * Pending work as a bit set. Bits 0 to 19 match the local field ids given to
     * updateLiveDataRegistration, so bit n means LiveData n changed. 0x100000 means a new view
     * model and 0x200000 a full refresh. Every later read and write happens under the object lock.
     */
    public long mDirtyFlags=-1L;
    @Override
    public final void executeBindings(){
        // Works in three stages: read each dirty LiveData and refresh its observation, fold the
        // validity flags and the terms flag into one button state, then push values only into
        // views whose mask matches.
        long dirtyFlags;
        // Taking and clearing the flags together means a change that lands while this method runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this){
            dirtyFlags=mDirtyFlags;
            mDirtyFlags=0L;
        }
        SignUpViewModel model=viewModel;
        String viewModelMobileNumberGetValue;
        String viewModelEmailGetValue;
        Drawable errorFlagDrawable;
        Boolean viewModelTermsCheckedGetValue;
        int progressFlagVisibility;
        Drawable loadingFlagDrawable;
        int refreshFlagVisibility;
        String viewModelPasswordGetValue;
        String viewModelFirstNameGetValue;
        String viewModelConfirmPasswordGetValue;
        boolean viewModelNameValidGetValue;
        String viewModelLastNameGetValue;
        Drawable dialogFlagDrawable;
        Drawable confirmPolicyFlagDrawable;
        Drawable successFlagDrawable;
        Drawable navigationFlagDrawable;
        LiveData<Boolean> viewModelTermsChecked;
        boolean viewModelTermsCheckedSafeUnbox;
        // 0x3fffff covers bits 0 to 21, so any LiveData change, a new model or a full refresh
        // enters this block. Each section below tests its own bit plus 0x300000, so a new model or
        // full refresh reaches every section.
        if((dirtyFlags&0x3fffffL)!=0L){
            // Example: refreshFlag changing sets 0x2, and 0x2 & 0x300002 is non-zero, so this
            // section runs; a change at bit 0x8 alone skips it and leaves confirmPolicyCard
            // untouched.
            long refreshFlagDirty=dirtyFlags&0x300002L;
            if(refreshFlagDirty!=0L){
                LiveData<Boolean> viewModelRefreshFlag;
                if(model!=null){
                    viewModelRefreshFlag=model.refreshFlag;
                }else{
                    viewModelRefreshFlag=null;
                }
                // Re-registering under id 1 moves the observation to the current model's LiveData,
                // or drops it when the model or LiveData is null; later changes arrive at
                // onFieldChange case 1.
                updateLiveDataRegistration(1,viewModelRefreshFlag);
                // safeUnbox turns a null value into false, so a missing model or an unset flag
                // hides confirmPolicyCard rather than throwing.
                boolean refreshFlag=ViewDataBinding.safeUnbox(viewModelRefreshFlag!=null?viewModelRefreshFlag.getValue():null);
                if(refreshFlagDirty!=0L){
                    // The high bits record which branch this pass took; they live only in the
                    // local copy and are never stored back into mDirtyFlags.
                    dirtyFlags|=refreshFlag?0x80000000000L:0x40000000000L;
                }
                refreshFlagVisibility=refreshFlag?View.VISIBLE:View.GONE;
            }else{
                refreshFlagVisibility=0;
            }
            long navigationFlagDirty=dirtyFlags&0x300004L;
            if(navigationFlagDirty!=0L){
                LiveData<Boolean> viewModelNavigationFlag;
                if(model!=null){
                    viewModelNavigationFlag=model.navigationFlag;
                }else{
                    viewModelNavigationFlag=null;
                }
                updateLiveDataRegistration(2,viewModelNavigationFlag);
                boolean navigationFlag=ViewDataBinding.safeUnbox(viewModelNavigationFlag!=null?viewModelNavigationFlag.getValue():null);
                if(navigationFlagDirty!=0L){
                    dirtyFlags|=navigationFlag?0x800000000L:0x400000000L;
                }
                Context tickContext=this.secondConfirmPolicyTick.getContext();
                // ic_tick when the flag is true, ic_untick_policy otherwise; a null flag counts as
                // false, so the untick image shows.
                navigationFlagDrawable=navigationFlag?
                    AppCompatResources.getDrawable(tickContext,R.drawable.ic_tick):
                    AppCompatResources.getDrawable(tickContext,R.drawable.ic_untick_policy);
            }else{
                navigationFlagDrawable=null;
            }
            // String values are kept as read, not unboxed, so a null model or null LiveData value
            // is passed to setText as null.
            if((dirtyFlags&0x300008L)!=0L){
                LiveData<String> viewModelMobileNumber;
                if(model!=null){
                    viewModelMobileNumber=model.mobileNumber;
                }else{
                    viewModelMobileNumber=null;
                }
                updateLiveDataRegistration(3,viewModelMobileNumber);
                if(viewModelMobileNumber!=null){
                    viewModelMobileNumberGetValue=viewModelMobileNumber.getValue();
                }else{
                    viewModelMobileNumberGetValue=null;
                }
            }else{
                viewModelMobileNumberGetValue=null;
            }
            if((dirtyFlags&0x300010L)!=0L){
                LiveData<String> viewModelConfirmPassword;
                if(model!=null){
                    viewModelConfirmPassword=model.confirmPassword;
                }else{
                    viewModelConfirmPassword=null;
                }
                updateLiveDataRegistration(4,viewModelConfirmPassword);
                if(viewModelConfirmPassword!=null){
                    viewModelConfirmPasswordGetValue=viewModelConfirmPassword.getValue();
                }else{
                    viewModelConfirmPasswordGetValue=null;
                }
            }else{
                viewModelConfirmPasswordGetValue=null;
            }
            // progressFlag decides whether policyCard is VISIBLE or GONE.
            long progressFlagDirty=dirtyFlags&0x300020L;
            if(progressFlagDirty!=0L){
                LiveData<Boolean> viewModelProgressFlag;
                if(model!=null){
                    viewModelProgressFlag=model.progressFlag;
                }else{
                    viewModelProgressFlag=null;
                }
                updateLiveDataRegistration(5,viewModelProgressFlag);
                boolean progressFlag=ViewDataBinding.safeUnbox(viewModelProgressFlag!=null?viewModelProgressFlag.getValue():null);
                if(progressFlagDirty!=0L){
                    dirtyFlags|=progressFlag?0x80000000L:0x40000000L;
                }
                progressFlagVisibility=progressFlag?View.VISIBLE:View.GONE;
            }else{
                progressFlagVisibility=0;
            }
            // loadingFlag chooses the image for firstPolicyTick, resolved with that view's
            // context.
            long loadingFlagDirty=dirtyFlags&0x300040L;
            if(loadingFlagDirty!=0L){
                LiveData<Boolean> viewModelLoadingFlag;
                if(model!=null){
                    viewModelLoadingFlag=model.loadingFlag;
                }else{
                    viewModelLoadingFlag=null;
                }
                updateLiveDataRegistration(6,viewModelLoadingFlag);
                boolean loadingFlag=ViewDataBinding.safeUnbox(viewModelLoadingFlag!=null?viewModelLoadingFlag.getValue():null);
                if(loadingFlagDirty!=0L){
                    dirtyFlags|=loadingFlag?0x8000000L:0x4000000L;
                }
                Context tickContext=this.firstPolicyTick.getContext();
                loadingFlagDrawable=loadingFlag?
                    AppCompatResources.getDrawable(tickContext,R.drawable.ic_tick):
                    AppCompatResources.getDrawable(tickContext,R.drawable.ic_untick_policy);
            }else{
                loadingFlagDrawable=null;
            }
            // errorFlag chooses the image for secondPolicyTick.
            long errorFlagDirty=dirtyFlags&0x300080L;
            if(errorFlagDirty!=0L){
                LiveData<Boolean> viewModelErrorFlag;
                if(model!=null){
                    viewModelErrorFlag=model.errorFlag;
                }else{
                    viewModelErrorFlag=null;
                }
                updateLiveDataRegistration(7,viewModelErrorFlag);
                boolean errorFlag=ViewDataBinding.safeUnbox(viewModelErrorFlag!=null?viewModelErrorFlag.getValue():null);
                if(errorFlagDirty!=0L){
                    dirtyFlags|=errorFlag?0x800000L:0x400000L;
                }
                if(errorFlag){
                    errorFlagDrawable=AppCompatResources.getDrawable(
                        this.secondPolicyTick.getContext(),R.drawable.ic_tick);
                }else{
                    errorFlagDrawable=AppCompatResources.getDrawable(
                        this.secondPolicyTick.getContext(),R.drawable.ic_untick_policy);
                }
            }else{
                errorFlagDrawable=null;
            }
            // nameValid heads the chain that decides the sign-up button, so its mask 0x352301 also
            // holds the bits of every later link: 0x1 lastNameValid, 0x200 termsChecked, 0x2000
            // emailValid, 0x10000 passwordValid and 0x40000 surnameValid. A change in any of them
            // re-reads nameValid and recomputes the whole chain.
            long nameValidDirty=dirtyFlags&0x352301L;
            if(nameValidDirty!=0L){
                LiveData<Boolean> viewModelNameValid;
                if(model!=null){
                    viewModelNameValid=model.nameValid;
                }else{
                    viewModelNameValid=null;
                }
                updateLiveDataRegistration(8,viewModelNameValid);
                viewModelNameValidGetValue=ViewDataBinding.safeUnbox(viewModelNameValid!=null?viewModelNameValid.getValue():null);
                if(nameValidDirty!=0L){
                    if(viewModelNameValidGetValue){
                        // 0x20000000000 is tested after this block to decide whether lastNameValid
                        // is read at all in this pass.
                        dirtyFlags|=0x20000000000L;
                    }else{
                        dirtyFlags|=0x10000000000L;
                    }
                }
            }else{
                viewModelNameValidGetValue=false;
            }
            // The unboxed terms value feeds both the checkbox and the last step of the button
            // chain.
            if((dirtyFlags&0x300200L)!=0L){
                if(model!=null){
                    viewModelTermsChecked=model.termsChecked;
                }else{
                    viewModelTermsChecked=null;
                }
                updateLiveDataRegistration(9,viewModelTermsChecked);
                if(viewModelTermsChecked!=null){
                    viewModelTermsCheckedGetValue=viewModelTermsChecked.getValue();
                }else{
                    viewModelTermsCheckedGetValue=null;
                }
                viewModelTermsCheckedSafeUnbox=ViewDataBinding.safeUnbox(viewModelTermsCheckedGetValue);
            }else{
                // Defaults for a skipped section; no view reads them then, because each setter
                // below is guarded by the same mask.
                viewModelTermsChecked=null;
                viewModelTermsCheckedGetValue=null;
                viewModelTermsCheckedSafeUnbox=false;
            }
            if((dirtyFlags&0x300400L)!=0L){
                LiveData<String> viewModelEmail;
                if(model!=null){
                    viewModelEmail=model.email;
                }else{
                    viewModelEmail=null;
                }
                updateLiveDataRegistration(10,viewModelEmail);
                if(viewModelEmail!=null){
                    viewModelEmailGetValue=viewModelEmail.getValue();
                }else{
                    viewModelEmailGetValue=null;
                }
            }else{
                viewModelEmailGetValue=null;
            }
            // confirmPolicyFlag chooses the image for thirdConfirmPolicyTick.
            long confirmPolicyFlagDirty=dirtyFlags&0x300800L;
            if(confirmPolicyFlagDirty!=0L){
                LiveData<Boolean> viewModelConfirmPolicyFlag;
                if(model!=null){
                    viewModelConfirmPolicyFlag=model.confirmPolicyFlag;
                }else{
                    viewModelConfirmPolicyFlag=null;
                }
                updateLiveDataRegistration(11,viewModelConfirmPolicyFlag);
                boolean confirmPolicyFlag=ViewDataBinding.safeUnbox(viewModelConfirmPolicyFlag!=null?viewModelConfirmPolicyFlag.getValue():null);
                if(confirmPolicyFlagDirty!=0L){
                    dirtyFlags|=confirmPolicyFlag?0x200000000000L:0x100000000000L;
                }
                Context tickContext=this.thirdConfirmPolicyTick.getContext();
                confirmPolicyFlagDrawable=confirmPolicyFlag?
                    AppCompatResources.getDrawable(tickContext,R.drawable.ic_tick):
                    AppCompatResources.getDrawable(tickContext,R.drawable.ic_untick_policy);
            }else{
                confirmPolicyFlagDrawable=null;
            }
            // dialogFlag chooses the image for firstConfirmPolicyTick.
            long dialogFlagDirty=dirtyFlags&0x301000L;
            if(dialogFlagDirty!=0L){
                LiveData<Boolean> viewModelDialogFlag;
                if(model!=null){
                    viewModelDialogFlag=model.dialogFlag;
                }else{
                    viewModelDialogFlag=null;
                }
                updateLiveDataRegistration(12,viewModelDialogFlag);
                boolean dialogFlag=ViewDataBinding.safeUnbox(viewModelDialogFlag!=null?viewModelDialogFlag.getValue():null);
                if(dialogFlagDirty!=0L){
                    dirtyFlags|=dialogFlag?0x2000000L:0x1000000L;
                }
                if(dialogFlag){
                    dialogFlagDrawable=AppCompatResources.getDrawable(
                        this.firstConfirmPolicyTick.getContext(),R.drawable.ic_tick);
                }else{
                    dialogFlagDrawable=AppCompatResources.getDrawable(
                        this.firstConfirmPolicyTick.getContext(),R.drawable.ic_untick_policy);
                }
            }else{
                dialogFlagDrawable=null;
            }
            if((dirtyFlags&0x304000L)!=0L){
                LiveData<String> viewModelPassword;
                if(model!=null){
                    viewModelPassword=model.password;
                }else{
                    viewModelPassword=null;
                }
                updateLiveDataRegistration(14,viewModelPassword);
                if(viewModelPassword!=null){
                    viewModelPasswordGetValue=viewModelPassword.getValue();
                }else{
                    viewModelPasswordGetValue=null;
                }
            }else{
                viewModelPasswordGetValue=null;
            }
            // successFlag chooses the image for thirdPolicyTick.
            long successFlagDirty=dirtyFlags&0x308000L;
            if(successFlagDirty!=0L){
                LiveData<Boolean> viewModelSuccessFlag;
                if(model!=null){
                    viewModelSuccessFlag=model.successFlag;
                }else{
                    viewModelSuccessFlag=null;
                }
                updateLiveDataRegistration(15,viewModelSuccessFlag);
                boolean successFlag=ViewDataBinding.safeUnbox(viewModelSuccessFlag!=null?viewModelSuccessFlag.getValue():null);
                if(successFlagDirty!=0L){
                    dirtyFlags|=successFlag?0x800000000000L:0x400000000000L;
                }
                Context tickContext=this.thirdPolicyTick.getContext();
                successFlagDrawable=successFlag?
                    AppCompatResources.getDrawable(tickContext,R.drawable.ic_tick):
                    AppCompatResources.getDrawable(tickContext,R.drawable.ic_untick_policy);
            }else{
                successFlagDrawable=null;
            }
            if((dirtyFlags&0x320000L)!=0L){
                LiveData<String> viewModelLastName;
                if(model!=null){
                    viewModelLastName=model.lastName;
                }else{
                    viewModelLastName=null;
                }
                updateLiveDataRegistration(17,viewModelLastName);
                if(viewModelLastName!=null){
                    viewModelLastNameGetValue=viewModelLastName.getValue();
                }else{
                    viewModelLastNameGetValue=null;
                }
            }else{
                viewModelLastNameGetValue=null;
            }
            if((dirtyFlags&0x380000L)!=0L){
                LiveData<String> viewModelFirstName;
                if(model!=null){
                    viewModelFirstName=model.firstName;
                }else{
                    viewModelFirstName=null;
                }
                updateLiveDataRegistration(19,viewModelFirstName);
                if(viewModelFirstName!=null){
                    viewModelFirstNameGetValue=viewModelFirstName.getValue();
                }else{
                    viewModelFirstNameGetValue=null;
                }
            }else{
                viewModelFirstNameGetValue=null;
            }
        }else{
            // Nothing dirty: only defaults are set, and every view update below is skipped,
            // because each of its masks lies within 0x3fffff.
            viewModelFirstNameGetValue=null;
            successFlagDrawable=null;
            confirmPolicyFlagDrawable=null;
            dialogFlagDrawable=null;
            errorFlagDrawable=null;
            viewModelLastNameGetValue=null;
            loadingFlagDrawable=null;
            navigationFlagDrawable=null;
            viewModelEmailGetValue=null;
            viewModelMobileNumberGetValue=null;
            viewModelPasswordGetValue=null;
            viewModelConfirmPasswordGetValue=null;
            viewModelTermsCheckedGetValue=null;
            viewModelTermsChecked=null;
            refreshFlagVisibility=0;
            progressFlagVisibility=0;
            viewModelNameValidGetValue=false;
            viewModelTermsCheckedSafeUnbox=false;
        }
        // Each step below is only evaluated when the previous one is true, so the
        // sign-up button ends up fully opaque only when every check passes.
        boolean lastNameValid;
        // lastNameValid is read, and its registration under id 0 refreshed, only when nameValid
        // was true in this pass; otherwise it stays false.
        if((dirtyFlags&0x20000000000L)!=0L){
            LiveData<Boolean> viewModelLastNameValid;
            if(model!=null){
                viewModelLastNameValid=model.lastNameValid;
            }else{
                viewModelLastNameValid=null;
            }
            updateLiveDataRegistration(0,viewModelLastNameValid);
            lastNameValid=ViewDataBinding.safeUnbox(viewModelLastNameValid!=null?viewModelLastNameValid.getValue():null);
        }else{
            lastNameValid=false;
        }
        // Example: nameValid false forces lastNameValid false here even if its LiveData holds
        // true, so bit 0x1000000000000 is set and emailValid is never read.
        long lastNameValidDirty=dirtyFlags&0x352301L;
        if(lastNameValidDirty!=0L){
            if(!viewModelNameValidGetValue){
                lastNameValid=false;
            }
            if(lastNameValidDirty!=0L){
                if(lastNameValid){
                    dirtyFlags|=0x2000000000000L;
                }else{
                    dirtyFlags|=0x1000000000000L;
                }
            }
        }else{
            lastNameValid=false;
        }
        boolean emailValid;
        // Runs only when lastNameValid held, so emailValid's registration under id 13 is refreshed
        // only on that path.
        if((dirtyFlags&0x2000000000000L)!=0L){
            LiveData<Boolean> viewModelEmailValid;
            if(model!=null){
                viewModelEmailValid=model.emailValid;
            }else{
                viewModelEmailValid=null;
            }
            updateLiveDataRegistration(13,viewModelEmailValid);
            emailValid=ViewDataBinding.safeUnbox(viewModelEmailValid!=null?viewModelEmailValid.getValue():null);
        }else{
            emailValid=false;
        }
        long emailValidDirty=dirtyFlags&0x352301L;
        if(emailValidDirty!=0L){
            if(!lastNameValid){
                emailValid=false;
            }
            if(emailValidDirty!=0L){
                if(emailValid){
                    dirtyFlags|=0x200000000L;
                }else{
                    dirtyFlags|=0x100000000L;
                }
            }
        }else{
            emailValid=false;
        }
        boolean surnameValid;
        // Reached only after emailValid held; surnameValid is observed under id 18.
        if((dirtyFlags&0x200000000L)!=0L){
            LiveData<Boolean> viewModelSurnameValid;
            if(model!=null){
                viewModelSurnameValid=model.surnameValid;
            }else{
                viewModelSurnameValid=null;
            }
            updateLiveDataRegistration(18,viewModelSurnameValid);
            surnameValid=ViewDataBinding.safeUnbox(viewModelSurnameValid!=null?viewModelSurnameValid.getValue():null);
        }else{
            surnameValid=false;
        }
        long surnameValidDirty=dirtyFlags&0x352301L;
        if(surnameValidDirty!=0L){
            if(!emailValid){
                surnameValid=false;
            }
            if(surnameValidDirty!=0L){
                if(surnameValid){
                    dirtyFlags|=0x20000000L;
                }else{
                    dirtyFlags|=0x10000000L;
                }
            }
        }else{
            surnameValid=false;
        }
        boolean passwordValid;
        // Reached only after surnameValid held; passwordValid is observed under id 16.
        if((dirtyFlags&0x20000000L)!=0L){
            LiveData<Boolean> viewModelPasswordValid;
            if(model!=null){
                viewModelPasswordValid=model.passwordValid;
            }else{
                viewModelPasswordValid=null;
            }
            updateLiveDataRegistration(16,viewModelPasswordValid);
            passwordValid=ViewDataBinding.safeUnbox(viewModelPasswordValid!=null?viewModelPasswordValid.getValue():null);
        }else{
            passwordValid=false;
        }
        long passwordValidDirty=dirtyFlags&0x352301L;
        if(passwordValidDirty!=0L){
            if(!surnameValid){
                passwordValid=false;
            }
            if(passwordValidDirty!=0L){
                if(passwordValid){
                    dirtyFlags|=0x2000000000L;
                }else{
                    dirtyFlags|=0x1000000000L;
                }
            }
        }else{
            passwordValid=false;
        }
        // When the chain holds through passwordValid, termsChecked is read again under id 9. If
        // that LiveData reference is still null, the value read earlier in the pass is unboxed
        // instead.
        if((dirtyFlags&0x2000000000L)!=0L){
            if(model!=null){
                viewModelTermsChecked=model.termsChecked;
            }
            updateLiveDataRegistration(9,viewModelTermsChecked);
            viewModelTermsCheckedSafeUnbox=ViewDataBinding.safeUnbox(
                viewModelTermsChecked!=null?viewModelTermsChecked.getValue():viewModelTermsCheckedGetValue);
        }
        // Button state is true only when passwordValid survived the chain and the terms box is
        // checked. Example: all five flags true with terms unchecked gives 0.5. Ticking the box
        // sets 0x200, which reruns the chain and gives 1.0.
        long submitDirty=dirtyFlags&0x352301L;
        float submitBtnAlpha;
        if(submitDirty!=0L){
            boolean dataBindingState;
            if(passwordValid){
                dataBindingState=viewModelTermsCheckedSafeUnbox;
            }else{
                dataBindingState=false;
            }
            if(submitDirty!=0L){
                dirtyFlags|=dataBindingState?0x8000000000L:0x4000000000L;
            }
            submitBtnAlpha=dataBindingState?1.0f:0.5f;
        }else{
            // 0.0 is never applied: the setAlpha call below is guarded by the same 0x352301 mask.
            submitBtnAlpha=0.0f;
        }
        // Sets the checkbox from the model value; taps are reported separately as "termscheck"
        // through termsCheckListener.
        if((dirtyFlags&0x300200L)!=0L){
            CompoundButtonBindingAdapter.setChecked(termsCheckBox,viewModelTermsCheckedSafeUnbox);
        }
        // Listeners and text watchers are attached only on a full refresh (bit 0x200000). They
        // look up viewModel when they fire, so setViewModel does not need to attach them again.
        if((dirtyFlags&0x200000L)!=0L){
            termsCheckBox.setOnClickListener(termsCheckListener);
            TextViewBindingAdapter.setTextWatcher(firstNameInput, null, null, null, firstNameChanged);
            TextViewBindingAdapter.setTextWatcher(lastNameInput, null, null, null, lastNameChanged);
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailChanged);
            TextViewBindingAdapter.setTextWatcher(mobileNumberInput, null, null, null, phoneChanged);
            closeButton.setOnClickListener(closeListener);
            TextViewBindingAdapter.setTextWatcher(confirmPasswordInput, null, null, null, confirmPasswordChanged);
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordChanged);
            signInText.setOnClickListener(signInListener);
            signUpButton.setOnClickListener(signUpListener);
        }
        if((dirtyFlags&0x300020L)!=0L){
            // progressFlag shows or hides policyCard; refreshFlag does the same for
            // confirmPolicyCard on the next check.
            policyCard.setVisibility(progressFlagVisibility);
        }
        if((dirtyFlags&0x300002L)!=0L){
            confirmPolicyCard.setVisibility(refreshFlagVisibility);
        }
        if((dirtyFlags&0x380000L)!=0L){
            // Model text flows back into the fields; a null model or LiveData value passes null to
            // the adapter.
            TextViewBindingAdapter.setText(firstNameInput,viewModelFirstNameGetValue);
        }
        if((dirtyFlags&0x320000L)!=0L){
            TextViewBindingAdapter.setText(lastNameInput,viewModelLastNameGetValue);
        }
        if((dirtyFlags&0x300400L)!=0L){
            TextViewBindingAdapter.setText(emailInput,viewModelEmailGetValue);
        }
        if((dirtyFlags&0x300008L)!=0L){
            TextViewBindingAdapter.setText(mobileNumberInput,viewModelMobileNumberGetValue);
        }
        if((dirtyFlags&0x300040L)!=0L){
            // Loading, error and success flags drive the three policy ticks; dialog, navigation
            // and confirmPolicy flags drive the three confirm-policy ticks.
            firstPolicyTick.setImageDrawable(loadingFlagDrawable);
        }
        if((dirtyFlags&0x301000L)!=0L){
            firstConfirmPolicyTick.setImageDrawable(dialogFlagDrawable);
        }
        if((dirtyFlags&0x300080L)!=0L){
            secondPolicyTick.setImageDrawable(errorFlagDrawable);
        }
        if((dirtyFlags&0x300004L)!=0L){
            secondConfirmPolicyTick.setImageDrawable(navigationFlagDrawable);
        }
        if((dirtyFlags&0x308000L)!=0L){
            thirdPolicyTick.setImageDrawable(successFlagDrawable);
        }
        if((dirtyFlags&0x300800L)!=0L){
            thirdConfirmPolicyTick.setImageDrawable(confirmPolicyFlagDrawable);
        }
        if((dirtyFlags&0x300010L)!=0L){
            TextViewBindingAdapter.setText(confirmPasswordInput,viewModelConfirmPasswordGetValue);
        }
        if((dirtyFlags&0x304000L)!=0L){
            TextViewBindingAdapter.setText(passwordInput,viewModelPasswordGetValue);
        }
        // View.setAlpha exists from API level 11, hence the SDK check; on older levels the button
        // keeps its alpha.
        if((dirtyFlags&0x352301L)!=0L&&ViewDataBinding.SDK_INT>=11){
            signUpButton.setAlpha(submitBtnAlpha);
        }
    }
    @Override
    public final boolean hasPendingBindings(){
        synchronized(this){
            // True while any bit is pending, including bits set after the last pass started.
            return mDirtyFlags!=0L;
        }
    }
    @Override
    public final void invalidateAll(){
        synchronized(this){
            // Overwrites rather than ORs. No pending change is lost, because 0x200000 is in every
            // mask and makes each section re-read its LiveData and reattach the listeners.
            mDirtyFlags=0x200000L;
        }
        requestRebind();
    }
    // fieldId 0 is the catch-all property id
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId){
        // localFieldId is the id given to updateLiveDataRegistration, and each case marks bit 1 <<
        // id. Any other id returns false and marks nothing.
        switch(localFieldId){
            case 0:{
                return onChangeViewModelLastNameValid((MutableLiveData)observable,fieldId);
            }
            case 1:{
                return onChangeViewModelRefreshFlag((MutableLiveData)observable,fieldId);
            }
            case 2:{
                return onChangeViewModelNavigationFlag((MutableLiveData)observable,fieldId);
            }
            case 3:{
                return onChangeViewModelMobileNumber((MutableLiveData)observable,fieldId);
            }
            case 4:{
                return onChangeViewModelConfirmPassword((MutableLiveData)observable,fieldId);
            }
            case 5:{
                return onChangeViewModelProgressFlag((MutableLiveData)observable,fieldId);
            }
            case 6:{
                return onChangeViewModelLoadingFlag((MutableLiveData)observable,fieldId);
            }
            case 7:{
                return onChangeViewModelErrorFlag((MutableLiveData)observable,fieldId);
            }
            case 8:{
                return onChangeViewModelNameValid((MutableLiveData)observable,fieldId);
            }
            case 9:{
                return onChangeViewModelTermsChecked((MutableLiveData)observable,fieldId);
            }
            case 10:{
                return onChangeViewModelEmail((MutableLiveData)observable,fieldId);
            }
            case 11:{
                return onChangeViewModelConfirmPolicyFlag((MutableLiveData)observable,fieldId);
            }
            case 12:{
                return onChangeViewModelDialogFlag((MutableLiveData)observable,fieldId);
            }
            case 13:{
                return onChangeViewModelEmailValid((MutableLiveData)observable,fieldId);
            }
            case 14:{
                return onChangeViewModelPassword((MutableLiveData)observable,fieldId);
            }
            case 15:{
                return onChangeViewModelSuccessFlag((MutableLiveData)observable,fieldId);
            }
            case 16:{
                return onChangeViewModelPasswordValid((MutableLiveData)observable,fieldId);
            }
            case 17:{
                return onChangeViewModelLastName((MutableLiveData)observable,fieldId);
            }
            case 18:{
                return onChangeViewModelSurnameValid((MutableLiveData)observable,fieldId);
            }
            case 19:{
                return onChangeViewModelFirstName((MutableLiveData)observable,fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelLastNameValid(MutableLiveData viewModelLastNameValid,int fieldId){
        // Marks its bit only for fieldId 0 and returns true to report the change; the LiveData
        // itself is not read until executeBindings runs.
        if(fieldId==0){
            synchronized(this){
                mDirtyFlags|=0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshFlag(MutableLiveData viewModelRefreshFlag,int fieldId){
        if(fieldId==0){
            synchronized(this){
                // 0x2 matches only the refreshFlag section, so just confirmPolicyCard is updated
                // on the next pass.
                mDirtyFlags|=0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationFlag(MutableLiveData viewModelNavigationFlag,
        int fieldId){
        if(fieldId==0){
            synchronized(this){
                mDirtyFlags|=0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileNumber(MutableLiveData viewModelMobileNumber,int fieldId){
        if(fieldId==0){
            synchronized(this){
                mDirtyFlags|=0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(MutableLiveData viewModelConfirmPassword,
        int fieldId){
        if(fieldId==0){
            synchronized(this){
                mDirtyFlags|=0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressFlag(MutableLiveData viewModelProgressFlag,int fieldId){
        if(fieldId==0){
            synchronized(this){
                mDirtyFlags|=0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingFlag(MutableLiveData viewModelLoadingFlag,int fieldId){
        if(fieldId==0){
            synchronized(this){
                mDirtyFlags|=0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorFlag(MutableLiveData viewModelErrorFlag,int fieldId){
        if(fieldId==0){
            synchronized(this){
                mDirtyFlags|=0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameValid(MutableLiveData viewModelNameValid,int fieldId){
        if(fieldId==0){
            synchronized(this){
                // Bit 0x100 falls inside the 0x352301 mask, so a nameValid change recomputes the
                // whole sign-up button chain.
                mDirtyFlags|=0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsChecked(MutableLiveData viewModelTermsChecked,
        int fieldId){
        if(fieldId==0){
            synchronized(this){
                // 0x200 falls inside both the checkbox mask 0x300200 and the button mask 0x352301,
                // so one change updates both.
                mDirtyFlags|=0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData viewModelEmail,int fieldId){
        if(fieldId==0){
            synchronized(this){
                mDirtyFlags|=0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPolicyFlag(MutableLiveData viewModelConfirmPolicyFlag,
        int fieldId){
        if(fieldId==0){
            synchronized(this){
                mDirtyFlags|=0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDialogFlag(MutableLiveData viewModelDialogFlag,
        int fieldId){
        if(fieldId==0){
            synchronized(this){
                mDirtyFlags|=0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailValid(MutableLiveData viewModelEmailValid,int fieldId){
        if(fieldId==0){
            synchronized(this){
                // emailValid's bit 0x2000 also sits in 0x352301, so its change re-reads the chain
                // from nameValid onward.
                mDirtyFlags|=0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData viewModelPassword,int fieldId){
        if(fieldId==0){
            synchronized(this){
                mDirtyFlags|=0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuccessFlag(MutableLiveData viewModelSuccessFlag,
        int fieldId){
        if(fieldId==0){
            synchronized(this){
                mDirtyFlags|=0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordValid(MutableLiveData viewModelPasswordValid,
        int fieldId){
        if(fieldId==0){
            synchronized(this){
                mDirtyFlags|=0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(MutableLiveData viewModelLastName,int fieldId){
        if(fieldId==0){
            synchronized(this){
                mDirtyFlags|=0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurnameValid(MutableLiveData viewModelSurnameValid,
        int fieldId){
        if(fieldId==0){
            synchronized(this){
                mDirtyFlags|=0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(MutableLiveData viewModelFirstName,int fieldId){
        if(fieldId==0){
            synchronized(this){
                mDirtyFlags|=0x80000L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setViewModel(SignUpViewModel Variable){
        // Assigned before the lock is taken; the text listeners and onPositionClick read this
        // field directly each time they fire.
        viewModel=Variable;
        synchronized(this){
            // 0x100000 is in every section mask, so the next pass re-reads each LiveData from the
            // new model and moves each registration it reaches; a null model unregisters them and
            // shows the cleared state.
            mDirtyFlags|=0x100000L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }
    @Override
    public final void onPositionClick(int index){
        // vMNull holds true when a model is present; a null model or an index outside 1 to 4 drops
        // the click.
        boolean vMNull=false;
        switch(index){
            case 1:{
                SignUpViewModel vM=viewModel;
                vMNull=vM!=null;
                if(vMNull){
                    // Index 1 comes from closeListener; the string passed to onButtonClick is the
                    // only thing that tells the model which view was tapped.
                    vM.onButtonClick("close");
                }
                break;
            }
            case 2:{
                SignUpViewModel vM1=viewModel;
                vMNull=vM1!=null;
                if(vMNull){
                    vM1.onButtonClick("signup");
                }
                break;
            }
            case 3:{
                SignUpViewModel vM2=viewModel;
                vMNull=vM2!=null;
                if(vMNull){
                    // Reported after the checkbox's own toggle; the checked state shown afterwards
                    // still comes from the model's termsChecked on the next pass.
                    vM2.onButtonClick("termscheck");
                }
                break;
            }
            case 4:{
                SignUpViewModel vM3=viewModel;
                vMNull=vM3!=null;
                if(vMNull){
                    vM3.onButtonClick("signin");
                }
                break;
            }
        }
    }
}
