/*
 * Injects DeleteAccountWebActivity through its generated component, cast to LoginInjector, from a
 * listener registered at construction. View models are built through a factory tied to that
 * component. The component manager is created on first use and shared by both paths.
 */
package app.ui.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.login.LoginInjector;
import com.zentenia.evocinemas.ui.main.profile.DeleteAccountWebActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of DeleteAccountWebActivity: injects it once its context is available and makes its view models.
 */
public abstract class BaseBindingActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public BaseBindingActivity() {
    // The listener runs when the activity receives its context; until then no injected field is
    // set.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Guarded by the flag, so injection happens once even if the callback fires again.
        if (!injected) {
          injected = true;
          ((LoginInjector) generatedComponent()).injectDeleteAccountWebActivity((DeleteAccountWebActivity) BaseBindingActivity.this);
        }
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field plus the lock give one manager per activity, with no locking once it is
    // built.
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
    // The default factory is handed in so that view models the component does not know about still
    // get made.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
