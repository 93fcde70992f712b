/*
 * Holds a single AppCompatTextView from its layout, with no observable fields and no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {

	public final androidx.appcompat.widget.AppCompatTextView textView;

	public SingleTextBinding3(final Object bindingComponent, final View root, final androidx.appcompat.widget.AppCompatTextView textView) {
		// Zero observable slots: nothing in this binding is observed for changes.
		super(bindingComponent, root, 0);
		this.textView = textView;
	}

}
