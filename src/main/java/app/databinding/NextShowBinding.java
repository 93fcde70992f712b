/*
 * Binds a next-show row. setFirstText and setSecondText each store their value, set bit 0 or bit 1
 * of dirtyFlags and request a rebind. executeBindings then loads firstText into the icon through
 * ViewBindings.loadVerticalImage and sets secondText on secondTextView. invalidateAll sets bit 2,
 * which both masks include, so the constructor's call makes the first pass apply both values even
 * while they are still null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NextShowBinding extends NextShowBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 3 to 6 are found by id. Slots 0, 1 and 2 (root, icon and second text view) have no
        // entry here.
        viewIds.put(com.zentenia.evocinemas.R.id.nxt_show, 3);
        viewIds.put(com.zentenia.evocinemas.R.id.next_show_tv, 4);
        viewIds.put(com.zentenia.evocinemas.R.id.more_tv, 5);
        viewIds.put(com.zentenia.evocinemas.R.id.textView10, 6);
    }

    public NextShowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private NextShowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // The slot order 1, 5, 4, 3, 2 follows NextShowBaseBinding's parameters: icon, more, next
        // show, nxt show, second text.
        super(bindingComponent, view, (ImageView) bindings[1],
            (TextView) bindings[5],
            (TextView) bindings[4],
            (TextView) bindings[3],
            (TextView) bindings[2]);
        // Views without a field of their own are still checked for their expected type.
        TextView textView10 = (TextView) bindings[6];
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondTextView.setTag(null);
        view.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long previousDirtyFlag = 0;
        synchronized (this) {
            previousDirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        String firstText = this.firstText;
        String secondText = this.secondText;
        // Mask 5 is bit 0 (setFirstText) plus bit 2 (invalidateAll); mask 6 is bit 1
        // (setSecondText) plus bit 2. Setting only the second text leaves flags at 2, and since 2
        // & 5 = 0 the image is not reloaded.
        if ((previousDirtyFlag & 5L) != 0) {
            ViewBindings.loadVerticalImage(this.icon, firstText);
        }
        if ((previousDirtyFlag & 6L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, secondText);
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
            dirtyFlags = 1 << 2;

        }
        requestRebind();
    }

    @Override
    public final void setFirstText(String firstText) {
        this.firstText = firstText;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // The number is this variable's field id, which is passed on to property listeners.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setSecondText(String secondText) {
        this.secondText = secondText;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
