/*
 * Gives binding-based activities a Hilt ActivityComponentManager that is created on first use, and
 * sends the default view-model factory through Hilt. The constructor registers
 * ErrorActivityInjectorCallback to run once the activity's context becomes available, and
 * generatedComponent() creates the manager once under componentLock.
 */
package app.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseBindingActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {

    /**
     * This field is volatile so that the double-checked locking in generatedComponent() never hands
     * out a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Guards only the first creation of componentManager; later calls skip the lock.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public BaseBindingActivity() {
        addOnContextAvailableListener(new ErrorActivityInjectorCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Component manager is created once, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed along so that view models outside Hilt's key set can
        // still be created by it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
