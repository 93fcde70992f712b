/*
 * Builds a movie list item binding. mapBindings finds nine child views by id plus the root, the
 * constructor casts each one and then drops it, and the root is tagged with this binding. No data
 * is bound, so invalidateAll and executeBindings only set and clear the pending flag that
 * hasPendingBindings reports.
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

public final class MovieItemBindingImpl extends MovieItemBinding {

	/**
	 * Slots are not ordered by name: for example, imageView4 is slot 2 and imageView2 is slot 3.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(R.id.textView5, 1);
		viewIds.put(R.id.imageView4, 2);
		viewIds.put(R.id.imageView2, 3);
		viewIds.put(R.id.textView6, 4);
		viewIds.put(R.id.imageView6, 5);
		viewIds.put(R.id.imageView5, 6);
		viewIds.put(R.id.textView7, 7);
		viewIds.put(R.id.imageView8, 8);
		viewIds.put(R.id.imageView7, 9);
	}

	// dirty flag
	public long dirtyFlags = -1L;

	public MovieItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// Ten slots: the root plus nine children.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
	}

	private MovieItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root);
		// mapped views that the binding does not keep
		final ImageView imageView2 = (ImageView) bindings[3];
		final ImageView imageView4 = (ImageView) bindings[2];
		final ImageView imageView5 = (ImageView) bindings[6];
		final ImageView imageView6 = (ImageView) bindings[5];
		final ImageView imageView7 = (ImageView) bindings[9];
		final ImageView imageView8 = (ImageView) bindings[8];
		final TextView textView5 = (TextView) bindings[1];
		final TextView textView6 = (TextView) bindings[4];
		final TextView textView7 = (TextView) bindings[7];
		final ConstraintLayout view0 = (ConstraintLayout) bindings[0];
		view0.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Schedules the first rebind after the root has been tagged.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Sets a single pending bit; calling this again before a rebind sets the same bit, so
			// the calls collapse into one rebind.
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
			// Only the flag is reset; no view changes.
			this.dirtyFlags = 0;
		}
	}
}
