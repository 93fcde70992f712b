/*
 * Abstract data-binding fragment base that connects a Hilt fragment component and injects the
 * venues fragment on first attach. Both onAttach overloads build a component-aware context wrapper
 * once, then get the component from generatedComponent(). That method creates the
 * FragmentComponentManager lazily under componentLock. getContext() and onGetLayoutInflater hand
 * out wrapped contexts so lookups and inflated views can reach the component, and the ViewModel
 * factory is wrapped for Hilt view models.
 */
package app.venues.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.venues.VenuesInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean contextAttached;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public HiltBaseFragment() {
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // because the cached wrapper keeps the first context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both overloads run the same steps, and this flag limits injection to the first attach.
        if (!injected) {
            injected = true;
            VenuesInjector injector = (VenuesInjector) generatedComponent();
            // fails fast when this is not the venues fragment
            VenuesFragment fragment = (VenuesFragment) this;
            injector.inject();
        }
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            VenuesInjector injector = (VenuesInjector) generatedComponent();
            // fails fast when this is not the venues fragment
            VenuesFragment fragment = (VenuesFragment) this;
            injector.inject();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a wrapper tied to this fragment, so views inflated here can reach
        // the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager is built; the locked re-check keeps
        // two threads from each creating one.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    /**
     * Builds the wrapper only on the first call, from the fragment's own context. contextAttached
     * stores whether Hilt's get-context fix is disabled for that context.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and the fix is enabled. With the fix
        // disabled, the cached wrapper is still returned after the fragment loses its context.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
