/*
 * Holds the views of an input form layout: a text field, an icon, a TextInputLayout, a hint text
 * and two ConstraintLayouts, each stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFieldBindingBase extends ViewDataBinding {
    public final EditText mInputField;
    public final ImageView mIconView;
    public final ConstraintLayout mInputContainer;
    public final ConstraintLayout mRootContainer;
    public final TextInputLayout mInputLayout;
    public final TextView mHintView;
    /** The request and sent layouts under their view ids' names. */
    public final ConstraintLayout requestPasswordLayout;
    public final ConstraintLayout updateLayout;

    /**
     * The third and last views are both ConstraintLayouts, so swapping them compiles but also
     * swaps both names that point at each.
     */
    public InputFieldBindingBase(Object component, View root, EditText editText, ImageView imageView, ConstraintLayout constraintLayout, TextInputLayout textInputLayout, TextView textView, ConstraintLayout constraintLayout2) {
        super(component, root, 0);
        this.mInputField = editText;
        this.mIconView = imageView;
        this.mInputContainer = constraintLayout;
        this.mInputLayout = textInputLayout;
        this.mHintView = textView;
        this.mRootContainer = constraintLayout2;
        // requestPasswordLayout is the same object as mInputContainer, and updateLayout is the
        // same as mRootContainer, so changing visibility through either name affects the one
        // layout.
        this.requestPasswordLayout = constraintLayout;
        this.updateLayout = constraintLayout2;
    }
}
