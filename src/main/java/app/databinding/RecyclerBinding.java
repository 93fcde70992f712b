/*
 * Wraps a layout that holds a single RecyclerView, with no observable fields, and exposes it under
 * two names.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding extends ViewDataBinding {

	public final androidx.recyclerview.widget.RecyclerView recyclerView;

	/** The list under the name the coming-soon tab uses. */
	public final androidx.recyclerview.widget.RecyclerView recycler;

	public RecyclerBinding(final Object bindingComponent, final View root, final androidx.recyclerview.widget.RecyclerView recyclerView) {
		super(bindingComponent, root, 0);
		this.recyclerView = recyclerView;
		// Both fields hold the same RecyclerView, so setting an adapter through either one affects
		// the same list.
		this.recycler = recyclerView;
	}

}
