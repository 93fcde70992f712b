/*
 * Binds a layout whose root ConstraintLayout carries no bound values, so the only state is one
 * dirty bit: invalidateAll sets it and schedules a rebind, and executeBindings just clears it,
 * leaving hasPendingBindings false until the next invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zentenia.evocinemas.R;

public final class EmptyLayoutBinding extends ContainerBindingBase {
	
	public long dirtyFlags = -1L;

	public EmptyLayoutBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, (ConstraintLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
		mContainer.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) { dirtyFlags = 1; }
		requestRebind();
	}

	/**
	 * No observable fields are tracked, so field changes never trigger a rebind.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
