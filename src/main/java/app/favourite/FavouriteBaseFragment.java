/*
 * Hilt base that, on attach, wraps the host context in a component-aware wrapper and then injects
 * the fragment once through the generated component. getContext and the layout inflater both hand
 * out the wrapped context, so inflated views resolve through Hilt. The component manager is built
 * lazily under double-checked locking. View models come from Hilt's factory wrapped around the
 * default. onAttach must call super first, because the wrapper is built from super.getContext().
 */
package app.favourite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

// Hilt base that wraps the fragment context and injects the favourites fragment on attach
public abstract class FavouriteBaseFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Built once, on the first attach, and reused afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper after super.getContext() turns null.
     */
    public boolean usesParentContext;

    /** Constructs a FavouriteBaseFragment. */
    public FavouriteBaseFragment() {
        super();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails with an IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureContextWrapper();
        inject();
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Both reads of super.getContext() happen after super.onAttach, so the host context is
            // present.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment with the fix enabled returns null, like a plain fragment.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated by this fragment be injected.
        return layoutInflater
            .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public boolean injected = false;

    /**
     * Both onAttach overloads call this, and one attach can run both, so the flag is set first to
     * keep injection to the first call.
     */
    private void inject() {
        if (injected) {
            return;
        }
        injected = true;
        FavouriteFragmentEntryPoint injectorEntryPoint = (FavouriteFragmentEntryPoint) generatedComponent();
        // only the favourites fragment may be injected here
        FavouritesFragment fragment = (FavouritesFragment) this;
        injectorEntryPoint.injectFragment2();
    }

    /**
     * Volatile, so the unlocked first check in componentManager() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock stops racing threads from each building a
                // manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super
            .getDefaultViewModelProviderFactory());
    }
}
