/*
 * Binds the My Cards screen to its view model. The add text is hidden while the view model's
 * cardsAvailable LiveData holds true, and a click on the title text sets cardsLoading to true.
 * Three dirty bits drive executeBindings: 0x1 when cardsAvailable changes, 0x2 when a view model
 * is set and 0x4 for a full invalidate. Until setViewModel runs, clicks do nothing and the add
 * text stays visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.ui.listeners2.PositionClickListener;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.ui.main.elevaterewards.mycards.MyCardsViewModel;

public final class MyCardsBindingImpl extends MyCardsBinding implements PositionClickListener.PositionCallback {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 and 2 have no entry here; mapBindings fills them from tagged views, and the
        // constructor clears those tags.
        viewIds.put(R.id.cardsList, 3);
        viewIds.put(R.id.termsTv, 4);
    }

    // listeners
    public final PositionClickListener clickCallback;

    // dirty flag
    public long dirtyFlags = -1L;

    public MyCardsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five slots: the root at 0, the two tagged views at 1 and 2, and the list and terms views
        // at 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private MyCardsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // Clears the tag used during mapping so it does not stay on the view.
        this.titleText.setTag(null);
        final ConstraintLayout view0 = (ConstraintLayout) bindings[0];
        view0.setTag(null);
        this.addText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Later set as the title's click listener; this binding is passed as its PositionCallback,
        // which onPositionClick below implements.
        this.clickCallback = new PositionClickListener(this, 1);
        // Sets 0x4, so the first executeBindings attaches the click listener and also computes
        // visibility.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that makes executeBindings attach the click listener, and it
            // also falls inside the 0x7 mask, so visibility is recomputed as well.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings for cardsAvailable; any
        // other slot falls through to false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelCardsAvailable((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelCardsAvailable(final androidx.lifecycle.MutableLiveData ViewModelCardsAvailable, final int fieldId) {
        boolean result = false;
        // fieldId 0 means the LiveData's value changed; marking 0x1 and returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (MyCardsBindingImpl.this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return result;
    }

    @Override
    public final void setViewModel(@Nullable final MyCardsViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so a rebind that is already scheduled
        // reads the new view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 alone is enough for executeBindings to re-read cardsAvailable and re-register
            // its observer, but not to reattach the click listener.
            this.dirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners with id 21, then requests the rebind.
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a change that arrives afterwards sets
            // a fresh bit and triggers another rebind, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyCardsViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelCardsAvailableJava = null;

        boolean viewModelCardsAvailableBoolUnbox = false;
        int addTextVisibility = 0;

        // Any of 0x1, 0x2 or 0x4 means cardsAvailable may have changed, so it is read again.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.cardsAvailable
                viewModelCardsAvailableJava = viewModel.cardsAvailable;
            }
            // Registering slot 0 on every pass moves the observer to the current LiveData; with no
            // view model the argument is null.
            this.updateLiveDataRegistration(0, viewModelCardsAvailableJava);

            // A null LiveData or a null value leaves the flag false, because safeUnbox turns null
            // into false.
            if (viewModelCardsAvailableJava != null) {
                // read viewModel.cardsAvailable.getValue()
                Boolean viewModelCardsAvailableJavaGet = viewModelCardsAvailableJava.getValue();

                // read viewModel.cardsAvailable.getValue().booleanValue()
                viewModelCardsAvailableBoolUnbox = ViewDataBinding.safeUnbox(viewModelCardsAvailableJavaGet);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelCardsAvailableBoolUnbox) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read viewModelCardsAvailableBoolUnbox ? View.GONE : View.VISIBLE
            addTextVisibility = (viewModelCardsAvailableBoolUnbox) ? View.GONE : View.VISIBLE;
        }
        // Example: after setViewModel alone the flags are 0x2, so the visibility below updates but
        // this branch is skipped and the listener attached earlier stays in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(this.clickCallback);
        }
        // Example: cardsAvailable true gives GONE, while false, null or no view model gives
        // VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.addText.setVisibility(addTextVisibility);
        }
    }

    @Override
    public final void onPositionClick(final int viewId) {
        // Reads the view model at click time, so a click before setViewModel does nothing.
        MyCardsViewModel viewModel = this.viewModel;
        boolean viewModelNonNull = (viewModel != null) ? true : false;
        if (viewModelNonNull) {

            // the click action is always "add"
            String viewModelAdd = "add";
            // The constant is compared with itself, so the check passes and every click with a
            // view model sets cardsLoading.
            boolean viewModelAddBoolean = Intrinsics.areEqual(viewModelAdd, viewModelAdd);

            if (viewModelAddBoolean) {
                // setValue must run on the main thread, and view click callbacks arrive on that
                // thread.
                viewModel.cardsLoading.setValue(true);
            }
        }
    }
}
