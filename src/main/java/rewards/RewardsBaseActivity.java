/*
 * Base activity that lazily creates one Hilt ActivityComponentManager per instance and exposes its
 * generated component. The RewardsContextListener registered in the constructor casts that
 * component to RewardsActivityInjector and injects the activity once its context is available. The
 * default view-model factory is also routed through Hilt, wrapping the factory from the
 * superclass.
 */
package rewards;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class RewardsBaseActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked read in componentManager() sees a fully built manager from
     * other threads; the lock ensures only one is created.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by RewardsContextListener before injecting, so repeated context callbacks inject only
     * once.
     */
    public boolean injected = false;

    public RewardsBaseActivity() {
        addOnContextAvailableListener(new RewardsContextListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
