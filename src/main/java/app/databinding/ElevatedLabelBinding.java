/*
 * Binds a text and a flag-driven start icon onto one TextView. setText and setFlag store the
 * value, set dirty bit 0x1 or 0x2 under the object lock and request a rebind, while invalidateAll
 * sets 0x4, which each update test accepts as a full refresh. executeBindings takes and clears the
 * bits, then applies only the parts whose bits are set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;

public final class ElevatedLabelBinding extends TextFieldBinding {

    /**
     * The constructor's invalidateAll replaces this all-ones start value with the single
     * full-refresh bit.
     */
    public long mDirtyFlags = -1L;


    public ElevatedLabelBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2,
            null, null));
    }

    /**
     * os[0] is the root layout and os[1] the label, as mapBindings filled the two slots; tagging
     * the root with this binding lets it be looked up from the view.
     */
    private ElevatedLabelBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, ((android.widget.TextView) os[1]));

        ((ConstraintLayout) os[0]).setTag(null);
        this.labelView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Zeroing the bits inside the lock means a setter running during binding leaves its bit
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.String textValue = mText;
        final java.lang.Boolean flagValue = mFlag;

        boolean flagValueUnboxed = false;
        android.graphics.drawable.Drawable drawableStart = null;

        // 0x6 covers the flag bit and full refresh; safeUnbox turns a null flag into false, so
        // null shows elevate_line_s3. Example: setFlag(true) alone leaves 0x2, which passes here,
        // picks elevate_line_s2 and skips the text since 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(flag)
                flagValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(flagValue);
            if((dirtyFlags & 0x6L) != 0) {
                if(flagValueUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // pick the start drawable from the flag
                drawableStart = flagValueUnboxed ? AppCompatResources.getDrawable(labelView.getContext(), R.drawable.elevate_line_s2) : AppCompatResources.getDrawable(labelView.getContext(), R.drawable.elevate_line_s3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, textValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (drawableStart != null) {
                drawableStart.setBounds(0, 0, drawableStart.getIntrinsicWidth(), drawableStart.getIntrinsicHeight());
            }
            // Relative compound drawables are drawn at their bounds, so the intrinsic size is set
            // above; the top, end and bottom drawables already on the view are kept.
            Drawable[] compoundDrawablesRelative = this.labelView.getCompoundDrawablesRelative();
            this.labelView.setCompoundDrawablesRelative(drawableStart, compoundDrawablesRelative[1],
                    compoundDrawablesRelative[2], compoundDrawablesRelative[3]);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public final void setFlag(Boolean Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
