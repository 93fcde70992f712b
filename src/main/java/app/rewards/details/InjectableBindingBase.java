/*
 * Activity base that hooks Hilt member injection into the context-available callback and exposes
 * the activity's generated component. The constructor registers a RewardsDetailsInjector, which
 * reads and sets the injected flag so that injection runs once. The component manager behind
 * generatedComponent is built lazily on first use.
 */
package app.rewards.details;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableBindingBase<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true by RewardsDetailsInjector just before it injects.
     */
    public boolean injected = false;

    public InjectableBindingBase() {
        // Registered in the constructor so the listener is already in place when the activity's
        // context becomes available.
        addOnContextAvailableListener(new RewardsDetailsInjector(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on componentLock together with the volatile field, so concurrent
        // first calls still build only one ActivityComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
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
        // Passes the default factory to DefaultViewModelFactories as the fallback it wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
