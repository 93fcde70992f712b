/*
 * Base activity that connects a data-binding activity to Hilt's generated component. The
 * constructor registers an InjectOnContextListener, so injection waits until the activity's
 * context exists and then goes through generatedComponent(). The component manager is built lazily
 * and at most once, behind a lock. The default ViewModel factory wraps the parent's factory with
 * Hilt's activity factory.
 */
package app.elevate.signup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseActivity<T extends ViewDataBinding> extends app.base.BaseActivity<T> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by InjectOnContextListener before it injects, so a second context callback does not
     * inject again.
     */
    public boolean injected = false;

    public BaseActivity() {
        // Registered here because the listener must be in place before the context becomes
        // available.
        addOnContextAvailableListener(new InjectOnContextListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field makes the unlocked first read see a fully
        // built manager, and the second check inside the lock stops two threads from each creating
        // one.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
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
