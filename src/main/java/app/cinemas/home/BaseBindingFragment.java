/*
 * Supplies Hilt's wiring for a data-binding fragment by wrapping the fragment's context with
 * FragmentComponentManager. That wrapper is what getContext and the layout inflater hand out.
 * Injection runs once, on whichever onAttach overload fires first, through the component that
 * generatedComponent builds lazily. getDefaultViewModelProviderFactory layers Hilt's fragment
 * factory over the inherited one.
 */
package app.cinemas.home;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Set only inside ensureContextWrapper, right after the wrapper is built. When true,
     * getContext keeps returning the wrapper after super.getContext() becomes null, and it can
     * never build a wrapper from a null context.
     */
    public boolean parentContextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    @Override public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach is allowed only when the existing wrapper resolves to this same
        // activity; a different activity fails the check with the given message.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureContextWrapper();
        // componentInjected keeps injection to a single run even when both onAttach overloads fire.
        if(!this.componentInjected) {
            this.componentInjected = true;
            NewHomeFragmentInjector injector = (NewHomeFragmentInjector) this.generatedComponent();
            NewHomeFragment fragment = (NewHomeFragment) this;
            injector.inject();
        }
    }

    @Override public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if(!this.componentInjected) {
            this.componentInjected = true;
            NewHomeFragmentInjector injector = (NewHomeFragmentInjector) this.generatedComponent();
            NewHomeFragment fragment = (NewHomeFragment) this;
            injector.inject();
        }
    }

    @Override public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning into the wrapper makes views inflated for this fragment see the same Hilt
        // context that getContext returns.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override public final Object generatedComponent() {
        // Double-checked creation: the outer test skips the lock once the manager exists, and the
        // inner one stops two racing threads from each creating a manager.
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.parentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final Context getContext() {
        if(super.getContext() == null && !this.parentContextReady) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

}
