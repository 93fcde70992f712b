/*
 * Holds the binding state for the food-and-drinks screen, which binds no data. The constructor
 * maps four slots, passes the list and both images to the base, clears every tag and marks the
 * binding dirty. executeBindings just resets the flag, so hasPendingBindings turns false after one
 * pass. All access to the flag holds the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;

/**
 * Binding for activity_food_and_drinks, which has no bound expressions. Its views (itemList,
 * leadingImage and trailingImage) are found by their binding_N tags in that order (slot 0 is the
 * root, tagged layout/activity_food_and_drinks_0).
 */
public final class FoodAndDrinksBinding extends ImageListBindingBase {

    /**
     * -1 marks everything pending until invalidateAll in the constructor replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public FoodAndDrinksBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, matching the casts below: index 0 is the root, 1 is itemList, 2 is
        // leadingImage and 3 is trailingImage.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private FoodAndDrinksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.itemList.setTag(null);
        this.leadingImage.setTag(null);
        this.trailingImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit and asks for a rebind, which will only reset that bit.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever asks for a rebind.
        return false;
    }
}
