/*
 * Abstract data-binding holder for the favourites screen: it keeps an empty-state label, a list
 * and a FavouriteViewModel, and gives ViewDataBinding one observable-field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.ui.main.profile.favourites.FavouriteViewModel;

public abstract class FavouritesBindingBase extends ViewDataBinding {

    public final TextView emptyLabel;
    public final RecyclerView itemList;
    public FavouriteViewModel viewModel;

    /**
     * Takes the root before the binding component and swaps them when calling the superclass
     * constructor.
     */
    public FavouritesBindingBase(View root, TextView emptyLabel, RecyclerView itemList, Object viewBinding) {
        super(viewBinding, root, 1);
        this.itemList = itemList;
        this.emptyLabel = emptyLabel;
    }

    public abstract void setViewModel(FavouriteViewModel viewModel);
}
