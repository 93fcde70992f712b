/*
 * Binds a screen to its view model: one observed LiveData Boolean sets the visibility of
 * uploadLayout, and three tappable views send navigation commands. setViewModel and the LiveData
 * callback OR bits into mDirtyFlags. executeBindings snapshots and clears them, re-registers the
 * LiveData in slot 0 and writes the visibility. On a full rebind it also attaches the click
 * listeners, which onPositionClick turns into navigate calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.ui.elevate.uploadcard.UploadCardViewModel;

import app.ui.listeners2.PositionClickListener;

public final class UploadCardBinding2 extends UploadCardBinding implements PositionClickListener.PositionCallback {

    /**
     * Slots 5 to 8 of the 9-slot array are found by id, and slots 0 to 4 come from binding tags;
     * the constructor passes only slots 6 and 8 from this group to the base class.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Source id 2, attached to titleText; onPositionClick sends "back".
     */
    public final PositionClickListener clickListener1;

    /**
     * Source id 3, attached to descriptionText; onPositionClick sends "home".
     */
    public final PositionClickListener clickListener2;

    /**
     * Source id 1, attached to cardImage; onPositionClick also sends "back".
     */
    public final PositionClickListener clickListener3;

    static {
        VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.textView103, 5);
        VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.tvMins, 6);
        VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.textView104, 7);
        VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.recyclerView2, 8);
    }

    /**
     * Bit 0x2 lies inside the mask 0x7, so a new view model re-registers its overlayVisible
     * LiveData and recomputes the visibility.
     */
    @Override
    public final void setViewModel(UploadCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    public UploadCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_INDEXES));
    }

    private UploadCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[6]
        );
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.cardImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.uploadLayout.setTag(null);
        root.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        // listeners
        this.clickListener1 = new PositionClickListener(this, 2);
        this.clickListener2 = new PositionClickListener(this, 3);
        this.clickListener3 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigning 0x4 alone is enough because both masks in executeBindings, 0x7 and 0x4, contain
     * it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 forces the one-time bindings such as the click listeners
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Slot 0, registered for overlayVisible in executeBindings, is the only observed field; any
     * other slot reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOverlayVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means the whole observed value changed
    private boolean onChangeViewModelOverlayVisible(androidx.lifecycle.MutableLiveData ViewModelOverlayVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UploadCardViewModel viewModel = this.viewModel;
        // 0x7 covers the overlayVisible LiveData (0x1), the view model (0x2) and a full rebind
        // (0x4).
        long overlayFlags = dirtyFlags & 0x7L;
        // Defaults to 0, View.VISIBLE, and becomes 8, View.GONE, only when the value is false.
        int viewModelOverlayVisibleGetValueJavaLangBooleanVIEWGONE = 0;

        if (overlayFlags != 0L) {
            LiveData viewModelOverlayVisible;
            if (viewModel != null) {
                viewModelOverlayVisible = viewModel.overlayVisible;
            } else {
                viewModelOverlayVisible = null;
            }
            updateLiveDataRegistration(0, viewModelOverlayVisible);
            // Example: true leaves 0 and shows uploadLayout; false, null or a null view model give
            // 8 and hide it, since safeUnbox maps null to false.
            boolean overlayVisible = ViewDataBinding.safeUnbox(viewModelOverlayVisible != null ? (Boolean) viewModelOverlayVisible.getValue() : null);
            if (overlayFlags != 0L) {
                // These bits record on the local copy only whether the value was true; they never
                // reach mDirtyFlags.
                dirtyFlags |= overlayVisible ? 0x10L : 0x8L;
            }
            if (!overlayVisible) {
                viewModelOverlayVisibleGetValueJavaLangBooleanVIEWGONE = 8;
            }
        }
        // Listeners are attached only on a full rebind, using the instances the constructor
        // created.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.titleText.setOnClickListener(this.clickListener1);
            this.descriptionText.setOnClickListener(this.clickListener2);
            this.cardImage.setOnClickListener(this.clickListener3);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            this.uploadLayout.setVisibility(viewModelOverlayVisibleGetValueJavaLangBooleanVIEWGONE);
        }
    }

    // callback impls
    @Override
    public final void onPositionClick(int sourceId) {
        // localize variables for thread safety
        UploadCardViewModel viewModel = this.viewModel;

        // Ids 1 and 2 both navigate "back" and id 3 navigates "home"; a null view model, or any
        // other id, drops the click.
        switch(sourceId) {
            case 2: {
                if (viewModel != null) {
                    viewModel.navigate("back");
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.navigate("home");
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.navigate("back");
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
