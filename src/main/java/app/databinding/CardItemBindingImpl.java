/*
 * Builds a small card item binding that finds its root and four child views by id and keeps none
 * of them. With no data to bind, the dirty flag starts out pending and is cleared by the first
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;

public final class CardItemBindingImpl extends NetworkAlertBinding {

	/**
	 * The four ids map to slots 1 through 4; slot 0 is the root.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(R.id.imageView27, 1);
		viewIds.put(R.id.textView15, 2);
		viewIds.put(R.id.textView16, 3);
		viewIds.put(R.id.textView17, 4);
	}

	// dirty flag
	public long dirtyFlags = -1L;

	public CardItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// Array size 5 covers the root at slot 0 plus the four mapped ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
	}

	private CardItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(root, bindingComponent);
		// mapped views that the binding does not keep
		final ImageView imageView27 = (ImageView) bindings[1];
		final TextView textView15 = (TextView) bindings[2];
		final TextView textView16 = (TextView) bindings[3];
		final TextView textView17 = (TextView) bindings[4];
		final ConstraintLayout view0 = (ConstraintLayout) bindings[0];
		// The root's tag is cleared and this binding is stored under R.id.dataBinding, so the view
		// can be traced back to its binding.
		view0.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 0x1 marks a rebind as pending; requestRebind then schedules executeBindings, which
			// sets the flag back to 0.
			this.dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Only the flag is reset; no view is changed.
			this.dirtyFlags = 0;
		}
	}
}
