/*
 * Declares a binding with one TextView and a String variable. Subclasses implement setText to
 * store the value and push it into the view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding extends ViewDataBinding {

	public String text;

	public final android.widget.TextView textView;

	public TextLabelBinding(final Object bindingComponent, final View root, final android.widget.TextView textView) {
		// Zero observable slots, because the String variable is set through setText rather than
		// observed.
		super(bindingComponent, root, 0);
		this.textView = textView;
	}

	public abstract void setText(final String Text);

}
