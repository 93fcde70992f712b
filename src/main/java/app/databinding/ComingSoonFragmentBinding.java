/*
 * Keeps the coming-soon screen's binding state, though the layout binds no data. The constructor
 * maps two tagged views, clears their tags, registers itself on the root and sets one dirty bit.
 * executeBindings only clears that bit, so after one pass nothing is pending. Every read and write
 * of the flag holds the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;

/**
 * Binding for fragment_coming_soon, which has no bound expressions. Its views (recyclerView) are
 * found by their binding_N tags in that order (slot 0 is the root, tagged
 * layout/fragment_coming_soon_0).
 */
public final class ComingSoonFragmentBinding extends RecyclerBinding {

    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ComingSoonFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root and index 1 is recyclerView. The array goes to the
        // private constructor so the super call can use it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ComingSoonFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags leaves no binding_N marker on the mapped views.
        this.recyclerView.setTag(null);
        // Storing the binding under R.id.dataBinding lets code look it up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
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
            // 1 is the only bit used, and any nonzero value counts as pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
