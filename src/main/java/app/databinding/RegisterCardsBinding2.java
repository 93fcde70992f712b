/*
 * Binds the card-registration screen to ERegisterCardsViewModel in both directions.
 * executeBindings copies eight LiveData fields into four texts, an end drawable and a visibility.
 * Four InverseBindingListeners write edited text back into LiveData, and four click listeners
 * forward taps to viewModel.onAction. Everything is driven by the dirtyFlags bit set:
 * onFieldChange, setViewModel and invalidateAll set bits under the object's lock and request a
 * rebind. executeBindings then takes and clears the bits and touches only the views whose masks
 * they hit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.listeners2.PositionClickListener;
import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsViewModel;

/**
 * Serves as the PositionCallback for its own click listeners, so every tap comes back into
 * onPositionClick.
 */
public final class RegisterCardsBinding2 extends RegisterCardsBinding implements PositionClickListener.PositionCallback {
    /**
     * Layout ids of views with no binding expression, mapped to slots 9 to 17 of the 18-entry
     * array mapViews returns.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Each watcher copies its view's current text into a view-model LiveData. It is installed only
     * on passes with bit 512.
     */
    public InverseBindingListener cardHolderWatcher;
    public InverseBindingListener cardNumberWatcher;
    public InverseBindingListener cvvWatcher;
    /**
     * Starts at -1 so every bit reads dirty until invalidateAll() sets it to 512 at the end of construction.
     */
    public long dirtyFlags = -1;
    public InverseBindingListener expiryWatcher;
    /**
     * Created once in the constructor and reattached only on passes with bit 512.
     */
    public final PositionClickListener mCallback2;
    public final PositionClickListener mCallback3;
    public final PositionClickListener mCallback4;
    public final PositionClickListener mCallback5;

