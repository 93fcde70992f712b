/*
 * Binds the redeem-details views to a RedeemDetailsViewModel: isRedeemed picks the rootLayout
 * background, message is passed to ViewBindings.loadVerticalImage for shareIcon, and clicks on
 * closeIcon and actionLayout become handleAction calls. mDirtyFlags uses bit 1 for isRedeemed, bit
 * 2 for message, bit 4 for a new view model and bit 8 for a full rebind. onFieldChange and
 * setViewModel set bits. executeBindings clears them under the lock and refreshes only the views
 * whose masks match.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.common.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.listeners2.PositionClickListener;
import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.ui.main.elevaterewards.redeemDetails.RedeemDetailsViewModel;

/**
 * Serves as the callback of its two PositionClickListener fields.
 */
public final class RedeemDetailsBindingImpl extends RedeemDetailsBinding implements PositionClickListener.PositionCallback {

    /**
     * Through the constructor's casts, textView111 becomes titleText (slot 5), imageView53
     * editIcon (6), imageViewBarcode deleteIcon (7) and textView127 subtitleText (8).
     */
    public static final SparseIntArray sViewsWithIds;
    public final PositionClickListener mOldOnPositionClickCallback;
    public final PositionClickListener mOldOnPositionClickCallback1;
    public long mDirtyFlags;

    static {
        int i = R.id.textView111;
        int i2 = R.id.imageView53;
        int i3 = R.id.imageViewBarcode;
        int i4 = R.id.textView127;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(i, 5);
        sViewsWithIds.put(i2, 6);
        sViewsWithIds.put(i3, 7);
        sViewsWithIds.put(i4, 8);
    }

    public RedeemDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Nine slots: the root at 0, tagged views 1 to 4, and id-mapped views 5 to 8.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private RedeemDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindingViews) {
        // Casts follow RedeemDetailsBinding's parameter order: closeIcon 1, shareIcon 2, editIcon
        // 6, deleteIcon 7, rootLayout 3, titleText 5, subtitleText 8, actionLayout 4.
        super(dataBindingComponent, view, (ImageView) bindingViews[1], (ImageView) bindingViews[2], (ImageView) bindingViews[6], (ImageView) bindingViews[7], (ConstraintLayout) bindingViews[3], (TextView) bindingViews[5], (TextView) bindingViews[8], (ConstraintLayout) bindingViews[4]);
        // All bits stay pending until invalidateAll replaces them with the full-rebind bit 8.
        this.mDirtyFlags = -1L;
        this.closeIcon.setTag((Object) null);
        this.shareIcon.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        ((ConstraintLayout) bindingViews[0]).setTag((Object) null);
        this.actionLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Position 1 is closeIcon, which gives "back", and 2 is actionLayout, which gives "mark".
        this.mOldOnPositionClickCallback = new PositionClickListener(this, 1);
        this.mOldOnPositionClickCallback1 = new PositionClickListener(this, 2);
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
        Drawable rootLayoutDrawable = null;
        String shareIconUrl;
        long j;
        synchronized (this) {
            // The flags are taken and zeroed together, so bits set during this pass schedule
            // another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RedeemDetailsViewModel viewModel = this.viewModel;
        // 15 covers bits 1, 2, 4 and 8; when none is set, nothing is read.
        if ((dirtyFlags & 15) != 0) {
            // 13 is bits 8, 4 and 1. Registering slot 0 again moves observation to the current
            // model's isRedeemed. A null LiveData or value unboxes to false, so the barcode
            // drawable is chosen; true chooses the qrcode drawable.
            if ((dirtyFlags & 13) != 0) {
                LiveData<Boolean> isRedeemed = viewModel != null ? viewModel.isRedeemed : null;
                updateLiveDataRegistration(0, isRedeemed);
                boolean isRedeemed2 = ViewDataBinding.safeUnbox(isRedeemed != null ? (Boolean) isRedeemed.getValue() : null);
                if ((dirtyFlags & 13) != 0) {
                    if (isRedeemed2) {
                        j = dirtyFlags | 32;
                        dirtyFlags = j;
                    } else {
                        j = dirtyFlags | 16;
                        dirtyFlags = j;
                    }
                }
                if (isRedeemed2) {
                    rootLayoutDrawable = AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.qrcode);
                } else {
                    rootLayoutDrawable = AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.barcode);
                }
            }
            // 14 is bits 8, 4 and 2: message's current value, possibly null, becomes the URL
            // handed to loadVerticalImage.
            if ((dirtyFlags & 14) != 0) {
                LiveData<String> message = viewModel != null ? viewModel.message : null;
                updateLiveDataRegistration(1, message);
                shareIconUrl = null;
                if (message != null) {
                    shareIconUrl = (String) message.getValue();
                }
            } else {
                shareIconUrl = null;
            }
        } else {
            shareIconUrl = null;
        }
        // The click listeners do not depend on the model, so only the full-rebind bit attaches
        // them.
        if ((dirtyFlags & 8) != 0) {
            this.closeIcon.setOnClickListener(this.mOldOnPositionClickCallback);
            this.actionLayout.setOnClickListener(this.mOldOnPositionClickCallback1);
        }
        if ((dirtyFlags & 14) != 0) {
            ViewBindings.loadVerticalImage(this.shareIcon, shareIconUrl);
        }
        if ((dirtyFlags & 13) != 0) {
            // Applied under the same mask 13 that computed it, so the null initial drawable is
            // never set when that block was skipped.
            this.rootLayout.setBackground(rootLayoutDrawable);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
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
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(RedeemDetailsViewModel viewModel) {
        // Bit 4 lies in both masks 13 and 14, so the next pass re-registers both LiveData values
        // of the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void onPositionClick(int position) {
        if (position == 1) {
            RedeemDetailsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.handleAction("back");
            }
        } else if (position == 2) {
            RedeemDetailsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.handleAction("mark");
            }
        }
    }
}
