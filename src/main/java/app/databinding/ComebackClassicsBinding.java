/*
 * Exposes a classics list screen's root layout, list and title as public final fields that a
 * subclass supplies through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ComebackClassicsBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final RecyclerView classicsRView;
	@NonNull
	public final TextView titleTxtView;

	public ComebackClassicsBinding(final Object bindingComponent, @NonNull final View root, final androidx.constraintlayout.widget.ConstraintLayout rootLayout, final androidx.recyclerview.widget.RecyclerView classicsRView, final android.widget.TextView titleTxtView) {
		// Zero observed fields, so this binding only carries view references.
		super(bindingComponent, root, 0);
		this.rootLayout = rootLayout;
		this.classicsRView = classicsRView;
		this.titleTxtView = titleTxtView;
	}
}
