/*
 * Base fragment that connects a data-binding fragment to Hilt. Each attach wraps the host context
 * with ensureContext and injects once through FragmentInjector. getContext and the layout inflater
 * both return the component-aware wrapper instead of the raw context. The component manager is
 * created lazily behind a lock, and the default ViewModel factory is Hilt's fragment factory.
 */
package app.order.cancel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Set from whether the get-context fix is disabled. When it is true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    public boolean hasAttachedContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity while a wrapper already exists throws
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Whichever onAttach overload runs first performs the injection, and the flag makes the
        // other skip it.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The cast fails if this base is used by another fragment type
            BookingTypesFragment fragment = (BookingTypesFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first, so super.getContext() holds the new context before it is wrapped.
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            BookingTypesFragment fragment = (BookingTypesFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater Q = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment receive the component-aware wrapper as their context
        // instead of the plain host context.
        return Q.cloneInContext(FragmentComponentManager.createContextWrapper(Q, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Same double-checked pattern as the activity base: the volatile read outside the lock and
        // the recheck inside it yield a single manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // The wrapper is built only once. Later calls keep it even if super.getContext() changes.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Read from the context that was just wrapped, at the same moment the wrapper is
            // created.
            this.hasAttachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the get-context flag above is set, in which case the
        // existing wrapper is returned.
        if (super.getContext() == null && !this.hasAttachedContext) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }
}
