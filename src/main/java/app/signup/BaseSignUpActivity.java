package app.signup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import hilt.viewmodel.ViewModelFactories;
import managers.ComponentManagerHolder;

public abstract class BaseSignUpActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public BaseSignUpActivity() {
    addInjector(new SignUpActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // Creates the component manager once, with double-checked locking.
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
    return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
