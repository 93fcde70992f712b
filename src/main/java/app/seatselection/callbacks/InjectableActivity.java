/*
 * Base activity that sets up Hilt member injection for the seat-selection screen. The constructor
 * registers an injector that runs once a context is available, and that injector asks
 * generatedComponent() for the component to inject with. The component manager is created on first
 * request and then reused for the activity's lifetime. The default ViewModel factory is wrapped by
 * Hilt's activity factory.
 */
package app.seatselection.callbacks;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity<T extends androidx.databinding.ViewDataBinding> extends app.base.BaseActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first check in generatedComponent() sees a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * SeatSelectionActivityInjector sets this flag before it injects, which stops a second
     * injection.
     */
    public boolean injected = false;

    public InjectableActivity() {
        super();
        addOnContextAvailableListener(new SeatSelectionActivityInjector(InjectableActivity.this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
