/*
 * Base for data-binding fragments that take part in Hilt injection. On either onAttach overload it
 * builds a Hilt-aware context wrapper once and injects the fragment once through the generated
 * component. That component comes from a FragmentComponentManager created lazily on first use.
 * getContext and the layout inflater both hand out Hilt-aware contexts, and the default ViewModel
 * factory is wrapped by Hilt's fragment factory.
 */
package app.mycards;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import app.base.BaseFragment;

public abstract class BaseHiltFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

    // Created lazily, guarded by componentLock
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    // Hilt-aware wrapper around the fragment's base context
    public ContextWrapper contextWrapper;

    // Result of ContextChecks for the base context
    public boolean contextFromHilt;

    /**
     * Set before the first inject call, so a later onAttach through either overload does not
     * inject a second time.
     */
    public boolean injected;

    public BaseHiltFragment() {
        injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflate views through a Hilt-aware context wrapper
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity than the one its wrapper was built for
        // fails here, because the wrapper and the injected component belong to the first activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );

        initContext();
        if (!injected) {
            injected = true;
            ((HiltInjector) this.generatedComponent()).inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((HiltInjector) this.generatedComponent()).inject();
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock keeps two threads from each creating one.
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

    public final void initContext() {
        // Built only once, so later calls keep the first wrapper even if the base context has
        // changed since.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed from the same base context as the wrapper, and it decides whether
            // getContext may still return the wrapper once the base context is gone.
            contextFromHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // No context yet unless the check above allowed it
        if (super.getContext() == null && !contextFromHilt) {
            return null;
        }
        // After detaching, super.getContext() is null, so with contextFromHilt false the method
        // returns null above; with it true, it returns the wrapper built earlier.
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** The screen's views are ready; the subclass sets them up here. */
    public void onViewCreated(View view) {
    }

    /**
     * The framework implementation runs first, then the one-argument hook, so subclasses set up
     * views by overriding the hook.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }
}
