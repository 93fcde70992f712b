/*
 * Each setter stores its value, marks a dirty bit under the instance lock and requests a rebind.
 * executeBindings then takes and clears the bits atomically and updates only the views those bits
 * touch. The constructor maps the tagged views, clears their tags and calls invalidateAll, so the
 * first pass draws everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentenia.evocinemas.R;

/**
 * Binding for cards_list. leftImage, rightImage and titleText are found by their binding_1 to
 * binding_3 tags (slot 0 is the root, tagged layout/cards_list_0). firstFlag (amex) and secondFlag
 * (visa) choose the card brand in rightImage, mastercard otherwise, and label goes into titleText.
 * Flags: 0x1 firstFlag, 0x2 secondFlag, 0x4 label, 0x8 a full rebind.
 */
public final class CardsListBinding extends FlaggedLabelBinding {

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with the
     * full-rebind bit alone.
     */
    public long mDirtyFlags = -1L;

    public CardsListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the 4 tagged views into an array indexed by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CardsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 become the superclass view fields. Slot 0 is the root layout.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.titleText.setTag(null);
        // Storing the binding on the root lets the data-binding library find it again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFirstFlag(Boolean firstFlag) {
        this.firstFlag = firstFlag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells property listeners of this field id. setLabel has no such
        // call, so a label change only requests a rebind.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setSecondFlag(Boolean secondFlag) {
        this.secondFlag = secondFlag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock means a setter running meanwhile sets its bit for the
        // next pass rather than losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable brand = null;
        // Mask 0xb matches firstFlag, secondFlag or a full rebind. Example: firstFlag false and
        // secondFlag true give visa. Both null unbox to false and give mastercard. firstFlag true
        // wins over secondFlag.
        if ((dirtyFlags & 0xbL) != 0) {
            int brandRes = ViewDataBinding.safeUnbox(firstFlag) ? R.drawable.amex
                    : ViewDataBinding.safeUnbox(secondFlag) ? R.drawable.visa : R.drawable.mastercard;
            brand = AppCompatResources.getDrawable(this.rightImage.getContext(), brandRes);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rightImage, brand);
        }
        // Mask 0xc matches the label or a full rebind, so a flag change alone leaves the text as
        // it was.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, label);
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
            // Assigned rather than ORed in: 0x8 alone already matches both masks in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
