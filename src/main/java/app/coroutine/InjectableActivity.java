/*
 * Hilt base activity that lazily builds a single ActivityComponentManager, exposes its generated
 * component, and wraps the default ViewModel factory with Hilt's. The constructor registers
 * HomeInjectCallback, which reads generatedComponent() and sets the injected flag. Injection is
 * therefore deferred until the activity's context becomes available rather than done in the
 * constructor.
 */
package app.coroutine;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base activity that lazily creates its component manager (double-checked locking)
 * and registers {@link HomeInjectCallback} to inject once.
 */
public abstract class InjectableActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

    /**
     * volatile is needed for the double-checked locking in componentManager(), so another thread
     * cannot see a partly constructed manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * HomeInjectCallback sets this before injecting, so a second callback skips injection.
     */
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new HomeInjectCallback(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check avoids locking once the manager exists; the second, inside the lock,
        // stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (lock) {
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
        // Wraps the superclass default factory with Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
