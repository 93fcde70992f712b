/*
 * Binds the payment layout with no variables. The constructor maps five child views by id into a
 * six-slot array, passes four of them to the base, tags the root with this binding and requests a
 * rebind. executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class PaymentBinding extends PaymentBaseBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public PaymentBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root RelativeLayout, and slots 1 to 5 follow the viewIds table, so slot 4
        // is the minutes text and slot 5 the web view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private PaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the timer layout, is mapped but not handed to the base, so no field refers to
        // it.
        super(
                bindingComponent,
                root,
                ((AppCompatImageView) bindings[1]),
                ((AppCompatTextView) bindings[4]),
                ((WebView) bindings[5]),
                ((AppCompatTextView) bindings[2])
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIds = sparseArray;
        sparseArray.put(com.zentenia.evocinemas.R.id.backBtn, 1);
        sparseArray.put(com.zentenia.evocinemas.R.id.toolbarTitle, 2);
        sparseArray.put(com.zentenia.evocinemas.R.id.timerLayout, 3);
        sparseArray.put(com.zentenia.evocinemas.R.id.minutesTxtView, 4);
        sparseArray.put(com.zentenia.evocinemas.R.id.paymentWebview, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending; executeBindings sets it back to 0.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int field) {
        return false;
    }

    @Override
    public final void onRefresh() {
    }
}
