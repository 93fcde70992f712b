package app.rewards.details;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import components.ComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import hilt.viewmodel.ViewModelFactories;

/**
 * Base for the rewards details screen that supplies its Hilt activity component and view-model
 * factory.
 */
public abstract class InjectableBindingBase<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableBindingBase() {
        // Registers the injector at construction, before any inject callback can be run.
        addInjectCallback(new RewardsDetailsInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the re-check inside the lock keeps two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to ViewModelFactories as the fallback it wraps.
        return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
