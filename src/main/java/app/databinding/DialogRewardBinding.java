/*
 * Binds a dialog layout's root and seven views found by id, none of them with an expression. The
 * constructor maps them into an 8-slot array, clears the root's tag, stores this binding on the
 * root under R.id.dataBinding and calls invalidateAll. The next executeBindings pass zeroes the
 * flag, after which hasPendingBindings reports false. onFieldChange always returns false because
 * nothing is registered for observation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;

/**
 * Binds no expressions, so executeBindings only clears the flags.
 */
public final class DialogRewardBinding extends ViewOnlyBindingBase {
    /**
     * The ids fill slots 1 to 7, and slot 0 is the root. The base constructor receives only the
     * root and the component.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.btn_cancel, 1);
        viewsWithIds.put(R.id.imageView39, 2);
        viewsWithIds.put(R.id.imageView40, 3);
        viewsWithIds.put(R.id.textView94, 4);
        viewsWithIds.put(R.id.btn_ok, 5);
        viewsWithIds.put(R.id.btn_next, 6);
        viewsWithIds.put(R.id.btn_no_reward, 7);
    }

    public DialogRewardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids in viewsWithIds.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds)
        );
    }

    private DialogRewardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                root,
                bindingComponent
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidate all
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single flag this binding uses, so hasPendingBindings reports pending work until executeBindings clears it.
            dirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
