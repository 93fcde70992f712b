/*
 * Builds a card binding from a 7-slot mapping: the root at 0, two images at 1 and 2, and four text
 * views at 3 to 6. The text views go to the base constructor in slot order. The constructor then
 * clears the root's tag, stores this binding on the root and calls invalidateAll. Its 0x2 bit
 * keeps hasPendingBindings true until executeBindings zeroes the word. No observable is
 * registered, so onFieldChange always reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;

/**
 * Binds no expressions: the four text views go to the base class, and executeBindings only clears the flags.
 */
public final class InfoCardBinding extends FourTextBindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit pending, until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.imageView, 1);
        viewsWithIds.put(R.id.imageView3, 2);
        viewsWithIds.put(R.id.textView, 3);
        viewsWithIds.put(R.id.textView2, 4);
        viewsWithIds.put(R.id.textView3, 5);
        viewsWithIds.put(R.id.textView4, 6);
    }

    public InfoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids in viewsWithIds.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds)
        );
    }

    private InfoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                ((TextView)bindings[3]),
               (TextView)bindings[4],
               (TextView)bindings[5],
               (TextView)bindings[6]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets code that holds only the
        // root view find the binding.
        root.setTag(R.id.dataBinding, this);
        // invalidate all
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag used, and executeBindings clears it without applying anything.
            dirtyFlags = 0x2L;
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
