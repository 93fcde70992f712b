/*
 * Two-way binds the upload-receipts form to an UploadReceiptsViewModel. executeBindings observes
 * the view model's purchaseDate, amount and description LiveData and copies their values into the
 * date label, amount field and receipt-number field, while three InverseBindingListener instances
 * copy user edits back into the same LiveData. Clicks on the root layout, the date label and the
 * heading go through PositionClickListener instances to onPositionClick, which passes a string key
 * to viewModel.onAction. Dirty bits 0x01, 0x02 and 0x04 track the three LiveData, 0x08 a new view
 * model and 0x10 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listeners2.PositionClickListener;
import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.ui.main.elevaterewards.uploadreceipts.UploadReceiptsViewModel;

public final class UploadReceiptsBinding2 extends UploadReceiptsBinding implements PositionClickListener.PositionCallback {
    /**
     * Copies the receipt-number field's text into viewModel.description when both the view model
     * and that LiveData are non-null, and drops the edit otherwise; once executeBindings has
     * registered description as local field 2, the write can come back through onFieldChange.
     */
    public InverseBindingListener noteWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(UploadReceiptsBinding2.this.receiptNumberInput);
            UploadReceiptsViewModel viewModel = UploadReceiptsBinding2.this.viewModel;
            boolean isNull = false;
            if (viewModel != null) {
                isNull = true;
            }

            if (isNull) {
                MutableLiveData<String> liveData = viewModel.description;
                isNull = false;
                if ((liveData != null)) {
                    isNull = true;
                }

                if (isNull) {
                    liveData.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for the amount field, writing viewModel.amount, which is registered as local
     * field 1.
     */
    public InverseBindingListener amountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(UploadReceiptsBinding2.this.amountInput);
            UploadReceiptsViewModel viewModel = UploadReceiptsBinding2.this.viewModel;
            boolean isNull = false;
            if (viewModel != null) {
                isNull = true;
            }

            if (isNull) {
                MutableLiveData<String> liveData = viewModel.amount;
                isNull = false;
                if ((liveData != null)) {
                    isNull = true;
                }

                if (isNull) {
                    liveData.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for the date label, writing viewModel.purchaseDate, which is registered as
     * local field 0.
     */
    public InverseBindingListener dateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(UploadReceiptsBinding2.this.uploadLabel);
            UploadReceiptsViewModel viewModel = UploadReceiptsBinding2.this.viewModel;
            boolean isNull = false;
            if (viewModel != null) {
                isNull = true;
            }

            if (isNull) {
                MutableLiveData<String> liveData = viewModel.purchaseDate;
                isNull = false;
                if ((liveData != null)) {
                    isNull = true;
                }

                if (isNull) {
                    liveData.setValue(text);
                }
            }
        }
    };
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each listener carries the id that onPositionClick switches on: 1 for select image, 2 for
     * date and 3 for upload.
     */
    public final PositionClickListener selectImageListener, uploadListener, dateListener;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 15 come from this map; slots 0 to 5 are the scroll view, rootLayout and four
        // expression-bound views, and slot 9 from this map is also passed to the super
        // constructor.
        sViewsWithIds.put(R.id.textView116, 6);
        sViewsWithIds.put(R.id.textView121, 7);
        sViewsWithIds.put(R.id.guideline5, 8);
        sViewsWithIds.put(R.id.uploadedImage, 9);
        sViewsWithIds.put(R.id.imageView49, 10);
        sViewsWithIds.put(R.id.textView122, 11);
        sViewsWithIds.put(R.id.textView123, 12);
        sViewsWithIds.put(R.id.textView124, 13);
        sViewsWithIds.put(R.id.textView125, 14);
        sViewsWithIds.put(R.id.textView126, 15);
    }

    public final ConstraintLayout rootLayout;

    public UploadReceiptsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private UploadReceiptsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[5],
                (EditText) bindings[4],
                (EditText) bindings[2],
                (TextView) bindings[3],
                (ImageView) bindings[9]);
        this.headingText.setTag(null);
        this.receiptNumberInput.setTag(null);
        this.amountInput.setTag(null);
        this.uploadLabel.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // rootLayout receives the select-image click listener in executeBindings.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so they exist when the first binding pass attaches them
        // under bit 0x10.
        selectImageListener = new PositionClickListener(this, 1);
        uploadListener = new PositionClickListener(this, 3);
        dateListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registered LiveData reports under its own local id; a change with fieldId 0 raises
        // that LiveData's bit and returns true, and any other fieldId or id returns false. For
        // example, an amount change arrives as local id 1 with fieldId 0 and raises 0x02.
        boolean isNull = false;
        switch (localFieldId) {
            case 0:
                if ((fieldId == 0)) {
                    synchronized (this) {
                        this.mDirtyFlags = (this.mDirtyFlags | 0x01L);
                    }
                    isNull = true;
                }
                return isNull;
            case 1:
                if ((fieldId == 0)) {
                    synchronized (this) {
                        this.mDirtyFlags = (this.mDirtyFlags | 0x02L);
                    }
                    isNull = true;
                }
                return isNull;
            case 2:
                if ((fieldId == 0)) {
                    synchronized (this) {
                        this.mDirtyFlags = (this.mDirtyFlags | 0x04L);
                    }
                    isNull = true;
                }
                return isNull;

        }
        return false;
    }

    @Override
    public final void setViewModel(UploadReceiptsViewModel viewModel) {
        // Bit 0x08 makes the next pass re-read and re-register all three LiveData from the new
        // view model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = (mDirtyFlags | 0x08L);
        }
        // Notifies observers of this binding's properties that property 21 changed before the
        // rebind is scheduled.
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UploadReceiptsViewModel viewModel = this.viewModel;
        String tvReceiptNumberText = null;
        String tvSetPurchaseDateText;
        String tvSetAmountText;
        // 0x1f is the union of all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 is purchaseDate's bit 0x01 plus 0x08 and 0x10, and 0x1a and 0x1c below
            // follow the same shape for amount and description. For example, an amount change
            // alone (0x02) passes only the 0x1a tests, so just the amount field is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<String> purchaseDate;
                if (viewModel != null) {
                    purchaseDate = viewModel.purchaseDate;
                } else {
                    purchaseDate = null;
                }
                // Registers slot 0 before reading, so later changes to purchaseDate come back
                // through onFieldChange as bit 0x01.
                updateLiveDataRegistration(0, purchaseDate);
                if (purchaseDate != null) {
                    tvSetPurchaseDateText = purchaseDate.getValue();
                } else {
                    tvSetPurchaseDateText = null;
                }
            } else {
                tvSetPurchaseDateText = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<String> amount;
                if (viewModel != null) {
                    amount = viewModel.amount;
                } else {
                    amount = null;
                }
                updateLiveDataRegistration(1, amount);
                if (amount != null) {
                    tvSetAmountText = amount.getValue();
                } else {
                    tvSetAmountText = null;
                }
            } else {
                tvSetAmountText = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<String> description;
                if (viewModel != null) {
                    description = viewModel.description;
                } else {
                    description = null;
                }
                updateLiveDataRegistration(2, description);
                if (description != null) {
                    tvReceiptNumberText = description.getValue();
                }
            }
        } else {
            tvSetPurchaseDateText = null;
            tvSetAmountText = null;
        }
        // Listeners and text watchers are attached only under the full-refresh bit 0x10, which the
        // constructor requests, so they are not re-attached on each value change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.headingText.setOnClickListener(this.uploadListener);
            // The three null arguments leave the before, on and after text callbacks unset; only
            // the inverse listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.receiptNumberInput, null, null, null, this.noteWatcher);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.amountWatcher);
            this.uploadLabel.setOnClickListener(this.dateListener);
            TextViewBindingAdapter.setTextWatcher(this.uploadLabel, null, null, null, this.dateWatcher);
            this.rootLayout.setOnClickListener(this.selectImageListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The binding adapter's setText skips the write when the text is unchanged, which
            // keeps a value echoed back from the watcher from looping.
            TextViewBindingAdapter.setText(this.receiptNumberInput, tvReceiptNumberText);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, tvSetAmountText);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.uploadLabel, tvSetPurchaseDateText);
        }
    }

    @Override
    public final void onPositionClick(int sourceId) {
        UploadReceiptsViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if ((viewModel != null)) {
                    String key = "selectImage";
                    viewModel.onAction(key);
                }

                return;
            case 2:
                viewModel = this.viewModel;
                if ((viewModel != null)) {
                    String key = "date";
                    viewModel.onAction(key);
                }

                return;
            case 3:
                viewModel = this.viewModel;
                if ((viewModel != null)) {
                    String key = "upload";
                    viewModel.onAction(key);
                }

                return;
        }
    }
}
