/*
 * Tracks binding state for a layout that has only a root view. The constructor calls the base with
 * zero observables, maps one slot to clear the root's tag, stores itself on the root and marks
 * itself dirty. The other overrides only set, clear or test that one flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;

/**
 * Binding for vh_home_movie_showtime, which no code inflates: no bound expressions and no view
 * fields, only the root tagged layout/vh_home_movie_showtime_0.
 */
public final class HomeMovieShowtimeBinding extends ViewDataBinding {

    public long mDirtyFlags = -1L;

    public HomeMovieShowtimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ((View) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base that no field change needs a rebind.
        return false;
    }
}
