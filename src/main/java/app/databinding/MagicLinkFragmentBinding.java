/*
 * Binds a MagicLinkViewModel to its layout: buttonLayout is shown only while the view model's
 * isFromSeatScreen LiveData holds true. Taps on messageTxtView and logoImgView reach
 * onPositionClick through two PositionClickListener objects, which turn them into handleAction
 * calls. Setters, LiveData changes and invalidateAll each set or OR a dirty bit (0x1 LiveData
 * changed, 0x2 view model replaced, 0x4 full pass) and request a rebind. executeBindings then
 * consumes the bits and touches only the views they cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.ui.elevate.magiclink.MagicLinkViewModel;

import app.ui.listeners2.PositionClickListener;

public final class MagicLinkFragmentBinding extends MagicLinkBinding implements PositionClickListener.PositionCallback {
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final PositionClickListener mCallback34;
    @NonNull
    public final PositionClickListener mCallback35;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvMins, 4);
        sViewsWithIds.put(R.id.textView105, 5);
        sViewsWithIds.put(R.id.textView106, 6);
    }

    public MagicLinkFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, MagicLinkFragmentBinding.sViewsWithIds));
    }

    private MagicLinkFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((TextView) bindings[3]), ((ImageView) bindings[1]), ((TextView) bindings[5]), ((LinearLayout) bindings[2]), ((AppCompatTextView) bindings[4]));
        mDirtyFlags = -1;
        messageTxtView.setTag(null);
        logoImgView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        buttonLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Position 2 goes on messageTxtView and position 1 on logoImgView, as attached in
        // executeBindings; both listeners are built before invalidateAll so the first pass can
        // attach them.
        mCallback34 = new PositionClickListener(this, 2);
        mCallback35 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int viewIsFromSeatScreen = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MagicLinkViewModel viewModel = this.viewModel;
        boolean isFromSeatScreen = false;
        if ((dirtyFlags & (0x7L)) != 0) {
            LiveData isFromSeatScreenData = viewModel != null ? viewModel.isFromSeatScreen : null;
            // Observes this LiveData in slot 0, replacing any earlier one; a value change comes
            // back as onFieldChange with localFieldId 0, provided the binding has a lifecycle
            // owner.
            updateLiveDataRegistration(0, isFromSeatScreenData);
            // safeUnbox turns a null view model, null LiveData or null value into false, which
            // makes buttonLayout GONE; only true leaves it VISIBLE (0).
            isFromSeatScreen = safeUnbox(isFromSeatScreenData != null ? (Boolean) isFromSeatScreenData.getValue() : null);
            if ((dirtyFlags & (0x7L)) != 0) {
                if (isFromSeatScreen) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (!isFromSeatScreen) {
                viewIsFromSeatScreen = View.GONE;
            }
        }
        // Click listeners are attached only on the full binding pass.
        if ((dirtyFlags & 0x4L) != 0) {
            messageTxtView.setOnClickListener(mCallback34);
            logoImgView.setOnClickListener(mCallback35);
        }
        // A LiveData change alone (0x1) also passes the 0x7 mask, so visibility is refreshed on
        // every value change.
        if ((dirtyFlags & (0x7L)) != 0) {
            buttonLayout.setVisibility(viewIsFromSeatScreen);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x4 & 0x7 is nonzero, so every step of executeBindings still runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsFromSeatScreen((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsFromSeatScreen(MutableLiveData IsFromSeatScreen, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true makes ViewDataBinding request a rebind,
        // while false leaves the binding untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable MagicLinkViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 lies inside mask 0x7, so a new view model re-reads visibility. Listeners are not
            // reattached, because clicks read this.viewModel when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void onPositionClick(int position) {
        // this.viewModel is read at tap time, so a model set after the listeners were attached
        // still receives the action. With no model, or with any position other than 1 and 2, a tap
        // does nothing.
        switch (position) {
            case 2: {
                MagicLinkViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.handleAction("resend");
                }
                break;
            }
            case 1: {
                MagicLinkViewModel viewModel1 = this.viewModel;
                boolean viewModelNotNull1 = viewModel1 != null;
                if (viewModelNotNull1) {
                    viewModel1.handleAction("back");
                }
                break;
            }
        }
    }
}
