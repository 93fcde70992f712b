/*
 * Abstract data-binding activity base that attaches a Hilt activity component to the activity. The
 * constructor registers an UploadCardCallback. When the context first becomes available, that
 * callback fetches the component through generatedComponent() and injects through it.
 * generatedComponent() builds the ActivityComponentManager lazily, once, under componentLock. The
 * default ViewModel factory is wrapped so Hilt-provided view models resolve.
 */
package app.upload.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltDataBindingActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked read in generatedComponent() never sees a half-built manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set by UploadCardCallback so injection runs once, even if the context listener fires again.
   */
  public boolean injected = false;
  public HiltDataBindingActivity() {
    addOnContextAvailableListener(new UploadCardCallback(this));
  }
  @Override
  public final Object generatedComponent() {
    // The unlocked check skips the lock once a manager exists. The re-check inside the lock stops
    // two threads from each creating one.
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