    /**
     * Walks the inflated tree once and fills 18 slots. Slots 9 to 17 are found through
     * VIEW_ID_MAP, and the rest through the tags the layout gives bound views, which the
     * constructor clears afterwards.
     */
    private static Object[] mapViews(DataBindingComponent bindingComponent, View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 18, null, VIEW_ID_MAP);
    }

    public RegisterCardsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapViews(bindingComponent, view));
    }

    private RegisterCardsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the superclass in its parameter order (8, 4, 6, 5, 7, 1, 2, 3, 17, 9), not
        // in slot order; slots 10 to 16 are only located.
        super(bindingComponent, view, (TextView) bindings[8], (EditText) bindings[4], (EditText) bindings[6], (TextView) bindings[5], (EditText) bindings[7], (ImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[17], (AppCompatTextView) bindings[9]);
        // Reads cardNumberInput and feeds cardNumber (field id 1), the reverse of the
        // cardNumberInput update in executeBindings.
        this.cardNumberWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(RegisterCardsBinding2.this.cardNumberInput);
                ERegisterCardsViewModel viewModel = RegisterCardsBinding2.this.viewModel;
                // Before setViewModel, or when the model's field is null, the typed text is not
                // stored anywhere.
                if (viewModel != null) {
                    MutableLiveData<String> cardNumber = viewModel.cardNumber;
                    if (cardNumber != null) {
                        cardNumber.setValue(text);
                    }
                }
            }
        };
        // Reads expiryInput and feeds cardName, the reverse of executeBindings, which fills expiryInput from
        // cardName.
        this.cardHolderWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(RegisterCardsBinding2.this.expiryInput);
                ERegisterCardsViewModel viewModel = RegisterCardsBinding2.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> cardName = viewModel.cardName;
                    if (cardName != null) {
                        cardName.setValue(text);
                    }
                }
            }
        };
        // Reads expiryLabel and feeds cardCvv, the reverse of executeBindings's expiryLabel update.
        this.expiryWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(RegisterCardsBinding2.this.expiryLabel);
                ERegisterCardsViewModel viewModel = RegisterCardsBinding2.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> cardCvv = viewModel.cardCvv;
                    if (cardCvv != null) {
                        cardCvv.setValue(text);
                    }
                }
            }
        };
        // Reads cvvInput and feeds zipCode, the reverse of executeBindings's cvvInput update.
        this.cvvWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(RegisterCardsBinding2.this.cvvInput);
                ERegisterCardsViewModel viewModel = RegisterCardsBinding2.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> zipCode = viewModel.zipCode;
                    if (zipCode != null) {
                        zipCode.setValue(text);
                    }
                }
            }
        };
        // Clears the tags mapBindings used to find these views, including the root ScrollView in
        // slot 0.
        this.titleText.setTag(null);
        this.cardNumberInput.setTag(null);
        this.expiryInput.setTag(null);
        this.expiryLabel.setTag(null);
        this.cvvInput.setTag(null);
        this.cardIcon.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.errorText.setTag(null);
        this.actionContainer.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding, the key the data binding
        // library uses to find a view's binding.
        view.setTag(R.id.dataBinding, this);
        // Field names and ids differ: mCallback2 is 1, mCallback4 is 2, mCallback5 is 3 and
        // mCallback3 is 4. executeBindings puts them on cardIcon, errorText, expiryLabel and
        // titleText.
        this.mCallback4 = new PositionClickListener(this, 2);
        this.mCallback2 = new PositionClickListener(this, 1);
        this.mCallback5 = new PositionClickListener(this, 3);
        this.mCallback3 = new PositionClickListener(this, 4);
        // Must run last, because it sets the 512 bit that makes the first executeBindings attach the listeners
        // and watchers.
        invalidateAll();
    }

    /**
     * Maps a change in observed field localFieldId to bit 1<<localFieldId. Only fieldId 0 counts;
     * anything else returns false. The ids match the updateLiveDataRegistration calls in executeBindings: 0 zipCode, 1 cardNumber, 2
     * isLoading, 3 cardCvv, 4 isRegistering, 5 isSaving, 6 isDateSelectVisible, 7 cardName.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                MutableLiveData liveData = (MutableLiveData) object;
                // A nonzero fieldId reports one property of the observed object rather than a new
                // value, which this binding does not use, so no rebind is requested.
                if (fieldId != 0) {
                    return false;
                }
                // Pairs with the lock in executeBindings, so a bit set while a pass is running
                // survives for the next pass.
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                // True tells the base class the change matters, and the base class then schedules
                // executeBindings.
                return true;
            } else if (localFieldId == 2) {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            } else if (localFieldId == 3) {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            } else if (localFieldId == 4) {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            } else if (localFieldId == 5) {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            } else if (localFieldId == 6) {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            } else if (localFieldId != 7) {
                return false;
            } else {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            }
        } else {
            MutableLiveData liveData = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The snapshot and the clear happen in one locked step, so bits that arrive later start a
        // fresh pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // vm may be null. Every read below then yields null or false, text views are cleared and
        // actionContainer becomes gone.
        ERegisterCardsViewModel vm = this.viewModel;
        String zipCodeText;
        String cardNumberText;
        String cardCvvText;
        boolean registering;
        int dateSelectVisibility;
        String cardNameText;
        // 1023 covers bits 0 to 9: the eight field bits, 256 for a new view model and 512 for
        // invalidateAll. Each mask below is one field's bit plus 768.
        if ((dirty & 1023) != 0) {
            if ((dirty & 769) != 0) {
                LiveData zipCode = vm != null ? vm.zipCode : null;
                // Re-reading a field also re-registers its LiveData under the id onFieldChange
                // decodes, so a swapped view model is observed from then on.
                updateLiveDataRegistration(0, zipCode);
                zipCodeText = zipCode != null ? (String) zipCode.getValue() : null;
            } else {
                zipCodeText = null;
            }
            if ((dirty & 770) != 0) {
                LiveData cardNumber = vm != null ? vm.cardNumber : null;
                updateLiveDataRegistration(1, cardNumber);
                cardNumberText = cardNumber != null ? (String) cardNumber.getValue() : null;
            } else {
                cardNumberText = null;
            }
            if ((dirty & 776) != 0) {
                LiveData cardCvv = vm != null ? vm.cardCvv : null;
                updateLiveDataRegistration(3, cardCvv);
                cardCvvText = cardCvv != null ? (String) cardCvv.getValue() : null;
            } else {
                cardCvvText = null;
            }
            // 820 is 768 plus isLoading (4), isRegistering (16) and isSaving (32). The brand
            // drawable depends on all three, so any one of them re-runs this chain.
            if ((dirty & 820) != 0) {
                LiveData isRegistering = vm != null ? vm.isRegistering : null;
                updateLiveDataRegistration(4, isRegistering);
                registering = ViewDataBinding.safeUnbox(isRegistering != null ? (Boolean) isRegistering.getValue() : null);
                if ((dirty & 820) != 0) {
                    // 16384 records "not registering", which is the only case in which isSaving is
                    // read below.
                    if (registering) {
                        dirty |= 32768;
                    } else {
                        dirty |= 16384;
                    }
                }
            } else {
                registering = false;
            }
            if ((dirty & 832) != 0) {
                LiveData isDateSelectVisible = vm != null ? vm.isDateSelectVisible : null;
                updateLiveDataRegistration(6, isDateSelectVisible);
                boolean dateSelectVisible = ViewDataBinding.safeUnbox(isDateSelectVisible != null ? (Boolean) isDateSelectVisible.getValue() : null);
                if ((dirty & 832) != 0) {
                    dirty |= dateSelectVisible ? 8192 : 4096;
                }
                dateSelectVisibility = dateSelectVisible ? 0 : 8;
            } else {
                dateSelectVisibility = 0;
            }
            if ((dirty & 896) != 0) {
                LiveData cardName = vm != null ? vm.cardName : null;
                updateLiveDataRegistration(7, cardName);
                cardNameText = cardName != null ? (String) cardName.getValue() : null;
            } else {
                cardNameText = null;
            }
        } else {
            // Nothing in bits 0 to 9 is dirty. These placeholders never reach a view because every
            // update below is guarded by the same masks.
            zipCodeText = null;
            cardCvvText = null;
            dateSelectVisibility = 0;
            cardNumberText = null;
            registering = false;
            cardNameText = null;
        }
        boolean saving;
        // isSaving (id 5) is read only when registering was false in this pass; 65536 then marks
        // "not saving".
        if ((dirty & 16384) != 0) {
            LiveData isSaving = vm != null ? vm.isSaving : null;
            updateLiveDataRegistration(5, isSaving);
            saving = ViewDataBinding.safeUnbox(isSaving != null ? (Boolean) isSaving.getValue() : null);
            if ((dirty & 16384) != 0) {
                if (saving) {
                    dirty |= 131072;
                } else {
                    dirty |= 65536;
                }
            }
        } else {
            saving = false;
        }
        Drawable cardDrawable;
        if ((dirty & 65536) != 0) {
            // isLoading (id 2) is read only when neither registering nor saving, and a true value
            // gives the mastercard drawable.
            LiveData isLoading = vm != null ? vm.isLoading : null;
            updateLiveDataRegistration(2, isLoading);
            boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            if ((dirty & 65536) != 0) {
                dirty |= loading ? 2048 : 1024;
            }
            if (loading) {
                cardDrawable = AppCompatResources.getDrawable(this.cardNumberInput.getContext(), R.drawable.mastercard);
            } else {
                cardDrawable = null;
            }
        } else {
            cardDrawable = null;
        }
        // Saving replaces the loading choice with amex; not saving keeps it. With 16384 unset, the
        // drawable stays null.
        if ((dirty & 16384) != 0) {
            if (saving) {
                cardDrawable = AppCompatResources.getDrawable(this.cardNumberInput.getContext(), R.drawable.amex);
            }
        } else {
            cardDrawable = null;
        }
        long brandDirty = dirty & 820;
        // Worked example: registering false, saving false and loading true sets 16384, then 65536,
        // and picks mastercard, which is kept because saving is false. Registering true skips both
        // reads and gives visa. All three false gives null, which removes the end drawable from
        // cardNumberInput.
        Drawable brandDrawable = brandDirty != 0
                ? registering ? AppCompatResources.getDrawable(this.cardNumberInput.getContext(), R.drawable.visa) : cardDrawable
                : null;
        // Only invalidateAll() sets bit 512, so listeners and watchers are attached on the initial bind and
        // again after a later invalidateAll(), not on every change.
        if ((dirty & 512) != 0) {
            this.titleText.setOnClickListener(this.mCallback3);
            // setTextWatcher replaces the watcher it installed earlier on the view, so reattaching
            // after invalidateAll does not stack watchers. Because the watchers are attached
            // before the setText calls below, a changed text fires its watcher, which stores the
            // same string back and marks the field dirty once more. The next pass finds the text
            // equal and leaves it alone.
            TextViewBindingAdapter.setTextWatcher(this.cardNumberInput, null, null, null, this.cardNumberWatcher);
            TextViewBindingAdapter.setTextWatcher(this.expiryInput, null, null, null, this.cardHolderWatcher);
            this.expiryLabel.setOnClickListener(this.mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.expiryLabel, null, null, null, this.expiryWatcher);
            TextViewBindingAdapter.setTextWatcher(this.cvvInput, null, null, null, this.cvvWatcher);
            this.cardIcon.setOnClickListener(this.mCallback2);
            this.errorText.setOnClickListener(this.mCallback4);
        }
        if (brandDirty != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.cardNumberInput, brandDrawable);
        }
        // Each text view is updated under the same mask that chose to read its field, so an unread
        // field's null never clears a view.
        if ((770 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.cardNumberInput, cardNumberText);
        }
        if ((dirty & 896) != 0) {
            TextViewBindingAdapter.setText(this.expiryInput, cardNameText);
        }
        if ((dirty & 776) != 0) {
            TextViewBindingAdapter.setText(this.expiryLabel, cardCvvText);
        }
        if ((dirty & 769) != 0) {
            TextViewBindingAdapter.setText(this.cvvInput, zipCodeText);
        }
        // With no view model, dateSelectVisibility is 8, so actionContainer becomes gone.
        if ((dirty & 832) != 0) {
            this.actionContainer.setVisibility(dateSelectVisibility);
        }
    }

    /**
     * True while any change is waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwriting rather than OR-ing is enough, because 512 is in every mask
            // executeBindings tests and so forces a full refresh.
            this.dirtyFlags = 512;
        }
        // requestRebind schedules executeBindings instead of running it, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Bit 256 is part of every field mask in executeBindings, so swapping the view model re-reads and
     * re-observes all eight fields.
     */
    @Override
    public final void setViewModel(ERegisterCardsViewModel viewModel) {
        // Assigned before bit 256 is set, so the pass that bit triggers reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void onPositionClick(int sourceId) {
        // Maps the id a listener was built with to an action: 1 back, 2 skip, 3 dateSelect, 4
        // register. Any other id, or a null view model, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ERegisterCardsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onAction("skip");
                    return;
                }
                return;
            } else if (sourceId == 3) {
                ERegisterCardsViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onAction("dateSelect");
                    return;
                }
                return;
            } else if (sourceId == 4) {
                ERegisterCardsViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.onAction("register");
                }
            }
            return;
        }
        ERegisterCardsViewModel viewModel4 = this.viewModel;
        if (viewModel4 != null) {
            viewModel4.onAction("back");
        }
    }

    static {
        // Filled at class load, before any constructor can call mapViews, which reads it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        // Slot 9 (tvMins) and slot 17 (tvAgreeTerms) are passed to the superclass; slots 10 to 16
        // are only located.
        sparseIntArray.put(R.id.tvMins, 9);
        sparseIntArray.put(R.id.imageView41, 10);
        sparseIntArray.put(R.id.textView99, 11);
        sparseIntArray.put(R.id.linearLayout, 12);
        sparseIntArray.put(R.id.textView100, 13);
        sparseIntArray.put(R.id.textView101, 14);
        sparseIntArray.put(R.id.imageView43, 15);
        sparseIntArray.put(R.id.textView102, 16);
        sparseIntArray.put(R.id.tvAgreeTerms, 17);
    }
}
