/*
 * Activity base that creates its Hilt component manager lazily and registers an injection callback
 * in its constructor, so injection runs when a context first becomes available. It also routes
 * default view model creation through Hilt's factory.
 */
package app.callback;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseBindingActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected;

  public BaseBindingActivity() {
    addOnContextAvailableListener(new FoodAndDrinksInjectorCallback(this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field and the lock ensure only one manager is created,
    // even if two threads call at once.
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
    // Hilt's factory wraps the superclass's default factory.
    return DefaultViewModelFactories.getActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
  }
}
