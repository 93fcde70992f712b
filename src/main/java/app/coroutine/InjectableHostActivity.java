/*
 * Hilt base activity with the same lazy component manager and ViewModel factory wrapping as
 * InjectableActivity. Its constructor registers MainInjectCallback, so subclasses are injected as
 * MainActivity once the context is available. The two classes share no state; each instance has
 * its own lock, manager and injected flag.
 */
package app.coroutine;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Sibling of {@link InjectableActivity} that registers {@link MainInjectCallback} instead.
 */
public abstract class InjectableHostActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

    /**
     * Must stay volatile for the double-checked creation in componentManager() to publish a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * MainInjectCallback sets this before injecting, so injection happens at most once per
     * instance.
     */
    public boolean injected = false;

    public InjectableHostActivity() {
        addOnContextAvailableListener(new MainInjectCallback(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // Locks only while the manager is still null, then checks again so concurrent callers
            // create a single instance.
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
        // Hilt's activity factory is layered over the superclass default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
