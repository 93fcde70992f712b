/*
 * Abstract data-binding activity base that hosts a lazily built Hilt activity component and
 * injects itself once a context is available. The constructor registers a SignUpActivityInjector,
 * and that callback calls generatedComponent(), so componentManager() is first reached during that
 * callback. The default ViewModel factory is wrapped so that view models known to Hilt come from
 * the component.
 */
package app.signup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseSignUpActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() only ever sees a fully constructed
   * manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set to true by SignUpActivityInjector before it injects, so a repeated context callback does
   * not inject a second time.
   */
  public boolean injected = false;

  public BaseSignUpActivity() {
    addOnContextAvailableListener(new SignUpActivityInjector(this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Creates the component manager once, with double-checked locking.
    if (componentManager == null) {
      synchronized (componentLock) {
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
