/*
 * Binds a sign-in screen's views to an ElevateSignInViewModel: three LiveData values drive the
 * email text, the title's alpha and enabled state, and whether the subtitle and form are shown,
 * while clicks and email edits flow back into the model. Pending work is kept as bits in
 * mDirtyFlags: 1 for inputValue, 2 for termsAccepted, 4 for fromSeatScreen, 8 for a new view model
 * and 16 for a full rebind. onFieldChange and setViewModel set bits and request a rebind.
 * executeBindings then takes and clears them under the lock and updates only the views whose masks
 * match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listeners2.PositionClickListener;
import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInViewModel;

/**
 * Serves as the callback of its own three PositionClickListener fields, so every click ends in
 * onPositionClick with the position fixed at construction.
 */
public final class ElevateSignInBindingImpl extends ElevateSignInBaseBinding implements PositionClickListener.PositionCallback {

    /**
     * Maps the ids of views without binding expressions to slots 6 to 10 of the array filled by
     * mapBindings; slot 0 is the root ScrollView and 1 to 5 are the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    public final PositionClickListener mOldOnPositionClickCallback;
    public long mDirtyFlags;
    public final PositionClickListener mOldOnPositionClickCallback1;
    public final PositionClickListener mOldOnPositionClickCallback2;

    /**
     * Installed as the text watcher's inverse-binding hook in executeBindings, so it runs on each
     * edit of emailField; a null model or null inputValue makes the edit go nowhere.
     */
    public InverseBindingListener emailFieldinputChangeListener;

    static {
        int i = R.id.imageView41;
        int i2 = R.id.textView132;
        int i3 = R.id.tvAgreeTerms;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(i, 6);
        sViewsWithIds.put(i2, 7);
        sViewsWithIds.put(R.id.tvMins, 8);
        sViewsWithIds.put(R.id.textView133, 9);
        sViewsWithIds.put(i3, 10);
    }

