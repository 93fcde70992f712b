/*
 * Binds a layout that has no bound values: it only locates seven views, stores the binding on the
 * root and keeps a single pending bit that each pass clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SectionListBinding extends PlainViewBinding {

    /**
     * Gives six layout ids slots 1 to 6; slot 0 is the root layout, found by its binding tag.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long dirtyFlags = -1L;

    /**
     * With nothing to bind, a pass only clears the pending bit.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        SectionListBinding.VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.imageView13, 1);
        SectionListBinding.VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.textView25, 2);
        SectionListBinding.VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.imageView14, 3);
        SectionListBinding.VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.textView30, 4);
        SectionListBinding.VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.textView31, 5);
        SectionListBinding.VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.recycler_view, 6);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 is the only bit this binding uses.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered, so no field change can request a rebind.
        return false;
    }

    public SectionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, SectionListBinding.VIEW_INDEXES));
    }

    /**
     * The located views are not passed to the base class; only the root's binding tag is cleared,
     * and the binding is stored on the root under R.id.dataBinding.
     */
    private SectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        this.invalidateAll();
    }
}
