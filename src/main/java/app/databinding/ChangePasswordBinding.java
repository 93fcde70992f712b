/*
 * Binds the change-password form layout, which has no variables. The constructor maps 18 slots
 * through viewIds, checks each mapped view against its expected type, and hands only the root view
 * to EmptyBinding. It then tags the root with this binding and marks one dirty bit.
 * executeBindings only clears dirtyFlags, so a rebind pushes no data into any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ChangePasswordBinding extends EmptyBinding {
    /**
     * Slots 1 to 17 come from this table. Slot 0 has no entry and is the root, which the
     * constructor casts to ConstraintLayout, so a different root type throws there.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll replaces them with bit 0 alone.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(com.zentenia.evocinemas.R.id.cvPasswordValidator, 1);
        viewIds.put(com.zentenia.evocinemas.R.id.tvPolicy, 2);
        viewIds.put(com.zentenia.evocinemas.R.id.llContain, 3);
        viewIds.put(com.zentenia.evocinemas.R.id.iv_first, 4);
        viewIds.put(com.zentenia.evocinemas.R.id.llSymbol, 5);
        viewIds.put(com.zentenia.evocinemas.R.id.iv_second, 6);
        viewIds.put(com.zentenia.evocinemas.R.id.llLetter, 7);
        viewIds.put(com.zentenia.evocinemas.R.id.iv_third, 8);
        viewIds.put(com.zentenia.evocinemas.R.id.rootLayout, 9);
        viewIds.put(com.zentenia.evocinemas.R.id.tlOldPassword, 10);
        viewIds.put(com.zentenia.evocinemas.R.id.etOldPassword, 11);
        viewIds.put(com.zentenia.evocinemas.R.id.tvMinimum, 12);
        viewIds.put(com.zentenia.evocinemas.R.id.tlNewPassword, 13);
        viewIds.put(com.zentenia.evocinemas.R.id.etNewPassword, 14);
        viewIds.put(com.zentenia.evocinemas.R.id.tlConfirmPassword, 15);
        viewIds.put(com.zentenia.evocinemas.R.id.etConfirmPassword, 16);
        viewIds.put(com.zentenia.evocinemas.R.id.tvSave, 17);
    }
    public ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 18 is the slot count: the root plus the 17 ids above. A new id given index 18 or higher
        // would not fit this array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, viewIds));
    }

    private ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // Only the root view is passed up, so none of the views cast below is kept in a field of
        // this binding.
        super(bindingComponent, view);
        // Views without a field of their own are still checked for their expected type.
        CardView cvPasswordValidator = (CardView) bindings[1];
        TextInputEditText etConfirmPassword = (TextInputEditText) bindings[16];
        TextInputEditText etNewPassword = (TextInputEditText) bindings[14];
        TextInputEditText etOldPassword = (TextInputEditText) bindings[11];
        AppCompatImageView ivFirst = (AppCompatImageView) bindings[4];
        AppCompatImageView ivSecond = (AppCompatImageView) bindings[6];
        AppCompatImageView ivThird = (AppCompatImageView) bindings[8];
        ConstraintLayout llContain = (ConstraintLayout) bindings[3];
        ConstraintLayout llLetter = (ConstraintLayout) bindings[7];
        ConstraintLayout llSymbol = (ConstraintLayout) bindings[5];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[9];
        TextInputLayout tlConfirmPassword = (TextInputLayout) bindings[15];
        TextInputLayout tlNewPassword = (TextInputLayout) bindings[13];
        TextInputLayout tlOldPassword = (TextInputLayout) bindings[10];
        AppCompatTextView tvMinimum = (AppCompatTextView) bindings[12];
        AppCompatTextView tvPolicy = (AppCompatTextView) bindings[2];
        TextView tvSave = (TextView) bindings[17];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, where the data binding library
        // looks it up for an inflated view.
        view.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        // Sets bit 0 and schedules a pass, so hasPendingBindings reports true until that empty
        // pass has run.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Taking the lock here pairs with the locked read in hasPendingBindings, so a finished
        // pass is seen as having nothing pending.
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
            // Bit 0 is the only flag this layout uses; any nonzero value means a pass is still
            // pending.
            dirtyFlags = 1 << 0x0;

        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, so a field notification never schedules a rebind of this
        // layout.
        return false;
    }

}
