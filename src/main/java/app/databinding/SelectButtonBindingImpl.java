/*
 * Binds a layout that has no binding expressions: the constructor maps four views and hands the
 * selectBtn view to SingleTextBinding2 as titleText. The rebind cycle only raises and clears a
 * single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;

public final class SelectButtonBindingImpl extends SingleTextBinding2 {

    /**
     * Ids textView73, textView74 and selectBtn take slots 1, 2 and 3; slot 3 becomes titleText.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        int i = R.id.textView73;
        int i2 = R.id.textView74;
        int i3 = R.id.selectBtn;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(i, 1);
        sViewsWithIds.put(i2, 2);
        sViewsWithIds.put(i3, 3);
    }

    public SelectButtonBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private SelectButtonBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindingViews) {
        super(dataBindingComponent, view, (AppCompatTextView) bindingViews[3]);
        this.mDirtyFlags = -1L;
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindingViews[1];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindingViews[2];
        ((ConstraintLayout) bindingViews[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * There are no variables or observables to apply, so a pass only clears the bit that
     * invalidateAll set.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
