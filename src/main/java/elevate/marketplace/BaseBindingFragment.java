/*
 * A Hilt wrapper is created lazily around the host context, and both getContext and the layout
 * inflater hand out that wrapper. Injection runs through the component manager, which is built
 * once under double-checked locking, and the injected flag stops it from running twice. The view
 * model factory is wrapped by Hilt around the default one. A one-argument onViewCreated hook runs
 * after the framework's two-argument version has done its work.
 */
package elevate.marketplace;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.marketplace.MarketplaceInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of ElevateMarketPlaceFragment: wraps its context and injects it once, on whichever onAttach runs first.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first initContextWrapper call and kept for the fragment's life; getContext
   * returns this rather than the raw host context.
   */
  public ContextWrapper contextWrapper;
  public boolean getContextFixDisabled;
  /**
   * Volatile so the double-checked locking in componentManager sees a fully built instance from
   * any thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Both onAttach overloads call inject, and this flag keeps the second call from injecting again.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach passes because contextWrapper is null; a later attach to a different
    // activity fails here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // super.getContext() is used so that the call does not recurse into the overridden
      // getContext below.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When detached this returns null, unless the fix flag is disabled, in which case the earlier
    // wrapper is returned.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the Hilt-wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void inject() {
    if (!injected) {
      // The flag is set before the inject call so that a re-entrant call cannot inject a second
      // time.
      injected = true;
      ((MarketplaceInjector) generatedComponent()).inject();
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock because another thread may have created the manager while
        // this one waited.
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

    /** The screen's views are ready; the subclass sets them up here. */
    public void onViewCreated(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so a subclass's hook sees the base class set up. A subclass that
        // overrides the two-argument form without calling super skips the hook.
        onViewCreated(view);
    }
}
