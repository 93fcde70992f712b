/*
 * Shows either the favourites list or an empty label, chosen by a LiveData boolean in
 * FavouriteViewModel. setViewModel stores the model and sets 0x2. A change in the observed
 * isFavourite arrives at onFieldChange with local id 0 and sets 0x1, and invalidateAll sets 0x4.
 * executeBindings takes and clears the flags under the lock, registers the current LiveData under
 * id 0 again, and reads its value with null treated as false. It then makes one of the two views
 * visible and the other gone.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.ui.main.profile.favourites.FavouriteViewModel;

public final class FavouritesBinding extends FavouritesBindingBase {
    /**
     * Starts at -1 until the constructor's invalidateAll sets 0x4. Only bits 0x1 to 0x4 are ever
     * stored here.
     */
    public long dirtyFlags = -1L;

    public FavouritesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root frame at 0, the list at 1 and the label at 2, matching the casts
        // in the private constructor.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)
        );
    }

    private FavouritesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                root,
                (TextView) bindings[2],
                (RecyclerView) bindings[1],
                bindingComponent
        );
        itemList.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        emptyLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidate all
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Index 0 matches updateLiveDataRegistration(0, ...) in executeBindings, and the object is cast to the type executeBindings passed there.
            return onChangeViewModelIsFavourite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsFavourite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        // Only fieldId 0 sets 0x1 and reports a change. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;

            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // localize fields for thread safety
        FavouriteViewModel viewModel = this.viewModel;
        // visibility of the list: shown only when viewModel.isFavourite is true
        int itemListVisibility = 0;
        // visibility of the empty label: hidden when viewModel.isFavourite is true
        int emptyLabelVisibility;

        // Mask 0x7 covers all three stored bits. A LiveData change, a new view model or a full
        // invalidation each recompute both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsFavourite = null;
                if (viewModel != null) {
                    // read viewModel.isFavourite
                    viewModelIsFavourite = viewModel.isFavourite;
                }
                // Registering again on every pass keeps id 0 tied to the current view model's
                // LiveData, which is what routes its later changes to onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelIsFavourite);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavourite != null ? viewModel.isFavourite.get() : null)
                boolean viewModelIsFavouriteGet = ViewDataBinding.safeUnbox(viewModelIsFavourite != null ? viewModelIsFavourite.getValue() : null);
            if(viewModelIsFavouriteGet) {
                    // Branch bits 0x8 to 0x40 exist only on executeBindings's local copy.
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }

                // Worked values: true gives the label 8 (View.GONE) and the list 0 (View.VISIBLE).
                // False gives the label 0 and the list 8.
                emptyLabelVisibility = viewModelIsFavouriteGet ? 8 : 0;
                if (!viewModelIsFavouriteGet) {
                    itemListVisibility = 8;
                }
        } else {
            // The setters below test the same 0x7 mask, so this default reaches no view.
            emptyLabelVisibility = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            itemList.setVisibility(itemListVisibility);
            emptyLabel.setVisibility(emptyLabelVisibility);
        }
    }

    @Override
    public final void setViewModel(FavouriteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 falls inside the 0x7 mask, so a new view model makes the next pass read
            // isFavourite again and move the registration to it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }
}
