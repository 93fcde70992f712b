/*
 * Binds an error-state layout that has a reload control. The constructor maps seven slots by view
 * id and passes the reload image (slot 6) and textView27 (slot 5) up to ImageLabelBinding. It
 * checks the other views' types, tags the root with this binding and marks one dirty bit. There
 * are no variables, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ErrorStateBinding extends ImageLabelBinding {
    /**
     * Ids map to slots 1 to 6. Slot 0 is the root, which must be a ConstraintLayout for the
     * constructor's cast to succeed.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(com.zentenia.evocinemas.R.id.imageView27, 1);
        viewIds.put(com.zentenia.evocinemas.R.id.textView15, 2);
        viewIds.put(com.zentenia.evocinemas.R.id.textView16, 3);
        viewIds.put(com.zentenia.evocinemas.R.id.textView17, 4);
        viewIds.put(com.zentenia.evocinemas.R.id.textView27, 5);
        viewIds.put(com.zentenia.evocinemas.R.id.reload, 6);
    }

    public ErrorStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private ErrorStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // Slot 6 goes first and slot 5 second, in the order of ImageLabelBinding's parameters.
        super(bindingComponent, view, (ImageView) bindings[6],
            (TextView) bindings[5]);
        // Views without a field of their own are still checked for their expected type.
        ImageView imageView27 = (ImageView) bindings[1];
        TextView textView15 = (TextView) bindings[2];
        TextView textView16 = (TextView) bindings[3];
        TextView textView17 = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 only; the pass it schedules does nothing but clear it.
            dirtyFlags = 1 << 0x0;

        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
