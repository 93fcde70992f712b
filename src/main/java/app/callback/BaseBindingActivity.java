package app.callback;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.component.ComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import hilt.viewmodel.ViewModelFactories;

public abstract class BaseBindingActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected;

  public BaseBindingActivity() {
    // Registered in the constructor so that injection happens as soon as a context exists, ahead
    // of code using injected fields.
    addOnContextAvailableListener(new FoodAndDrinksInjectorCallback(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. volatile lets later calls skip the lock, and the inner check stops
    // two threads from each creating a manager.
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
    // Wraps the default factory so view models are created through the Hilt factory.
    return ViewModelFactories.createActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
  }
}
