/*
 * Connects a data-binding fragment to Hilt's fragment component. On attach it wraps the host
 * context once, builds the component manager lazily and requests injection a single time.
 * getContext and the layout inflater both hand out that wrapper, so lookups and inflated views go
 * through the component. The fragment must stay with one activity: attaching again to a different
 * one fails a precondition. onViewCreated forwards to a one-argument hook that subclasses
 * override.
 */
package app.rewards;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Created once by initComponentContext and kept across later attaches; getContext returns it
     * in place of the raw host context.
     */
    public ContextWrapper fragmentContext;
    /**
     * Set only inside initComponentContext from the FragmentGetContextFix flag; when true,
     * getContext keeps returning the wrapper even while super.getContext() is null.
     */
    public boolean contextInitialized;
    /**
     * Volatile and paired with lock so generatedComponent can create the manager with
     * double-checked locking.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();
    /**
     * Shared by both onAttach overloads so injection runs only on the first attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.fragmentContext;
        // A null wrapper means first attach; otherwise the activity behind the stored wrapper must
        // be the one now attaching, else this throws.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            // Flag is set before injecting, so a second onAttach call skips injection.
            injected = true;
            ActivitySubcomponent component = (ActivitySubcomponent) generatedComponent();
            MyElevateFragment fragment = (MyElevateFragment) this;
            component.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ActivitySubcomponent component = (ActivitySubcomponent) generatedComponent();
            MyElevateFragment fragment = (MyElevateFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto the component wrapper makes views inflated by this fragment
        // see the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking on every call; the second, under lock, stops two threads
        // creating two managers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, which is still passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (fragmentContext == null) {
            fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment has no host context and the flag is off; otherwise
        // it ensures the wrapper exists and returns it.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initComponentContext();
        return fragmentContext;
    }

    /** The screen's views are ready; the subclass sets them up here. */
    public void onViewCreated(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Forwards to the one-argument hook after the framework call has run.
        onViewCreated(view);
    }
}