    public ElevateSignInBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated tree and returns 11 slots, which the private constructor
        // casts into typed views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    private ElevateSignInBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindingViews) {
        // Each cast fixes a slot's view type; slots 10 and 8 come from the tvAgreeTerms and tvMins
        // entries of sViewsWithIds, so layout tags and these casts must change together.
        super(dataBindingComponent, view, (TextView) bindingViews[4], (EditText) bindingViews[3], (ImageView) bindingViews[1], (TextView) bindingViews[5], (LinearLayout) bindingViews[2], (TextView) bindingViews[10], (AppCompatTextView) bindingViews[8]);
        this.emailFieldinputChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Copies the edited field text back into the view model.
                String inputValue = TextViewBindingAdapter.getTextString(ElevateSignInBindingImpl.this.emailField);
                ElevateSignInViewModel viewModel = ElevateSignInBindingImpl.this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    androidx.lifecycle.MutableLiveData<String> inputData = viewModel.inputValue;
                    boolean inputDataNotNull = inputData != null;
                    if (inputDataNotNull) {
                        inputData.setValue(inputValue);
                    }
                }
            }
        };
        // -1 marks every bit pending while construction runs; invalidateAll at the end replaces it
        // with the full-rebind bit 16.
        this.mDirtyFlags = -1L;
        ImageView imageView41 = (ImageView) bindingViews[6];
        TextView textView132 = (TextView) bindingViews[7];
        TextView textView133 = (TextView) bindingViews[9];
        this.titleText.setTag((Object) null);
        this.emailField.setTag((Object) null);
        this.closeIcon.setTag((Object) null);
        ((ScrollView) bindingViews[0]).setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.formContainer.setTag((Object) null);
        // Stores the binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
        // finds it.
        view.setTag(R.id.dataBinding, this);
        // Positions: 1 is closeIcon, 2 titleText and 3 subtitleText; onPositionClick turns them
        // into the actions back, continue and guest.
        this.mOldOnPositionClickCallback1 = new PositionClickListener(this, 2);
        this.mOldOnPositionClickCallback2 = new PositionClickListener(this, 3);
        this.mOldOnPositionClickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ElevateSignInViewModel viewModel = this.viewModel;
        float f = 0.0f;
        int visibility;
        boolean z2;
        String str2;
        // 31 is bits 1, 2, 4, 8 and 16 together; if none is set, no LiveData is read.
        if ((31 & dirtyFlags) != 0) {
            // 25 is bits 16, 8 and 1: the email text is refreshed on a full rebind, a new model or
            // a change to inputValue.
            if ((dirtyFlags & 25) != 0) {
                LiveData<String> inputData = viewModel != null ? viewModel.inputValue : null;
                // Registration id 0 must match case 0 in onFieldChange. Registering again moves observation to
                // the current model's LiveData.
                updateLiveDataRegistration(0, inputData);
                if (inputData != null) {
                    str2 = (String) inputData.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            // 26 is bits 16, 8 and 2. A null LiveData or value unboxes to false, so termsAccepted
            // unset gives alpha 0.5 and a disabled title, and true gives alpha 1.0 and an enabled
            // one.
            if ((26 & dirtyFlags) != 0) {
                LiveData<Boolean> termsAccepted = viewModel != null ? viewModel.termsAccepted : null;
                updateLiveDataRegistration(1, termsAccepted);
                z2 = ViewDataBinding.safeUnbox(termsAccepted != null ? (Boolean) termsAccepted.getValue() : null);
                if ((dirtyFlags & 26) != 0) {
                    if (z2) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                f = z2 ? 1.0f : 0.5f;
            } else {
                z2 = false;
            }
            // 28 is bits 16, 8 and 4. fromSeatScreen true gives 0 (View.VISIBLE); false or null
            // gives 8 (View.GONE).
            if ((dirtyFlags & 28) != 0) {
                LiveData<Boolean> fromSeatScreen = viewModel != null ? viewModel.fromSeatScreen : null;
                updateLiveDataRegistration(2, fromSeatScreen);
                boolean z = ViewDataBinding.safeUnbox(fromSeatScreen != null ? (Boolean) fromSeatScreen.getValue() : null);
                if ((dirtyFlags & 28) != 0) {
                    if (z) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                visibility = z ? 0 : 8;
            } else {
                visibility = 0;
            }
        } else {
            // These defaults never reach a view, because each setter below runs only under the
            // same mask that computed its value.
            visibility = 0;
            z2 = false;
            str2 = null;
        }
        if ((26 & dirtyFlags) != 0) {
            if (ViewDataBinding.SDK_INT >= 11) {
                this.titleText.setAlpha(f);
            }
            this.titleText.setEnabled(z2);
        }
        // The listeners do not depend on the model, so only a full rebind attaches them;
        // onPositionClick reads viewModel at click time, so a later setViewModel needs no
        // reattach.
        if ((16 & dirtyFlags) != 0) {
            this.titleText.setOnClickListener(this.mOldOnPositionClickCallback1);
            // Only the inverse-binding listener is passed; the before, on and after text callbacks
            // are null.
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, this.emailFieldinputChangeListener);
            this.closeIcon.setOnClickListener(this.mOldOnPositionClickCallback);
            this.subtitleText.setOnClickListener(this.mOldOnPositionClickCallback2);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.emailField, str2);
        }
        if ((dirtyFlags & 28) != 0) {
            this.subtitleText.setVisibility(visibility);
            this.formContainer.setVisibility(visibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(ElevateSignInViewModel viewModel) {
        // Bit 8 makes the next pass re-register all three LiveData slots on the new model and
        // refresh every view that depends on it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void onPositionClick(int position) {
        if (position == 1) {
            ElevateSignInViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.handleAction("back");
            }
        } else if (position == 2) {
            ElevateSignInViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.handleAction("continue");
            }
        } else if (position == 3) {
            ElevateSignInViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.handleAction("guest");
            }
        }
    }
}
