/*
 * Lazily builds one Hilt ActivityComponentManager under double-checked locking and exposes its
 * generated component. The constructor registers a BrariNixInjector, which uses that component to
 * inject the activity when its context becomes available. The injected flag is shared with the
 * injector so injection runs once. The view model factory comes from Hilt, wrapped around the
 * superclass default.
 */
package app.brarinix;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

// Hilt base that injects the booking failure activity once its context is available
public abstract class BrariNixBaseActivity <T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked first check in componentManager() sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * The injector sets this before injecting, so repeated context callbacks skip injection.
     */
    public boolean injected = false;

    public BrariNixBaseActivity() {
        super();
        addOnContextAvailableListener(new BrariNixInjector(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock stops two racing threads from each building a
                // manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
