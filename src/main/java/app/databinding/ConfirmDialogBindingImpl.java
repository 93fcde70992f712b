/*
 * Wraps a confirmation dialog layout whose text and two buttons are found by id but not kept, so
 * this binding sets neither their text nor their click handlers. With no bound variables, the
 * dirty flag only signals a pending rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;

public final class ConfirmDialogBindingImpl extends PlainBinding {

	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		// The three ids take slots 1 to 3 and the root takes slot 0.
		viewIds.put(R.id.textView94, 1);
		viewIds.put(R.id.btn_ok, 2);
		viewIds.put(R.id.btn_cancel, 3);
	}

	// dirty flag
	public long dirtyFlags = -1L;

	public ConfirmDialogBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// Four slots: the root plus the three mapped ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
	}

	private ConfirmDialogBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root);
		// mapped views that the binding does not keep
		final TextView btnCancel = (TextView) bindings[3];
		final TextView btnOk = (TextView) bindings[2];
		final TextView textView94 = (TextView) bindings[1];
		final ConstraintLayout view0 = (ConstraintLayout) bindings[0];
		view0.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Sets the pending bit and schedules the first rebind once the root carries this binding.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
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
			// No views are updated; only the pending state is reset.
			this.dirtyFlags = 0;
		}
	}
}
