/*
 * Connects the venues screen to a VenuesViewModel. Seven chips mirror seven Boolean LiveData
 * filters, and an AutoCompleteTextView mirrors searchText, with typed text written back through
 * searchEtWatcher. Flag 0x1 (full rebind), 0x2 (view model) and 0x4 (an observed field changed)
 * all make executeBindings refresh every chip and the search text. Click listeners and the text
 * watcher are reattached only when 0x1 or 0x2 is set. The included bottom sheet gets its own
 * TheatreListBinding over slot 9.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.chip.Chip;
import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.ui.main.venues.VenuesViewModel;

/**
 * Binding of fragment_venues: each chip shows one of the view model's seven filters and toggles it
 * on click; the search field edits the view model's search text both ways. The bottom-sheet list is
 * the included theatre_list_bottom_sheet.
 */
public final class VenuesBindingImpl extends VenuesBinding {
    /**
     * Maps the included bottom sheet's id to slot 9, so mapBindings finds it by id.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** The filter each chip shows, first to seventh, as VenuesViewModel.toggleFilter names them. */
    public static final String[] CHIP_FILTERS = {"evx", "sdx", "axis", "imax", "games", "lanes", "in_theatre"};
    /**
     * -1 until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.theatreListBottomSheet, 9);
    }

    // Writes what is typed back into viewModel.searchText.
    public final InverseBindingListener searchEtWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            VenuesViewModel viewModel = VenuesBindingImpl.this.viewModel;
            if (viewModel != null) {
                // Runs on each text change. With no view model, the typed text is not stored
                // anywhere.
                viewModel.searchText.setValue(TextViewBindingAdapter.getTextString(searchEt));
            }
        }
    };

    public VenuesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 7 are the chips, 8 is searchEt and 9 is the bottom-sheet
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private VenuesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Chip) bindings[1], (Chip) bindings[2], (Chip) bindings[3], (Chip) bindings[4],
                (Chip) bindings[5], (Chip) bindings[6], (Chip) bindings[7], (AutoCompleteTextView) bindings[8],
                new TheatreListBinding(bindingComponent, (View) bindings[9]));
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The chip order must match the slot order and CHIP_FILTERS, because executeBindings pairs
        // them by index.
        for (Chip chip : chips()) {
            chip.setTag(null);
        }
        searchEt.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private Chip[] chips() {
        // Returns a new array on each call. Index i is the chip for filter i in both CHIP_FILTERS
        // and executeBindings.
        return new Chip[]{firstChip, secondChip, thirdChip, fourthChip, fifthChip, sixthChip, seventhChip};
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit, which also makes the next pass
            // reattach the listeners.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setViewModel(@Nullable VenuesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 makes the next pass replace the chip listeners, so their lambdas capture the new
            // view model.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    // Fields 0 to 6 are the filters in chip order, 7 the search text.
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every id sets the same bit and the method always returns true. executeBindings refreshes
        // all views on each pass, so the bit only has to make a rebind pending.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final VenuesViewModel viewModel = this.viewModel;
        // With no view model the array holds seven nulls, so each chip's observer is removed and
        // the chip is unchecked.
        MutableLiveData[] filters = viewModel == null ? new MutableLiveData[7] : new MutableLiveData[]{viewModel.evxFilter,
                viewModel.sdxFilter, viewModel.axisFilter, viewModel.imaxFilter, viewModel.gamesFilter,
                viewModel.lanesFilter, viewModel.inTheatreFilter};
        Chip[] chips = chips();
        for (int i = 0; i < chips.length; i++) {
            // Local id i observes filter i. When the view model changes, the registration moves to
            // the new LiveData.
            updateLiveDataRegistration(i, filters[i]);
            CompoundButtonBindingAdapter.setChecked(chips[i], safeUnbox(filters[i] != null ? (Boolean) filters[i].getValue() : null));
        }
        MutableLiveData<String> searchText = viewModel != null ? viewModel.searchText : null;
        updateLiveDataRegistration(7, searchText);
        // The text is written on every pass. TextViewBindingAdapter.setText skips unchanged text,
        // which stops a loop with searchEtWatcher.
        TextViewBindingAdapter.setText(searchEt, searchText != null ? searchText.getValue() : null);
        if ((dirtyFlags & 0x3L) != 0) {
            for (int i = 0; i < chips.length; i++) {
                // Copied to a final local so each lambda keeps its own filter; for example, the
                // third chip toggles "axis".
                final String filter = CHIP_FILTERS[i];
                // With no view model the listener is null, so clicks do not toggle anything.
                chips[i].setOnClickListener(viewModel == null ? null : v -> viewModel.toggleFilter(filter));
            }
            // Only the after-change listener is set; the before-change and on-change listeners are
            // null.
            TextViewBindingAdapter.setTextWatcher(searchEt, null, null, null, searchEtWatcher);
        }
    }
}
