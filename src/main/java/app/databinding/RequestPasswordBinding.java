/*
 * Binds the password-request screen without any bound values: the constructor hands the mapped
 * email field, close icon, request and update layouts, input layout and submit text to the base
 * class, and the dirty flag only records that a rebind was requested. invalidateAll sets bit 2 and
 * schedules a rebind, and executeBindings merely clears the flags, so hasPendingBindings returns
 * false afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.evocinemas.R;

public final class RequestPasswordBinding extends InputFieldBindingBase {

    /**
     * Layout ids mapped to slots 1 to 13 of the fourteen-slot bindings array; slot 0 is the root
     * ConstraintLayout, and only slots 2, 3, 6, 7, 8 and 9 reach the base class.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.imageView, 1);
        viewIds.put(R.id.imageViewClose, 2);
        viewIds.put(R.id.requestPasswordLayout, 3);
        viewIds.put(R.id.textView, 4);
        viewIds.put(R.id.textView2, 5);
        viewIds.put(R.id.tlUserEmail, 6);
        viewIds.put(R.id.editTextUserEmail, 7);
        viewIds.put(R.id.tvSubmit, 8);
        viewIds.put(R.id.updateLayout, 9);
        viewIds.put(R.id.ivMailLogo, 10);
        viewIds.put(R.id.checkInbox, 11);
        viewIds.put(R.id.tvMessage, 12);
        viewIds.put(R.id.tvDidNotReceive, 13);
    }

    public long mDirtyFlags = -1L;

    public RequestPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    // Receives the views mapped from the layout
    private RequestPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[7], (ImageView) bindings[2], (ConstraintLayout) bindings[3],
                (TextInputLayout) bindings[6], (TextView) bindings[8], (ConstraintLayout) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) { mDirtyFlags = 2; }
        requestRebind();
    }

    /**
     * No observable fields are registered, so field changes are ignored and never trigger a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
