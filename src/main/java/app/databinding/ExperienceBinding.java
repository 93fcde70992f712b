/*
 * Attaches a binding to a layout whose views are found by id and passed to the parent binding. The
 * constructor maps five slots, clears the tag of the ConstraintLayout in slot 0, registers itself
 * on the root and requests a first pass. No variables or observables are bound, so executeBindings
 * only clears the dirty flags and onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.R;

public final class ExperienceBinding extends ComebackClassicsBinding {
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.clExperience, 1);
        sViewsWithIds.put(R.id.tvExperienceName, 2);
        sViewsWithIds.put(R.id.imageView17, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public ExperienceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, ExperienceBinding.sViewsWithIds));
    }

    private ExperienceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((ConstraintLayout) bindings[1]), ((RecyclerView) bindings[4]), ((TextView) bindings[2]));
        // The -1 is replaced at once by invalidateAll below.
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass, since no view takes a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 makes hasPendingBindings report a pending pass until executeBindings runs once.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
