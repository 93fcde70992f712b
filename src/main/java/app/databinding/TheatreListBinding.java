/*
 * Binds a layout rooted in a NestedScrollView, finding seven views by id and handing five of them,
 * four AppCompatTextViews and a RecyclerView, to ExperienceListBinding. The layout has no binding
 * expressions, so the binding keeps only one invalidate-all bit, set on construction and cleared
 * by each executeBindings pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zentenia.evocinemas.R;

public final class TheatreListBinding extends ExperienceListBinding  {

    /**
     * Slot numbers index the array from mapBindings, which is sized 8 below; slots 1 and 2 are
     * mapped but not passed to the parent constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.theatreListBottomSheetParent, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.appCompatTextView, 3);
        sViewsWithIds.put(R.id.search_tv, 4);
        sViewsWithIds.put(R.id.caution_tv, 5);
        sViewsWithIds.put(R.id.caution_tv2, 6);
        sViewsWithIds.put(R.id.theatreListRView, 7);
    }

    public TheatreListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private TheatreListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 3, 5, 6, 4, 7, not in id order, and must follow
        // ExperienceListBinding's parameter order. A layout whose slot 7 view is not a
        // RecyclerView fails here with a ClassCastException.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
