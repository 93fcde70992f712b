/*
 * Binds a comeback classics layout with one list view, which is looked up by id into a two-slot
 * array whose slot 0 is the root. Nothing is kept or bound, so the dirty flag only tracks whether
 * a rebind has been requested since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.R;

public final class ComebackClassicsBindingImpl extends ComebackClassicsListBinding {

	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		// The list is the only mapped id, at slot 1.
		viewIds.put(R.id.rcvComebackClassics, 1);
	}

	// dirty flag
	public long dirtyFlags = -1L;

	public ComebackClassicsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// Two slots: the root at 0 and the list at 1.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
	}

	private ComebackClassicsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root);
		// mapped view that the binding does not keep
		final RecyclerView rcvComebackClassics = (RecyclerView) bindings[1];
		final ConstraintLayout view0 = (ConstraintLayout) bindings[0];
		// The root's tag is cleared, and this binding is stored under R.id.dataBinding before the
		// first rebind is requested.
		view0.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Any nonzero value makes hasPendingBindings report true.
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
		// Always false, because no observables are registered.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Clears the pending flag without touching any view.
			this.dirtyFlags = 0;
		}
	}
}
